package com.velvetec.internal;

// Holds the SDK's block key for GoogleApiAvailability: only the members that it reads, no key schedule.
final class isInitialStickyBroadcast {
    int[] valueOf;
    int[] getCode;

    isInitialStickyBroadcast(int[] key, int rounds, boolean flag, boolean decrypt) {
    }
}
