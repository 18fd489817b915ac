/*
 * Answers device identifiers: the serial info is the General service's device id, which the tests
 * show to be the ANDROID_ID setting, and the other id is an install id kept under
 * INFO_APPS_FLAYER_ID.
 */
package com.lorlator.rl.Services.Serial;

import static com.lorlator.rl.Services.Info.InfoConstants.INFO_APPS_FLAYER_ID;

import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Services.General.GeneralService;

public class SerialService extends BaseService {

    public String GetSerialInfo() {
        return ((GeneralService) GetCurrentServiceByName("General")).GetDeviceID();
    }

    public String GetAppsFlyerUID() {
        return GetInstallId(INFO_APPS_FLAYER_ID);
    }
}
