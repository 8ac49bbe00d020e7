/*
 * Fills a static 1486-entry char table by reading a string literal's bytes as chars, and stores a
 * long key beside it.
 */
package com.velvetec.internal;

import java.nio.ByteBuffer;

public final class SignInConnectionListener extends ListenerBase {
    private static char[] charTable;
    private static long key;

    // Loads the encoded character table and the key used with it.
    public static void loadCharTable() {
        try {
            key = -5491275461320007568L;
            char[] cs = new char[1486];
            // Each pair of ISO-8859-1 bytes becomes one big-endian char, the ByteBuffer default.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1486);
            charTable = cs;
        } catch (Throwable failure) {
            // Any failure is passed to rethrow, and what it returns is thrown.
            throw rethrow(failure);
        }
    }
}
