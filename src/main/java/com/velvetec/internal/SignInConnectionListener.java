/*
 * Builds a one-field JSON error payload for a lost network connection. buildNetworkErrorJson
 * decodes the field name from the shared static encodedChars table through decodeChars and pairs
 * it with the NETWORK_CONNECTION error code. decodeChars writes its result into a caller-supplied
 * one-element array rather than returning it.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.Observer;

import org.json.JSONObject;
import org.json.JSONStringer;

public final class SignInConnectionListener extends putIntArray {
    private static int cipherIndexA;
    private static int cipherIndexB = 1;
    private static char[] encodedChars;
    private static int clearChannelUtilization = 1;
    private static long getIsPasspointNetwork_2;
    private static int getApplicationIdBytes_2;
    private Observer observer = null;
    private Context context;

    static {
        getObbDir();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "");
        getApplicationIdBytes_2 = (clearChannelUtilization + 77) % 128;
    }

    public SignInConnectionListener(Context context) {
        super(null);
        this.context = context;
    }

    // Decodes length chars of encodedChars starting at start into a String stored in out[0].
    private static void decodeChars(int length, char key, int start, Object[] out) {
        getWritePermission permission = new getWritePermission();
        long[] longValues = new long[length];
        // The loop index lives in the ResultCallback field of a fresh getWritePermission object
        // and is reset to 0 before each of the two passes.
        permission.ResultCallback = 0;
        while (permission.ResultCallback < length) {
            // Each char is XORed with the 64-bit constant, with the index times that constant XOR
            // getIsPasspointNetwork_2, and with key; the later char cast keeps only the low 16
            // bits.
            longValues[permission.ResultCallback] =
                    (char) (int) (encodedChars[start + permission.ResultCallback] ^ 0x33f3616113b8dbb6L) ^
                            permission.ResultCallback * (0x33f3616113b8dbb6L ^ getIsPasspointNetwork_2) ^ key;
            permission.ResultCallback++;
            cipherIndexB = (cipherIndexA + 63) % 128;
        }
        char[] chars = new char[length];
        permission.ResultCallback = 0;
        cipherIndexB = (cipherIndexA + 71) % 128;
        while (permission.ResultCallback < length) {
            cipherIndexA = (cipherIndexB + 123) % 128;
            chars[permission.ResultCallback] = (char) longValues[permission.ResultCallback];
            permission.ResultCallback++;
        }
        // The caller must supply an array of at least one element.
        out[0] = new String(chars);
    }

    private static String buildNetworkErrorJson() {
        String result;
        try {
            JSONStringer jsonStringer = new JSONStringer().object();
            // Color.alpha(0) is 0, so four chars are decoded.
            int length = 4 + Color.alpha(0);
            float minVolume = AudioTrack.getMinVolume();
            // key is the sign of the minimum volume: 1, 0 or -1, and -1 as a char becomes 0xFFFF.
            char key = (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
            // makeMeasureSpec(0, 0) is 0, so decoding starts at index 107.
            int start = 107 + View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] keyOut = new Object[1];
            decodeChars(length, key, start, keyOut);
            String jsonString = jsonStringer.key(((String) keyOut[0]).intern())
                    .value(com.velvetec.client.Error.NETWORK_CONNECTION.getCode())
                    .endObject().toString();
            // Re-parses the single key/value object with JSONObject and serialises it again.
            result = new JSONObject(jsonString).toString();
        } catch (Exception e) {
            View.resolveSize(0, 0);
            SystemClock.elapsedRealtime();
            View.getDefaultSize(0, 0);
            ViewConfiguration.getScrollBarSize();
            TextUtils.indexOf("", "", 0, 0);
            KeyEvent.getDeadChar(0, 0);
            e.getMessage();
            // Any failure, including a table shorter than start plus length, yields null, so
            // callers must handle a missing payload.
            return null;
        }
        getApplicationIdBytes_2 = (clearChannelUtilization + 29) % 128;
        return result;
    }

}
