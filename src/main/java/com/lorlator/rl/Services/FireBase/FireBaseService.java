/*
 * Gives Firebase identifiers: an install id kept under INFO_FB_INSTANCE_ID through BaseService's
 * preference store, and the app id from the google_app_id string resource.
 */
package com.lorlator.rl.Services.FireBase;

import static com.lorlator.rl.Services.Info.InfoConstants.INFO_FB_INSTANCE_ID;

import com.lorlator.rl.R;
import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Utils.Shared;

public class FireBaseService extends BaseService {

    public String GetInstanceID() {
        return GetInstallId(INFO_FB_INSTANCE_ID);
    }

    public String GetAppId() {
        return Shared.getInstance().GetString(R.string.google_app_id);
    }
}
