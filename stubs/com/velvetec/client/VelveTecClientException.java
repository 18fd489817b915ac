package com.velvetec.client;

// Stand-in for the geolocation SDK: a request that can't start.
public class VelveTecClientException extends Exception {
    public VelveTecClientException(String message) {
        super(message);
    }
}
