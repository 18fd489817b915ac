package com.velvetec.internal;

final class StringPair {
    public String key;
    public String value;

    private StringPair() {
    }

    public StringPair(byte b) {
        this();
    }
}
