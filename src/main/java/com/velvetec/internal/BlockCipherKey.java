package com.velvetec.internal;

// Holds the SDK's block key for GoogleApiAvailability: only the members that it reads, no key schedule.
final class BlockCipherKey {
    int[] keyA;
    int[] keyB;

    BlockCipherKey(int[] key, int rounds, boolean flag, boolean decrypt) {
    }
}
