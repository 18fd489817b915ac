package com.velvetec.internal;

public final class ApiException {
    public static int errorCode;
    public static final Object lock = new Object();
}
