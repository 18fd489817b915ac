package com.velvetec.client;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Stand-in for the geolocation SDK's client and its server: answers from the device's last known location.
public class VelveTecClient {

    private final LocationManager _locationManager;
    private VelveTecClientListener _listener = null;
    private VelveTecClientDeviceConfigListener _deviceConfigListener = null;
    private String _userId = "";
    private String _reason = "";
    private String _phone = "";
    private String _license = "";
    private final Map<String, String> _customFields = new LinkedHashMap<>();

    public VelveTecClient(Context context) {
        _locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setEventListener(VelveTecClientListener listener) {
        _listener = listener;
    }

    public void setDeviceConfigEventListener(VelveTecClientDeviceConfigListener listener) {
        _deviceConfigListener = listener;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    public void setGeolocationReason(String reason) {
        _reason = reason;
    }

    public void setUserPhoneNumber(String phone) {
        _phone = phone;
    }

    public void setLicense(String license) {
        _license = license;
    }

    public Map<String, String> getCustomFields() {
        return _customFields;
    }

    public boolean isLocationServicesEnabled(IVelveTecClient.LocationServiceType type) {
        return _locationManager.isProviderEnabled(ProviderOf(type));
    }

    public void requestGeolocation() throws VelveTecClientException {
        if (_license == null || _license.isEmpty()) {
            throw new VelveTecClientException("No license set");
        }
        Set<IVelveTecClient.LocationServiceType> disabled = EnumSet.noneOf(IVelveTecClient.LocationServiceType.class);
        Location location = null;
        for (IVelveTecClient.LocationServiceType type : IVelveTecClient.LocationServiceType.values()) {
            if (!isLocationServicesEnabled(type)) {
                disabled.add(type);
                continue;
            }
            Location known = _locationManager.getLastKnownLocation(ProviderOf(type));
            if (known != null && (location == null || known.getTime() > location.getTime())) {
                location = known;
            }
        }
        if (disabled.size() == IVelveTecClient.LocationServiceType.values().length) {
            if (_deviceConfigListener != null) {
                _deviceConfigListener.onLocationServicesDisabled(disabled);
            }
            _listener.onGeolocationFailed(Error.LOCATION_SERVICES_DISABLED, "Location services are off");
            return;
        }
        if (location == null) {
            _listener.onGeolocationFailed(Error.LOCATION_UNAVAILABLE, "No location is known");
            return;
        }
        StringBuilder data = new StringBuilder("<geolocation user_id='").append(_userId)
                .append("' reason='").append(_reason).append("'");
        for (Map.Entry<String, String> field : _customFields.entrySet()) {
            data.append(' ').append(field.getKey()).append("='").append(field.getValue()).append("'");
        }
        data.append(" lat='").append(location.getLatitude()).append("' lon='").append(location.getLongitude())
                .append("' accuracy='").append(location.getAccuracy()).append("' time='").append(location.getTime()).append("'/>");
        _listener.onGeolocationAvailable(data.toString());
    }

    private static String ProviderOf(IVelveTecClient.LocationServiceType type) {
        return type == IVelveTecClient.LocationServiceType.GPS_LOCATION ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}
