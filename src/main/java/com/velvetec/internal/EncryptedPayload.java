package com.velvetec.internal;

import javax.crypto.SecretKey;

public final class EncryptedPayload {
    private final SecretKey key;
    private final byte[] iv;
    private final byte[] data;
    private String token;

    public EncryptedPayload(SecretKey key, byte[] iv, byte[] data, String token) {
        this.key = key;
        this.iv = iv;
        this.data = data;
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final SecretKey getKey() {
        return this.key;
    }

    public final byte[] getIv() {
        return this.iv;
    }

}
