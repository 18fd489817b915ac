/*
 * Supplies push settings for the page: a channel id made once per install under INFO_UA_CHANEL_ID,
 * plus the app key and secret read from string resources.
 */
package com.lorlator.rl.Services.PushUA;

import static com.lorlator.rl.Services.Info.InfoConstants.INFO_UA_CHANEL_ID;

import com.lorlator.rl.R;
import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Utils.Shared;

public class PushUAService extends BaseService {

    public String GetChannelId() {
        return GetInstallId(INFO_UA_CHANEL_ID);
    }

    public String GetAppKey() {
        return Shared.getInstance().GetString(R.string.ua_app_key);
    }

    public String GetSecretKey() {
        return Shared.getInstance().GetString(R.string.ua_app_secret);
    }
}
