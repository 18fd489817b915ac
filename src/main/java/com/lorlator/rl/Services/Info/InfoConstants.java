/*
 * Holds the string constants of the info service: the function names it exposes, the build-type
 * values, the JSON keys that each InfoBaseService getter reports under, and the comma-separated
 * getter list that a request for "all" expands to.
 */
package com.lorlator.rl.Services.Info;

public class InfoConstants {
    /**
     * InfoService passes this to SetValidFunctions, so GetAllInfo and SetUrl are its only named
     * callable functions. The individual getters are reached through GetAllInfo.
     */
    public static final String INFO_INTERFACE_FUNCTIONS = "GetAllInfo,SetUrl";

    /**
     * GetBuildType always reports this value.
     */
    public static final String RELEASE = "release";
    public static final String DEBUG = "debug";


    // Info keys
    public static final String INFO_APP_NAME = "hybridAppName";
    public static final String INFO_BUILD_TYPE = "hybridBuildType";
    public static final String INFO_URL_SCHEME = "hybridUrlScheme";
    public static final String INFO_BUILD = "hybridBuild";
    public static final String INFO_URL_WEB = "hybridWebUrl";
    public static final String INFO_COMPILED_URL_WEB = "hybridCompiledWebUrl";
    public static final String INFO_APPS_FLAYER_VER = "AppsFlayerVersion";
    public static final String INFO_GEO_VER = "GeoVersion";
    public static final String INFO_UA_VER = "UAVersion";
    public static final String INFO_SERIAL = "SerialData";
    public static final String INFO_APPS_FLAYER_ID = "AppsFlyerUID";
    public static final String INFO_FB_INSTANCE_ID = "FirebaseAppInstanceID";
    public static final String INFO_LEXIS_NEXUS = "LexisNexusVersion";
    public static final String INFO_FB_APP_ID = "FirebaseAppID";
    public static final String INFO_APPS_FLYER_KEY = "AppsFlyerKey";
    public static final String INFO_BUNDLE_ID = "BundleId";
    public static final String INFO_FABRIC_KEY = "fabricKey";
    public static final String INFO_UA_CHANEL_ID = "UAChanelId";
    public static final String INFO_UA_APP_KEY = "UAAppKey";
    public static final String INFO_UA_SECRET_KEY = "UAAppSecret";
    public static final String INFO_TOUCH_SUPPORTED = "TouchIDSupported";
    public static final String INFO_SMART_LINK_FOR_MIT_ID = "SmartLinkForMITid";
    public static final String INFO_VER = "hybridVer";



    // Json constants
    public static final String INFO_ALL = "all";
    /**
     * GetAllInfo substitutes this list when the request's data equals INFO_ALL. It splits the list
     * on commas and runs each name in this order, so reordering the list changes the order in
     * which values are added.
     */
    public static final String INFO_ALL_FN = "GetAppName,GetVer,GetBuildType,GetUrlScheme,GetBuild,GetWebUrl,GetCompiled,WebUrl,GetAppsFlayerVer,GetGeoVer,GetUAVer,GetSerialInfo,GetAppsFlyerUID,GetAppsFlyerKey,GetBundleId,GetFabricKey,GetUADeviceId,GetUAAppKey,GetUAAppSecret,GetTouchSupported,GetFireBaseInstanceId,GetFireBaseAppId,GetLexisNexusVersion,GetSmartLinkForMITid";
}
