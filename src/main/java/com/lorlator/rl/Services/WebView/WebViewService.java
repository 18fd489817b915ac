/*
 * Reads the page's current URL, and loads a new one taken from the request's "data" value in the
 * activity's WebView.
 */
package com.lorlator.rl.Services.WebView;

import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Utils.Json;

public class WebViewService extends BaseService {

    public String GetUrl() {
        return _LogicControler.GetWebView().getUrl();
    }

    public void UpdateUrl(Json json) {
        _LogicControler.GetWebView().loadUrl(json.GetVal("data"));
    }
}
