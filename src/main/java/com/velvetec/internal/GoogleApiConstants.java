package com.velvetec.internal;

public final class GoogleApiConstants {
    public static int bufferSize = 0;
    public static char separator = 0;
    public static byte markerByte = 0;
    public static int maxLength = 0;
    public static final Object lock = new Object();
    public static char terminator = 0;
}
