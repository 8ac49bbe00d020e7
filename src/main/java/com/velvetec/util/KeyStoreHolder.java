/*
 * Carries two public path strings, both null until a caller assigns them.
 */
package com.velvetec.util;

public final class KeyStoreHolder {
    public String pathB;
    public String pathA;

    /**
     * Private constructor.
     */
    private KeyStoreHolder() {
    }

    /**
     * The byte argument is ignored.
     */
    public KeyStoreHolder(byte ignored) {
        this();
    }
}
