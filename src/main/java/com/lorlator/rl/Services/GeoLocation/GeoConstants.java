/*
 * Collects the keys and values the geo services share: the callable bridge names, the JSON keys
 * for requests and results, and the result type codes.
 */
package com.lorlator.rl.Services.GeoLocation;

public class GeoConstants {

    public static final String GEO_INTERFACE_FUNCTIONS = "GetGeoLocation,SetCb,IsPermissionPopupSupported,ShowGeoPermission" ;

    public static final String KEY_GEO_RES_CODE = "geoResCode";
    public static final String KEY_GEO_RES_DATA = "geoResData";
    public static final String KEY_GEO_RES_TYPE = "geoResType";

    public static final String KEY_GEO_CB_FN = "cbfn";

    public static final String GEO_CB_RES= "cbresfn";

    public static final String GEO_COMPLY_SESSION_KEY = "session_key";

    /**
     * Each apostrophe in a result is replaced with this marker before the result is URI-encoded
     * and sent to JavaScript.
     */
    public static final String GEO_APOST_CHANGE = "##abf#fcd##";

    /**
     * Values for geoResType, where failure is 0 and success is 1.
     */
    public static final  int GEO_FAILED = 0;
    public static final int GEO_AVAILABLE = 1;



    public static final String GEO_APOST = "'";

    /**
     * Request keys that GetGeoLocation reads from the incoming JSON.
     */
    public static final String GEO_SESSION_KEY = "sessionKey";
    public static final String GEO_USER_ID = "userId";
    public static final String GEO_REASON = "reason";
    public static final String GEO_PHONE_NUMBER = "phone";
    public static final String GEO_LICENSE = "license";

    public static final String KEY_GEO_START = "geoStart";

    public static final String VAL_GEO_TIMEOUT = "onTimout";

    public static final String ON_PERMISSION_OK_FN = "OnPermissionOk";


    public static final String SHOW_PERMISSION_POPUP = "showpermissionpopl";

    /**
     * Version string that IsPermissionPopupSupported reports.
     */
    public static final String GEO_POPUP_VER = "1";


}
