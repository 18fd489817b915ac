/*
 * Supplies app and service details on request. Each public getter reads one value (a string
 * resource via Shared, a literal, or a value from another service fetched by name through
 * GetCurrentServiceByName) and hands it to AddToJsonAndCallBack with code 0, under a key from
 * InfoConstants. InfoService extends this class and runs these getters by name from GetAllInfo.
 * GetTempVer filters the literal third-party version strings.
 */
package com.lorlator.rl.Services.Info;

import static com.lorlator.rl.Services.Info.InfoConstants.*;

import com.lorlator.rl.R;
import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Services.FireBase.FireBaseService;
import com.lorlator.rl.Services.PushUA.PushUAService;
import com.lorlator.rl.Services.Serial.SerialService;
import com.lorlator.rl.Services.UrlScheme.UrlSchemeService;
import com.lorlator.rl.Services.WebView.WebViewService;
import com.lorlator.rl.Utils.Shared;

public class InfoBaseService extends BaseService {
    /**
     * Looks the service up under the name "WebView" on every call and casts it, so a service of
     * another type registered under that name throws ClassCastException. InfoService.SetUrl relies
     * on it too.
     */
    protected WebViewService GetWebViewService() {
        return (WebViewService) GetCurrentServiceByName("WebView");
    }

    public void GetAppName(){
        AddToJsonAndCallBack(INFO_APP_NAME, Shared.getInstance().GetString(R.string.app_name), 0);
    }


    public void GetVer(){
        // The last segment of this literal repeats the number that GetBuild passes to
        // GetStringFromInt, so the two must be edited together.
        AddToJsonAndCallBack(INFO_VER, "3.86.338", 0);
    }

    public void GetBuildType(){
        AddToJsonAndCallBack(INFO_BUILD_TYPE, RELEASE, 0);
    }

    public void GetUrlScheme(){
        // Reports the same GetSchemeId value as GetBundleId, only under a different key.
        AddToJsonAndCallBack(INFO_URL_SCHEME, ((UrlSchemeService) GetCurrentServiceByName("UrlScheme")).GetSchemeId(), 0);
    }

    public void GetBuild(){
        AddToJsonAndCallBack(INFO_BUILD, Shared.getInstance().GetStringFromInt(338), 0);
    }

    public void GetCompiled(){
        AddToJsonAndCallBack(INFO_COMPILED_URL_WEB, Shared.getInstance().GetString(R.string.app_url), 0);
    }

    public void GetWebUrl(){
        AddToJsonAndCallBack(INFO_URL_WEB, GetWebViewService().GetUrl(), 0);
    }

    public void GetAppsFlayerVer(){
        // GetTempVer returns this literal unchanged because it is not "NO".
        AddToJsonAndCallBack(INFO_APPS_FLAYER_VER, GetTempVer("6.5.0"), 0);
    }

    public void GetGeoVer(){
        AddToJsonAndCallBack(INFO_GEO_VER, GetTempVer("2.9.1"), 0);
    }

    public void GetUAVer(){
        AddToJsonAndCallBack(INFO_UA_VER, GetTempVer("16.0.0"), 0);
    }

    public void GetSerialInfo(){
        AddToJsonAndCallBack(INFO_SERIAL, ((SerialService) GetCurrentServiceByName("Serial")).GetSerialInfo(), 0);
    }

    public void GetAppsFlyerUID(){
        AddToJsonAndCallBack(INFO_APPS_FLAYER_ID, ((SerialService) GetCurrentServiceByName("Serial")).GetAppsFlyerUID(), 0);
    }

    public void GetFireBaseInstanceId(){
        AddToJsonAndCallBack(INFO_FB_INSTANCE_ID, ((FireBaseService) GetCurrentServiceByName("FireBase")).GetInstanceID(), 0);
    }

    public void GetLexisNexusVersion(){
        AddToJsonAndCallBack(INFO_LEXIS_NEXUS, "6.3.81", 0);
    }

    public void GetFireBaseAppId(){
        AddToJsonAndCallBack(INFO_FB_APP_ID, ((FireBaseService) GetCurrentServiceByName("FireBase")).GetAppId(), 0);
    }

    public void GetAppsFlyerKey(){
        AddToJsonAndCallBack(INFO_APPS_FLYER_KEY, Shared.getInstance().GetString(R.string.apps_flayer_key), 0);
    }

    public void GetBundleId(){
        AddToJsonAndCallBack(INFO_BUNDLE_ID, ((UrlSchemeService) GetCurrentServiceByName("UrlScheme")).GetSchemeId(), 0);
    }

    public void GetFabricKey(){
        AddToJsonAndCallBack(INFO_FABRIC_KEY, Shared.getInstance().GetString(R.string.fabric_key), 0);
    }

    public void GetUADeviceId(){
        AddToJsonAndCallBack(INFO_UA_CHANEL_ID, ((PushUAService) GetCurrentServiceByName("PushUA")).GetChannelId(), 0);
    }

    public void GetUAAppKey(){
        AddToJsonAndCallBack(INFO_UA_APP_KEY, ((PushUAService) GetCurrentServiceByName("PushUA")).GetAppKey(), 0);
    }

    public void GetUAAppSecret(){
        AddToJsonAndCallBack(INFO_UA_SECRET_KEY, ((PushUAService) GetCurrentServiceByName("PushUA")).GetSecretKey(), 0);
    }

    public void GetTouchSupported(){
        // Always reports the string "true", not a boolean, and does not query the device.
        AddToJsonAndCallBack(INFO_TOUCH_SUPPORTED, "true", 0);
    }

    public void GetSmartLinkForMITid(){
        AddToJsonAndCallBack(INFO_SMART_LINK_FOR_MIT_ID, "", 0);
    }

    /**
     * Maps the marker "NO" to the text "Not Suported" and returns any other string as given; for
     * example, "6.5.0" comes back as "6.5.0". All three callers pass literal versions other than
     * "NO", so none of them reaches the marker branch.
     */
    private String GetTempVer(String ver){
        if (Shared.getInstance().IsStrEquals("NO",ver)){
            return "Not Suported";
        }
        else{
            return ver;
        }
    }
}
