package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class GoogleApiAvailability extends FilterInputStream {
    private int bufferLimit;
    private byte[] buffer;
    private BlockCipherKey cipher;
    private int bufferPos;
    private byte[] iv;
    private final int rounds;
    private byte[] savedBlock;
    private int[] outWords;
    private int mode;
    private int pendingByte = Integer.MAX_VALUE;

    public GoogleApiAvailability(InputStream inputStream, int[] key, byte[] initVector, int rounds, boolean flag, int mode) throws IOException {
        super(inputStream);
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.buffer = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.outWords = new int[2];
        this.bufferPos = 8;
        this.bufferLimit = 8;
        this.mode = mode;
        if (mode == 2) {
            System.arraycopy(initVector, 0, this.iv, 0, 8);
        }
        this.cipher = new BlockCipherKey(key, this.rounds, true, false);
    }

    @Override
    public final int read() throws IOException {
        fillBuffer();
        int pos = this.bufferPos;
        if (pos >= this.bufferLimit) {
            return -1;
        }
        byte[] source = this.buffer;
        this.bufferPos = pos + 1;
        return source[pos] & 255;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        int target = off;
        while (target < end) {
            fillBuffer();
            int pos = this.bufferPos;
            if (pos >= this.bufferLimit) {
                return target == off ? -1 : len - (end - target);
            }
            byte[] source = this.buffer;
            this.bufferPos = pos + 1;
            b[target] = source[pos];
            target++;
        }
        return len;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        fillBuffer();
        return this.bufferLimit - this.bufferPos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // Decrypts the 8-byte block in buffer; in mode 2 the result is chained with the previous ciphertext block.
    private void processBlock() {
        if (this.mode == 2) {
            byte[] block = this.buffer;
            System.arraycopy(block, 0, this.savedBlock, 0, block.length);
        }
        BlockCipher.decryptBlock((((this.buffer[0] << 24) & -16777216) + ((this.buffer[1] << 16) & 16711680) + ((this.buffer[2] << 8) & 65280) + (this.buffer[3] & 255)), (((this.buffer[4] << 24) & -16777216) + ((this.buffer[5] << 16) & 16711680) + ((this.buffer[6] << 8) & 65280) + (this.buffer[7] & 255)), false, this.rounds, this.cipher.keyA, this.cipher.keyB, this.outWords);
        int[] words = this.outWords;
        int left = words[0];
        int right = words[1];
        this.buffer[0] = (byte) (left >> 24);
        this.buffer[1] = (byte) (left >> 16);
        this.buffer[2] = (byte) (left >> 8);
        this.buffer[3] = (byte) left;
        this.buffer[4] = (byte) (right >> 24);
        this.buffer[5] = (byte) (right >> 16);
        this.buffer[6] = (byte) (right >> 8);
        this.buffer[7] = (byte) right;
        if (this.mode == 2) {
            for (int index = 0; index < 8; index++) {
                byte[] block = this.buffer;
                block[index] = (byte) (block[index] ^ this.iv[index]);
            }
            byte[] saved = this.savedBlock;
            System.arraycopy(saved, 0, this.iv, 0, saved.length);
        }
    }

    // Loads and decrypts the next block once the current one is consumed; the last block carries its padding length in its final byte.
    private int fillBuffer() throws IOException {
        int filled = 1;
        int limit = 0;
        if (this.pendingByte == Integer.MAX_VALUE) {
            this.pendingByte = this.in.read();
        }
        if (this.bufferPos == 8) {
            byte[] block = this.buffer;
            int first = this.pendingByte;
            block[0] = (byte) first;
            if (first >= 0) {
                while (true) {
                    int read = this.in.read(this.buffer, filled, 8 - filled);
                    if (read > 0) {
                        filled += read;
                        if (filled >= 8) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (filled < 8) {
                    throw new IllegalStateException("unexpected block size");
                }
                processBlock();
                int next = this.in.read();
                this.pendingByte = next;
                this.bufferPos = 0;
                if (next >= 0) {
                    limit = 8;
                } else {
                    limit = 8 - (this.buffer[7] & 255);
                }
                this.bufferLimit = limit;
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.bufferLimit;
    }
}
