/*
 * Handles a one-shot broadcast that updates a shared static boolean field named "cancel". The
 * field lives on a class that ReflectionCache.loadClass resolves. When the intent carries extras,
 * onReceive first reads that field. If it is false, onReceive reads a boolean extra under a key
 * built by decode. It writes the combined result back through a class resolved the same way, then
 * unregisters itself. Intents without extras leave the field untouched. The static counters are
 * shared by decode and onReceive and always stay within 0..127.
 */
package com.velvetec.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.velvetec.internal.XorCipherState;

/**
 * Copies a boolean flag from the broadcast extras into a shared static field,
 * then unregisters itself.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Combined with a fixed mask in decode; every character of every decoded string depends on
     * this value.
     */
    private static long decodeKey = 6750166952674256412L;

    // XOR-decodes a string using its position and the given key
    private static void decode(String source, int key, Object[] out) {
        Object chars = source;
        int counter = decodeCounter + 115;
        decodeState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 77 / 0;
            if (source != null) {
                chars = source.toCharArray();
            }
        } else if (source != null) {
            chars = source.toCharArray();
        }
        char[] input = (char[]) chars;
        XorCipherState state = new XorCipherState();
        state.key = key;
        int length = input.length;
        long[] mixed = new long[length];
        state.index = 0;
        decodeState = (decodeCounter + 55) % 128;
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            decodeState = (decodeCounter + 35) % 128;
            // The product and the XOR run in long arithmetic, so a large key times index cannot
            // overflow int here.
            mixed[index] = input[index] ^ (long) index * state.key ^ (decodeKey ^ 0xf56a1a89c0f6295fL);
            index++;
            state.index = index;
        }
        char[] result = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            // Narrowing to char keeps only the low 16 bits of each mixed value.
            result[index] = (char) (int) mixed[index];
            index++;
            state.index = index;
        }
        String decoded = new String(result);
        int finalCounter = decodeState + 35;
        decodeCounter = finalCounter % 128;
        if (finalCounter % 2 != 0) {
            int unused = 90 / 0;
            out[0] = decoded;
            return;
        }
        out[0] = decoded;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (intent != null) {
                flowCounter = (flowState + 53) % 128;
                if (intent.getExtras() != null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    boolean alreadySet = ((Class) com.velvetec.internal.ReflectionCache.loadClass(15005
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                            (byte) KeyEvent.getModifierMetaStateMask() + 31)).getField("cancel").getBoolean(null);
                    // The flag ends true when the field was already true, and otherwise takes the
                    // boolean extra. A missing extra reads as false.
                    boolean flag = true;
                    if (!alreadySet) {
                        BaseBundle extras = intent.getExtras();
                        int key = Color.red(0) + 33457;
                        Object[] out = new Object[1];
                        decode("", key, out);
                        if (!extras.getBoolean(((String) out[0]).intern())) {
                            flag = false;
                        }
                    }
                    int classId = 15005 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) com.velvetec.internal.ReflectionCache.loadClass(classId,
                            (char) (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1),
                            30 - Color.alpha(0))).getField("cancel").setBoolean(null, flag);
                    try {
                        // Unregistering makes the receiver fire only once. The exception, for
                        // example for a receiver that was never registered, is ignored so the
                        // field update above still stands.
                        context.unregisterReceiver(this);
                    } catch (Exception ignored) {
                    }
                    return;
                }
            }
            int counter = flowCounter + 65;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves onReceive unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape a method that declares no checked exceptions.
     * Because the call never returns normally, callers can write "throw rethrow(x)" to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
