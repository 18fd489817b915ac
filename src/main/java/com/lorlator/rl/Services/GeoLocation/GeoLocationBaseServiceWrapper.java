/*
 * Holds the geolocation state and platform glue that the geo bridge service builds on. The
 * constructor takes the main activity and the app context and creates a delegate that reports
 * results back to this object. Each result is packed into a JSON message and pushed to JavaScript
 * through the logic controller's global callback. The class also checks and requests the
 * fine-location permission, and it replies to the saved permission callback once the platform
 * answers. _strCbFnGetGeoRes and _strCB should be set before results arrive, because both are
 * copied into every result message.
 */
package com.lorlator.rl.Services.GeoLocation;

import static com.lorlator.rl.Services.GeoLocation.GeoConstants.*;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.ToneGenerator;

import androidx.core.app.ActivityCompat;

import com.velvetec.client.VelveTecClientException;
import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Utils.Json;
import com.lorlator.rl.Utils.Shared;
import com.lorlator.rl.WebWrapperApp;

public class GeoLocationBaseServiceWrapper extends BaseService {

    /**
     * Callback function name from the latest GetGeoLocation request, sent back with each result
     * under cbfn.
     */
    protected String _strCbFnGetGeoRes = "";
    protected GeoCompliyDelegate _geoCompliyDelegate = null;

    private Context _context=null;
    /**
     * Activity used for permission checks and requests.
     */
    protected Activity _Activity = null;

    /**
     * Callback name saved by ShowGeoPermission and sent back when the permission result arrives.
     */
    protected String _strGeoPermissionCb = "";


    public GeoLocationBaseServiceWrapper()
    {
        InitGeoDelegate();

    }

    private void InitGeoDelegate(){
        // Runs from the constructor, so _LogicControler must already be available when the service
        // is created.
        _Activity = _LogicControler.GetMainActivity();
        _context = WebWrapperApp.getContext();
        _geoCompliyDelegate = new GeoCompliyDelegate();
        _geoCompliyDelegate.SetCallBack(_context, this);
    }

    protected int GetSelfPermission() {
        return ActivityCompat.checkSelfPermission(_Activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public boolean IsPermissionGranted(){
        return GetSelfPermission() == PackageManager.PERMISSION_GRANTED;
    }

    public boolean ShowGeoPermissionPopUp() {
        // Returns true when permission is already granted. Otherwise it starts the system request
        // with request code 1 and returns false, and the answer arrives later through
        // onRequestPermissionsResult. If the check throws, true is returned.
        boolean bok = true;
        try {
            if (!IsPermissionGranted()) {
                ActivityCompat.requestPermissions(_Activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                bok = false;
            }
        } catch (Exception ex) {
        }

        return bok;
    }

    public void onRequestPermissionsResult(){
        // Builds a fresh reply with the saved cb name and the current permission status, where
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1.
        _json = new Json();
        _json.AddToJson("cb", _strGeoPermissionCb);
        int action = GetSelfPermission();
        _json.AddToJsonInt("action", action);
        OnCallBack(0);
    }

    //debug test
    public void TestGeo(){
        _json = new Json();

        _json.AddToJson("userId", "131231");
        _json.AddToJson("reason", "Login");
        _json.AddToJson("phone", "12312313");
        _json.AddToJson("license", "sfsfsf342rewf");
        _json.AddToJson("sessionKey", "sfsf4t45t34twerer34r4");

        String userId = _json.GetVal(GEO_USER_ID);
        String reason = _json.GetVal(GEO_REASON);
        String phone = _json.GetVal(GEO_PHONE_NUMBER);
        String license = _json.GetVal(GEO_LICENSE);
        String session = _json.GetVal(GEO_SESSION_KEY);
        _strCbFnGetGeoRes = _json.GetVal(GEO_CB_RES);

        try {
            _geoCompliyDelegate.GetGeoLocation(userId, reason, phone, license, session);
        } catch (VelveTecClientException e) {
        }
    }

    public void CheckGeoPermissions(boolean bShow){

    }

    public void onGeolocationAvailable(String data){
        OnGeoResponse(data,"0", GEO_AVAILABLE);

    }

    public void onGeolocationFailed(com.velvetec.client.Error error, String s){
        // The failure text has the form "<error> : <message>", and the error's code alone becomes
        // geoResCode.
        String dataResponse = String.format("%s : %s", error, s);
        String resCode = String.format("%s",error.getCode());
        OnGeoResponse(dataResponse,resCode, GEO_FAILED);
    }

    private void OnGeoResponse(String dataResponse, String resCode, int resType){
        // Apostrophes are swapped for the marker and the text is URI-encoded before it goes into
        // the JSON for JavaScript.
        String response = dataResponse.replace(GEO_APOST,GEO_APOST_CHANGE);
        response = Shared.getInstance().EncodeUri(response);

        Json routJson = new Json();
        routJson.AddToJson(KEY_GEO_CB_FN, _strCbFnGetGeoRes );
        routJson.AddToJson(KEY_GEO_RES_DATA,response);
        routJson.AddToJson(KEY_GEO_RES_CODE,resCode);
        routJson.AddToJsonInt(KEY_GEO_RES_TYPE, resType);

        // Plays an alert tone, with 300 as the duration argument, whenever a result arrives.
        _LogicControler.OnSound(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 300);

        OnGlobalCallBack(routJson);
    }

    private void OnGlobalCallBack(Json json) {
        // Each global message carries, under hybridcbfeaturefunc, the feature callback name that
        // SetCb stored.
        json.AddToJson("hybridcbfeaturefunc", _strCB );
        _LogicControler.CallJavaScriptGlobal(json);
    }


    public  boolean isLocationServicesEnabled() throws VelveTecClientException {
        // Delegates to the client's check, which creates the client first if it does not exist
        // yet.
        return _geoCompliyDelegate.isLocationServicesEnabled();
    }
}
