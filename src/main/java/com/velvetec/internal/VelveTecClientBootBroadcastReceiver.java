package com.velvetec.internal;

import javax.net.ssl.SSLException;

public final class VelveTecClientBootBroadcastReceiver extends SSLException {
    public VelveTecClientBootBroadcastReceiver(String str) {
        super(str);
    }
}
