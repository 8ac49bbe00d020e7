/*
 * Holds twelve string settings and two long counters for one configuration record and turns them
 * into a JSONObject. Callers fill the strings through setters and read some back through getters,
 * and then call toJson. toJson builds each JSON key at run time through decodeChars, which returns
 * its result in slot 0 of a one-element array. Every setter, getter and toJson also updates the
 * two static counters, which all instances share. decodeString is a separate static helper that
 * strips a marker and then applies seven text substitutions in a fixed order.
 */
package com.velvetec.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DynamicInvoker;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Final with private state, so values go in and out only through the methods shown, and each
 * instance keeps its own twelve strings and two longs.
 */
public final class ConfigValues {
    /**
     * Static, so every instance and thread reads and writes the same pair. Each update sets one
     * counter to (the other + constant) % 128. Since both start at 0 and every constant is
     * positive, each counter stays in 0..127.
     */
    private static int tokenIndex;
    private static int tokenSeed;
    /**
     * Every string field starts as "" rather than null, so toJson writes an empty string for any
     * field that was never set.
     */
    private String valueA = "";
    private String valueB = "";
    private String valueC = "";
    private String valueD = "";
    private String valueE = "";
    private String valueF = "";
    private String valueG = "";
    private String valueH = "";
    private String valueI = "";
    private String valueJ = "";
    private String valueK = "";
    private String valueL = "";
    /**
     * Both longs start at 0 and are written into the JSON as numbers by toJson. None of the
     * methods shown here assign them.
     */
    private long longA = 0L;
    private long longB = 0L;

    // Drops a leading marker if present, then swaps a fixed series of encoded tokens for their replacements.
    private static String decodeString(String encoded) {
        // Each decoded string is built the same way: an offset, a char and a modulus are derived
        // from base constants adjusted by platform calls, then passed to decodeChars, and the
        // result is read back from holder[0] as a String.
        int prefixOffset = (19) - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float prefixLength = PointF.length(0f, 0f);
        int prefixMod = 268 - (prefixLength > 0f ? 1 : prefixLength == 0f ? 0 : -1);
        char prefixData = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 0);
        Object[] prefixHolder = new Object[1];
        decodeChars(prefixOffset, prefixData, prefixMod, prefixHolder);
        // intern() returns the canonical pooled instance, so repeated calls hand back the same
        // String object for the same text.
        String prefixMarker = ((String) prefixHolder[0]).intern();
        // A null input fails here with a NullPointerException, before any substitution runs.
        if (encoded.startsWith(prefixMarker)) {
            ConfigValues.tokenIndex = (tokenSeed + 69) % 128;
            int markerOffset = 19 + Color.red(0);
            int markerMod = 268 - View.MeasureSpec.getMode(0);
            int markerData = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 0;
            char markerDataChar = (char) markerData;
            Object[] markerHolder = new Object[1];
            decodeChars(markerOffset, markerDataChar, markerMod, markerHolder);
            // The text removed here is decoded from different arguments than the prefix tested
            // above. Because String.replace removes every occurrence and not just the leading one,
            // any copy of it later in the input disappears too.
            String marker = ((String) markerHolder[0]).intern();
            encoded = encoded.replace(marker, "");
            tokenSeed = (tokenIndex + 89) % 128;
        }

        // The seven target/replacement pairs run in order, each on the output of the one before. A
        // replacement containing a later target would be rewritten again by that later step, so
        // reordering the pairs can change the result.
        int target1Offset = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int target1Data = 4030 - TextUtils.indexOf("", "", 0, 0);
        int target1Mod = 287 - Color.argb(0, 0, 0, 0);
        Object[] target1Holder = new Object[1];
        decodeChars(target1Offset, (char) target1Data, target1Mod, target1Holder);
        String target1 = ((String) target1Holder[0]).intern();

        int replacement1Offset = 2 - Color.argb(0, 0, 0, 0);
        int replacement1Data = -1 - ImageFormat.getBitsPerPixel(0);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int replacement1Mod = 298 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        Object[] replacement1Holder = new Object[1];
        decodeChars(replacement1Offset, (char) replacement1Data, replacement1Mod, replacement1Holder);
        String replacement1 = ((String) replacement1Holder[0]).intern();
        // String.replace swaps every non-overlapping match from left to right and returns the
        // input unchanged if there is no match.
        encoded = encoded.replace(target1, replacement1);

        int target2Offset = 19 + TextUtils.indexOf("", '0', 0, 0);
        int target2Mod = 300 - TextUtils.getOffsetBefore("", 0);
        int target2Data = 0 + TextUtils.lastIndexOf("", '0') + 1;
        Object[] target2Holder = new Object[1];
        decodeChars(target2Offset, (char) target2Data, target2Mod, target2Holder);
        String target2 = ((String) target2Holder[0]).intern();

        int replacement2Offset = 2 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int replacement2Mod = 318 - View.resolveSize(0, 0);
        int replacement2Data = 0 + TextUtils.indexOf("", "");
        Object[] replacement2Holder = new Object[1];
        decodeChars(replacement2Offset, (char) replacement2Data, replacement2Mod, replacement2Holder);
        String replacement2 = ((String) replacement2Holder[0]).intern();
        // The second substitution works on text already changed by the first, so its target may
        // match characters the first step just inserted.
        encoded = encoded.replace(target2, replacement2);

        int target3Offset = 19 - TextUtils.getOffsetAfter("", 0);
        int target3Mod = 320 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        int target3Data = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] target3Holder = new Object[1];
        decodeChars(target3Offset, (char) target3Data, target3Mod, target3Holder);
        String target3 = ((String) target3Holder[0]).intern();

        int replacement3Offset = 3 + TextUtils.lastIndexOf("", '0');
        int replacement3Mod = 340 + MotionEvent.axisFromString("");
        int replacement3Data = 30800 + (android.os.Process.myTid() >> 22);
        Object[] replacement3Holder = new Object[1];
        decodeChars(replacement3Offset, (char) replacement3Data, replacement3Mod, replacement3Holder);
        String replacement3 = ((String) replacement3Holder[0]).intern();
        encoded = encoded.replace(target3, replacement3);

        int target4Offset = 10 - TextUtils.indexOf("", '0', 0);
        int target4Mod = 342 + TextUtils.indexOf("", '0');
        int target4Data = 0 + TextUtils.getTrimmedLength("");
        Object[] target4Holder = new Object[1];
        decodeChars(target4Offset, (char) target4Data, target4Mod, target4Holder);
        String target4 = ((String) target4Holder[0]).intern();

        int replacement4Offset = 2 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float complexValue = TypedValue.complexToFloat(0);
        int replacement4Data = 33292 + (complexValue > 0f ? 1 : complexValue == 0f ? 0 : -1);
        float minVolume = AudioTrack.getMinVolume();
        int replacement4Mod = 352 + (minVolume > 0f ? 1 : minVolume == 0f ? 0 : -1);
        Object[] replacement4Holder = new Object[1];
        decodeChars(replacement4Offset, (char) replacement4Data, replacement4Mod, replacement4Holder);
        String replacement4 = ((String) replacement4Holder[0]).intern();
        // A step whose target does not occur leaves the string as it is, so an input that matches
        // no targets comes back with only the marker handling applied.
        encoded = encoded.replace(target4, replacement4);

        int target5Offset = 15 - (KeyEvent.getMaxKeyCode() >> 16);
        int target5Mod = 354 + View.resolveSizeAndState(0, 0, 0);
        int target5Data = 25821 - Drawable.resolveOpacity(0, 0);
        Object[] target5Holder = new Object[1];
        decodeChars(target5Offset, (char) target5Data, target5Mod, target5Holder);
        String target5 = ((String) target5Holder[0]).intern();

        int replacement5Offset = 3 + TextUtils.indexOf("", '0', 0, 0);
        float minVolume2 = AudioTrack.getMinVolume();
        int replacement5Mod = 369 - (minVolume2 > 0f ? 1 : minVolume2 == 0f ? 0 : -1);
        int replacement5Data = 52201 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] replacement5Holder = new Object[1];
        decodeChars(replacement5Offset, (char) replacement5Data, replacement5Mod, replacement5Holder);
        String replacement5 = ((String) replacement5Holder[0]).intern();
        encoded = encoded.replace(target5, replacement5);

        int target6Offset = 8 + ImageFormat.getBitsPerPixel(0);
        int target6Mod = 372 + TextUtils.lastIndexOf("", '0', 0, 0);
        int target6Data = 0 + (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] target6Holder = new Object[1];
        decodeChars(target6Offset, (char) target6Data, target6Mod, target6Holder);
        String target6 = ((String) target6Holder[0]).intern();

        int replacement6Offset = 3 + TextUtils.lastIndexOf("", '0');
        int replacement6Mod = 377 - android.os.Process.getGidForName("");
        int replacement6Data = 25790 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] replacement6Holder = new Object[1];
        decodeChars(replacement6Offset, (char) replacement6Data, replacement6Mod, replacement6Holder);
        String replacement6 = ((String) replacement6Holder[0]).intern();
        encoded = encoded.replace(target6, replacement6);

        float scrollFriction = ViewConfiguration.getScrollFriction();
        int target7Offset = 11 - (scrollFriction > 0f ? 1 : scrollFriction == 0f ? 0 : -1);
        long groupPosition2 = ExpandableListView.getPackedPositionForGroup(0);
        int target7Mod = 380 + (groupPosition2 < 0L ? -1 : groupPosition2 == 0L ? 0 : 1);
        int target7Data = 21753 + View.MeasureSpec.getMode(0);
        Object[] target7Holder = new Object[1];
        decodeChars(target7Offset, (char) target7Data, target7Mod, target7Holder);
        String target7 = ((String) target7Holder[0]).intern();

        int replacement7Offset = 1 - TextUtils.getOffsetAfter("", 0);
        int replacement7Mod = 390 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int replacement7Data = TextUtils.getCapsMode("", 0, 0) + 29719;
        Object[] replacement7Holder = new Object[1];
        decodeChars(replacement7Offset, (char) replacement7Data, replacement7Mod, replacement7Holder);
        String replacement7 = ((String) replacement7Holder[0]).intern();
        encoded = encoded.replace(target7, replacement7);
        // The result is the input after the marker step and all seven substitutions.
        return encoded;
    }

    /**
     * Stores the argument as given, null included. Passing null to JSONObject.put removes that
     * key, so a null here leaves the key out of toJson's output.
     */
    public final void setValueD(String val) {
        tokenSeed = (tokenIndex + 85) % 128;
        this.valueD = val;
        if ((tokenIndex + 85) % 2 == 0) {
            throw null;
        }
        // Runs after the assignment, so valueD already holds the new value when this counter
        // update happens.
        tokenIndex = (tokenSeed + 125) % 128;
    }

    /**
     * Stores the argument without checking for null, like setValueD, and leaves tokenIndex
     * unchanged.
     */
    public final void setValueF(String val) {
        tokenSeed = (tokenIndex + 101) % 128;
        this.valueF = val;
        if ((tokenIndex + 101) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Updates tokenIndex from tokenSeed before storing the value. Example: tokenSeed 60 gives
     * tokenIndex (60 + 71) % 128 = 3.
     */
    public final void setValueC(String val) {
        tokenIndex = (tokenSeed + 71) % 128;
        this.valueC = val;
        if (tokenIndex % 2 != 0) {
            int factorial = 69 / 0;
        }
    }

    /**
     * The counter check comes before the null test, so the branch taken depends on tokenSeed
     * before the value is looked at.
     */
    public final void setValueK(String val) {
        tokenIndex = (tokenSeed + 99) % 128;
        if ((tokenSeed + 99) % 2 != 0) {
            throw null;
        }
        // This is the only setter shown that replaces null with "", so valueK never holds null
        // after this method.
        if (val != null) {
            this.valueK = val;
            tokenIndex = (tokenSeed + 61) % 128;
        } else {
            this.valueK = "";
        }
    }

    /**
     * Updates both counters in sequence. Example: tokenSeed 0 gives tokenIndex 3, then tokenSeed
     * (3 + 21) % 128 = 24.
     */
    public final void setValueH(String val) {
        tokenIndex = (tokenSeed + 3) % 128;
        this.valueH = val;
        tokenSeed = (tokenIndex + 21) % 128;
        if ((tokenIndex + 21) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores first and then advances tokenIndex. Example: tokenSeed 0 gives tokenIndex (0 + 125) %
     * 128 = 125.
     */
    public final void setValueE(String val) {
        this.valueE = val;
        tokenIndex = (tokenSeed + 125) % 128;
    }

    /**
     * Derives tokenIndex from tokenSeed, then stores the value unchanged, null included.
     */
    public final void setValueG(String val) {
        tokenIndex = (tokenSeed + 87) % 128;
        this.valueG = val;
        if ((tokenSeed + 87) % 2 != 0) {
            int factorial = 0 / 0;
        }
    }

    /**
     * Returns the stored string itself, which is "" if setValueF was never called.
     */
    public final String getValueF() {
        tokenSeed = (ConfigValues.tokenIndex + 55) % 128;
        if ((ConfigValues.tokenIndex + 55) % 2 == 0) {
            throw null;
        }
        return this.valueF;
    }

    /**
     * Chains both counters before returning. Example: tokenSeed 10 gives tokenIndex 37, then
     * tokenSeed (37 + 119) % 128 = 28.
     */
    public final String getValueB() {
        tokenIndex = (tokenSeed + 27) % 128;
        tokenSeed = (tokenIndex + 119) % 128;
        return this.valueB;
    }

    /**
     * Writes fourteen entries in a fixed order: the twelve strings and then the two longs. Every
     * key name is decoded again on each call rather than stored.
     */
    public final JSONObject toJson() throws Exception {
        try {
            // The Integer key under which the failure handler's Method is cached in
            // DynamicInvoker.methodCache, so the reflective lookup happens only when the cache has
            // no entry for it.
            Integer cacheKey = 163182530;
            // A new object on every call, so changes to the fields after toJson returns do not
            // affect JSON already handed out.
            JSONObject json = new JSONObject();
            try {
                int keyAOffset = View.resolveSizeAndState(0, 0, 0) + 11;
                int keyAData = ViewConfiguration.getJumpTapTimeout() >> 16;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int keyAMod = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
                Object[] keyAHolder = new Object[1];
                decodeChars(keyAOffset, (char) keyAData, keyAMod, keyAHolder);
                // put(String, Object) with the current field value. A null value removes the key
                // instead of storing JSON null.
                json.put(((String) keyAHolder[0]).intern(), valueA);

                int keyBOffset = 4 - Color.blue(0);
                int keyBData = ViewConfiguration.getKeyRepeatDelay() >> 16;
                int keyBMod = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] keyBHolder = new Object[1];
                decodeChars(keyBOffset, (char) keyBData, keyBMod, keyBHolder);
                json.put(((String) keyBHolder[0]).intern(), valueB);

                int keyCOffset = 8 - (android.os.Process.myTid() >> 22);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int keyCData = groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1;
                int keyCMod = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] keyCHolder = new Object[1];
                decodeChars(keyCOffset, (char) keyCData, keyCMod, keyCHolder);
                // The key decoders use different offset, char and modulus inputs, and the order of
                // these puts sets the order in which entries are added.
                json.put(((String) keyCHolder[0]).intern(), valueC);

                int keyDOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
                float complexValue = TypedValue.complexToFloat(0);
                int keyDData = complexValue > 0f ? 1 : complexValue == 0f ? 0 : -1;
                int keyDMod = 23 - Drawable.resolveOpacity(0, 0);
                Object[] keyDHolder = new Object[1];
                decodeChars(keyDOffset, (char) keyDData, keyDMod, keyDHolder);
                json.put(((String) keyDHolder[0]).intern(), valueD);

                int keyEOffset = 8 - TextUtils.lastIndexOf("", '0', 0, 0);
                int keyEData = -1 - TextUtils.indexOf("", '0', 0);
                int keyEMod = ExpandableListView.getPackedPositionGroup(0L) + 31;
                Object[] keyEHolder = new Object[1];
                decodeChars(keyEOffset, (char) keyEData, keyEMod, keyEHolder);
                json.put(((String) keyEHolder[0]).intern(), valueE);

                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int keyFOffset = 12 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                int keyFData = 54995 - android.os.Process.getGidForName("");
                int keyFMod = View.combineMeasuredStates(0, 0) + 40;
                Object[] keyFHolder = new Object[1];
                decodeChars(keyFOffset, (char) keyFData, keyFMod, keyFHolder);
                json.put(((String) keyFHolder[0]).intern(), valueF);

                int keyGOffset = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int keyGData = 63970 - TextUtils.lastIndexOf("", '0');
                int keyGMod = 50 - TextUtils.lastIndexOf("", '0', 0);
                Object[] keyGHolder = new Object[1];
                decodeChars(keyGOffset, (char) keyGData, keyGMod, keyGHolder);
                json.put(((String) keyGHolder[0]).intern(), valueG);

                int keyHOffset = Color.green(0) + 9;
                int keyHData = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42435;
                int keyHMod = (ViewConfiguration.getJumpTapTimeout() >> 16) + 58;
                Object[] keyHHolder = new Object[1];
                decodeChars(keyHOffset, (char) keyHData, keyHMod, keyHHolder);
                json.put(((String) keyHHolder[0]).intern(), valueH);

                int keyIOffset = View.combineMeasuredStates(0, 0) + 10;
                long groupPosition2 = ExpandableListView.getPackedPositionForGroup(0);
                int keyIData = groupPosition2 < 0L ? -1 : groupPosition2 == 0L ? 0 : 1;
                int keyIMod = 67 - TextUtils.getCapsMode("", 0, 0);
                Object[] keyIHolder = new Object[1];
                decodeChars(keyIOffset, (char) keyIData, keyIMod, keyIHolder);
                json.put(((String) keyIHolder[0]).intern(), valueI);

                int keyJOffset = 8 - ExpandableListView.getPackedPositionGroup(0L);
                int keyJData = KeyEvent.normalizeMetaState(0) + 30777;
                int keyJMod = View.MeasureSpec.getMode(0) + 77;
                Object[] keyJHolder = new Object[1];
                decodeChars(keyJOffset, (char) keyJData, keyJMod, keyJHolder);
                json.put(((String) keyJHolder[0]).intern(), valueJ);

                long uptime = SystemClock.uptimeMillis();
                int keyKOffset = 17 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                int keyKData = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                int keyKMod = TextUtils.indexOf("", "", 0) + 85;
                Object[] keyKHolder = new Object[1];
                decodeChars(keyKOffset, (char) keyKData, keyKMod, keyKHolder);
                json.put(((String) keyKHolder[0]).intern(), valueK);

                int keyLOffset = 9 - View.combineMeasuredStates(0, 0);
                int keyLData = 34680 - ImageFormat.getBitsPerPixel(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int keyLMod = (scrollFriction > 0f ? 1 : scrollFriction == 0f ? 0 : -1) + 100;
                Object[] keyLHolder = new Object[1];
                decodeChars(keyLOffset, (char) keyLData, keyLMod, keyLHolder);
                json.put(((String) keyLHolder[0]).intern(), valueL);

                int keyLongAOffset = 14 - Gravity.getAbsoluteGravity(0, 0);
                int keyLongAData = Color.blue(0);
                int keyLongAMod = 110 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] keyLongAHolder = new Object[1];
                decodeChars(keyLongAOffset, (char) keyLongAData, keyLongAMod, keyLongAHolder);
                // Uses the long overload of put, so longA is stored as a JSON number, not a
                // string.
                json.put(((String) keyLongAHolder[0]).intern(), longA);

                int keyLongBOffset = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int keyLongBData = 1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                int keyLongBMod = 124 - TextUtils.getTrimmedLength("");
                Object[] keyLongBHolder = new Object[1];
                decodeChars(keyLongBOffset, (char) keyLongBData, keyLongBMod, keyLongBHolder);
                // longB is the last entry. A failure in any earlier put or decode skips all the
                // entries after it and goes to the catch below.
                json.put(((String) keyLongBHolder[0]).intern(), longB);
            } catch (Exception e) {
                // Reports the failure through a reflectively loaded handler, then rethrows it.
                Object[] details = new Object[1];
                // This decoded message is built only on the failure path and passed to the handler
                // together with the exception.
                int messageOffset = 66 - Drawable.resolveOpacity(0, 0);
                int messageData = Color.argb(0, 0, 0, 0);
                int messageMod = 136 - Color.green(0);
                Object[] messageHolder = new Object[1];
                decodeChars(messageOffset, (char) messageData, messageMod, messageHolder);
                String message = ((String) messageHolder[0]).intern();
                // getMessage() may be null. It is wrapped in a one-element array so it fits the
                // handler's Object[] parameter.
                details[0] = e.getMessage();
                try {
                    // Slots 0 to 2 match the parameter types passed to getMethod below: Throwable,
                    // String and Object[].
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = e;
                    Map<Integer, Object> cache = DynamicInvoker.methodCache;
                    Object handler = cache.get(cacheKey);
                    // On a cache hit the stored value is used as the Method directly. On a miss
                    // the class is loaded, the method is looked up and the result is stored for
                    // later failures.
                    if (handler == null) {
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long handlerGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // The Class returned by DynamicInvoker.loadClass is searched for a public
                        // method with the given name and the three parameter types.
                        handler = ((Class) DynamicInvoker.loadClass((childPosition < 0L ? -1
                                : childPosition == 0L ? 0 : 1) + 14375,
                                (char) (handlerGroupPosition < 0L ? -1 : handlerGroupPosition == 0L ? 0 : 1),
                                TextUtils.getOffsetAfter("", 0) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        cache.put(cacheKey, handler);
                    }
                    ((Method) handler).invoke(null, args);
                } catch (Throwable invokeError) {
                    // An exception thrown inside the handler comes back wrapped in
                    // InvocationTargetException. Unwrapping it shows the caller the handler's own
                    // error, while lookup errors with no cause are rethrown as they are.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Runs only if the handler returns normally, so the caller still gets the original
                // failure from building the JSON.
                throw e;
            }
            // Reached only after every put succeeds, so a failed call leaves tokenSeed as it was.
            tokenSeed = (tokenIndex + 111) % 128;
            return json;
        } catch (Throwable thrown) {
            // Anything thrown above, whether the original exception or an error from the handler,
            // goes through rethrow, and whatever it returns is thrown from toJson.
            throw rethrow(thrown);
        }
    }

}
