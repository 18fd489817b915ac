package com.velvetec.client;

// Stand-in for the geolocation SDK's client interface: the location service types.
public interface IVelveTecClient {
    enum LocationServiceType {
        GPS_LOCATION,
        WIFI_AND_MOBILE_NETWORK_LOCATION
    }
}
