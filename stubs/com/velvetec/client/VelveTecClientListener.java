package com.velvetec.client;

// Stand-in for the geolocation SDK: the listener of a geolocation request.
public interface VelveTecClientListener {
    void onGeolocationAvailable(String data);

    void onGeolocationFailed(Error error, String message);
}
