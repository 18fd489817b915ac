package com.velvetec.client;

// Stand-in for the geolocation SDK's hidden class loader: nothing is loaded or decoded here.
public final class values {
    public static Object BuildConfig(char c, int offset, int length) {
        throw new UnsupportedOperationException("The SDK's hidden classes are not loaded here");
    }
}
