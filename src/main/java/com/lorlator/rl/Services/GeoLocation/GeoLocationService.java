/*
 * Exposes the geo bridge methods to the hybrid layer and answers each one through OnCallBack(0).
 * GetGeoLocation only starts a request, and its immediate reply says whether the start succeeded.
 * The location result itself comes later as a global callback built by the wrapper. SetCb stores
 * the feature callback name that those later messages carry.
 */
package com.lorlator.rl.Services.GeoLocation;

import static com.lorlator.rl.Services.GeoLocation.GeoConstants.*;

import android.media.ToneGenerator;
import android.util.Log;

import com.velvetec.client.VelveTecClientException;
import com.lorlator.rl.Utils.Shared;

public class GeoLocationService extends GeoLocationBaseService {

    public GeoLocationService(){

        _bEnable = true;

        SetValidFunctions(GEO_INTERFACE_FUNCTIONS);
    }

    public void CheckGeoPermissionTest(){

        int action = GetSelfPermission();
        _json.AddToJsonInt("action", action);
        OnCallBack(0);
    }

    public void ShowGeoPermission(){
        // Saves the callback name before asking, so the permission result that arrives later can
        // be sent back to it.
        _strGeoPermissionCb = _json.GetVal("cb");
        boolean bok = ShowGeoPermissionPopUp();
        int action = GetSelfPermission();
        // Replies right away only when permission was already granted; otherwise the reply comes
        // from onRequestPermissionsResult once the user answers.
        if(bok) {
            _json.AddToJsonInt("action", action);
            OnCallBack(0);
        }
    }

    public void IsPermissionPopupSupported(){
        AddToJsonCb("version", GEO_POPUP_VER);
        OnCallBack(0);
    }

    public void SetCb(){
        _strCB = _json.GetVal("hybridcbfeaturefunc");
        OnCallBack(0);
    }

    //This Function sends to the result "geoStart": whether the operation started or not
    public void GetGeoLocation(){

        boolean bStartGet = false;
        {
            // A request starts only while the activity is running; otherwise geoStart is false and
            // the client is never called.
            if(Shared.getInstance().IsActivityRunning()) {
                bStartGet = true;
                String userId = _json.GetVal(GEO_USER_ID);
                String reason = _json.GetVal(GEO_REASON);
                String phone = _json.GetVal(GEO_PHONE_NUMBER);
                String license = _json.GetVal(GEO_LICENSE);
                String session = _json.GetVal(GEO_SESSION_KEY);
                // Stored so the result, which arrives later, is sent back under this callback
                // name.
                _strCbFnGetGeoRes = _json.GetVal(GEO_CB_RES);

                try {
                    _geoCompliyDelegate.GetGeoLocation(userId, reason, phone, license, session);
                } catch (VelveTecClientException velveTecClientException) {
                    // If the client throws, geoStart becomes false, but the UI refresh and the
                    // start tone below still run.
                    bStartGet = false;
                    Shared.getInstance().SEND_TO_LOG("Hybrid_GEO","VelveTecClientException ", velveTecClientException.toString(), Log.WARN);
                }

                if(_LogicControler != null) {
                    _LogicControler.updateSystemUiVisibility();
                    _LogicControler.OnSound(ToneGenerator.TONE_CDMA_ANSWER, 300);
                }
            }
        }
        AddToJsonCbBool(KEY_GEO_START,bStartGet);
        OnCallBack(0);
    }
}
