package com.velvetec.internal;

// The lock and counters that ConnectionInfo's string decoding shares.
final class Api$ApiOptions {
    static final Object valueOf = new Object();
    static int values;
    static int CancelReason;
}
