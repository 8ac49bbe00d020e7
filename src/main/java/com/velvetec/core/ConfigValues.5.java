package com.velvetec.core;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public final class ConfigValues {

    private static long addTouchEvents;
    private static int getApMldMacAddress;
    private static char[] setOffset;

    private String text = "";

    // Unpacks the encoded character table from its ISO-8859-1 byte form.
    public static void getApMldMacAddress() {
        try {
            addTouchEvents = -5824579065818044556L;
            char[] buffer = new char[13280];
            CharBuffer charBuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            charBuffer.get(buffer, 0, 13280);
            setOffset = buffer;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
