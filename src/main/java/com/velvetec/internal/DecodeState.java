package com.velvetec.internal;

// The lock and counters that ConnectionInfo's string decoding shares.
final class DecodeState {
    static final Object lock = new Object();
    static int seed;
    static int index;
}
