package com.velvetec.internal;

public final class ConnectionResult {
    public static int code;
    public static final Object lock = new Object();
    public static int reason = 0;
    public static int version = 0;
}
