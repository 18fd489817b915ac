/*
 * Gives the app's package name as its URL scheme id.
 */
package com.lorlator.rl.Services.UrlScheme;

import com.lorlator.rl.Services.BaseService;

public class UrlSchemeService extends BaseService {

    public String GetSchemeId() {
        return _LogicControler.getPackageName();
    }
}
