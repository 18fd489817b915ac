package com.velvetec.internal;

// The SDK's block function for GoogleApiAvailability: not written here, the hidden data is not decoded.
final class BlockCipher {
    static void decryptBlock(int left, int right, boolean flag, int rounds, int[] keyA, int[] keyB, int[] out) {
        throw new UnsupportedOperationException("The SDK's hidden data is not decoded here");
    }
}
