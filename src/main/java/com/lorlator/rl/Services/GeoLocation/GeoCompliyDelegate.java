/*
 * Adapts the geolocation client library to the hybrid geo service. It creates one client per
 * delegate on first use, fills in the user, reason, phone, license and session values, and starts
 * a request. The client reports back later through the listener callbacks, which log the result
 * and pass it to the parent wrapper. SetCallBack must run before any request, because the client
 * is built from the stored context and the callbacks forward to the stored parent.
 */
package com.lorlator.rl.Services.GeoLocation;

import android.content.Context;
import android.util.Log;

import com.velvetec.client.VelveTecClient;
import com.velvetec.client.VelveTecClientDeviceConfigListener;
import com.velvetec.client.VelveTecClientException;
import com.velvetec.client.VelveTecClientListener;
import com.velvetec.client.IVelveTecClient;
import com.lorlator.rl.Utils.Shared;

import java.util.Set;

public class GeoCompliyDelegate implements VelveTecClientListener {

    private GeoLocationBaseServiceWrapper _parent = null;
    private VelveTecClient _velveTecClient = null;
    private Context _context = null;

    private boolean _mIsShowedAppUsageSettings = false;

    public GeoCompliyDelegate(){
    }


    public void SetCallBack(Context context, GeoLocationBaseServiceWrapper parent){
        _context = context;
        _parent = parent;
    }

    @Override
    public void onGeolocationAvailable(String data) {
        Shared.getInstance().SEND_TO_LOG("Hybrid_GEO","didGeolocationAvailable", data, Log.DEBUG);
        _parent.onGeolocationAvailable(data);
    }

    @Override
    public void onGeolocationFailed(com.velvetec.client.Error error, String s) {

        Shared.getInstance().SEND_TO_LOG("Hybrid_GEO","didGeolocationFailed", s, Log.WARN);
        _parent.onGeolocationFailed(error,s);

    }



    private void InitVelveTecClient() throws VelveTecClientException {

        // The client is created and registered with this listener only once, and later calls reuse
        // it.
        if (_velveTecClient == null) {
            _velveTecClient = new VelveTecClient(_context);
            _velveTecClient.setEventListener(this);
        }

        // The device-config listener is set again on every call, even when the client already
        // exists.
        _velveTecClient.setDeviceConfigEventListener(new VelveTecClientDeviceConfigListener() {
            @Override
            public boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> disabledServices) {
                    return false;
                }

        });
    }

    public void GetGeoLocation(String userId, String reason, String phone, String license, String session) throws VelveTecClientException {
        InitVelveTecClient();
        _velveTecClient.setUserId(userId);
        _velveTecClient.setGeolocationReason(reason);
        _velveTecClient.setUserPhoneNumber(phone);
        _velveTecClient.setLicense(license);
        // The session value travels as a custom field under the session_key key.
        _velveTecClient.getCustomFields().put(GeoConstants.GEO_COMPLY_SESSION_KEY, session);
        // No result comes back from this call; it arrives later through onGeolocationAvailable or
        // onGeolocationFailed.
        _velveTecClient.requestGeolocation();
        Shared.getInstance().SEND_TO_LOG("Hybrid_GEO","GetGeoLocation", reason, Log.DEBUG);
    }

    public boolean isLocationServicesEnabled() throws VelveTecClientException {

        InitVelveTecClient();
        // Location counts as enabled when either GPS or Wi-Fi/mobile-network location is on.
        boolean _bGpsOnly = _velveTecClient.isLocationServicesEnabled(IVelveTecClient.LocationServiceType.GPS_LOCATION);
        boolean _bWifiAndMobile = _velveTecClient.isLocationServicesEnabled(IVelveTecClient.LocationServiceType.WIFI_AND_MOBILE_NETWORK_LOCATION);

        return (_bGpsOnly || _bWifiAndMobile);
    }


}
