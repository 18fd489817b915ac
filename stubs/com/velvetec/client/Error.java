package com.velvetec.client;

// Stand-in for the geolocation SDK: why a geolocation failed.
public enum Error {
    LOCATION_SERVICES_DISABLED(1),
    LOCATION_UNAVAILABLE(2);

    private final int _code;

    Error(int code) {
        _code = code;
    }

    public int getCode() {
        return _code;
    }
}
