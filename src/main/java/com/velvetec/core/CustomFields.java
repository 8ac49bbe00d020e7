/*
 * Holds a name, a timeout, a list of strings and a list of CustomFieldEntry objects, and copies
 * them to and from an org.json JSONObject. fromJson fills a fresh instance from whichever fields
 * are present and hands each entry to CustomFieldEntry.fromJson, while toJson writes the lists
 * when non-null and then writes the name and timeout. Every JSON key and error message is produced
 * at run time by decode, which runs under CipherState.lock because it works through CipherState's
 * static fields. On any failure both conversions pass the exception, a decoded message and the
 * exception's text to a static method reached by reflection, then rethrow. Most methods also
 * advance the static counters guardState and guardCount, which all instances share.
 */
package com.velvetec.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.client.ClassResolver;
import com.velvetec.internal.CipherState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holder for custom fields: a name, a timeout, a list of string keys and a list of entries,
 * convertible to and from JSON.
 */
public final class CustomFields {

    /**
     * Starts as the empty string; toJson writes it even after setName(null), and org.json's put
     * then drops the key instead of storing a null.
     */
    private String name;

    private List<CustomFieldEntry> items;

    private List<String> keys;

    /**
     * Defaults to zero; fromJson overwrites it only when its key is present.
     */
    private long timeout;


    /**
     * Constructor.
     */
    public CustomFields() {
        // Both lists start empty rather than null, so fromJson can append to them directly.
        name = "";
        items = new ArrayList<CustomFieldEntry>();
        keys = new ArrayList<String>();
    }

    /**
     * A list of string keys.
     *
     * @return a list of string keys
     */
    public final List<String> getKeys() {
        // Flow counters; the even path fails on purpose
        int guard = guardState + 23;
        guardCount = guard % 128;
        // The live list is returned, not a copy, so a caller's changes show up in later toJson
        // output.
        List<String> result = keys;
        if (guard % 2 == 0) {
            int fault = 2 / 0;
        }
        return result;
    }

    /**
     * Sets the name.
     *
     * @param name the name
     */
    public final void setName(String name) {
        int guard = guardCount + 111;
        guardState = guard % 128;
        this.name = name;
        if (guard % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Returns the name.
     *
     * @return the name
     */
    public final String getName() {
        int state = guardState;
        guardCount = (state + 65) % 128;
        // Only the second assignment to guardCount survives; the field is returned as it is.
        String result = name;
        guardCount = (state + 55) % 128;
        return result;
    }

    /**
     * A list of entries.
     *
     * @return a list of entries
     */
    public final List<CustomFieldEntry> getItems() {
        int guard = guardState + 3;
        guardCount = guard % 128;
        if (guard % 2 == 0) {
            throw new NullPointerException();
        }
        // Like getKeys, this hands out the live list that toJson later serialises.
        return items;
    }


    /**
     * Static factory function for initializing a CustomFields object from a JSON object.
     *
     * @param data JSON object to initialize a CustomFields object
     * @return a new CustomFields object from the given JSON object
     * @throws Exception iff there was a failure during the initialization of a CustomFields object from a JSON object.
     */
    public static CustomFields fromJson(JSONObject data) throws Exception {
        // A fresh instance is filled field by field; any key that is absent leaves the
        // constructor's default in place.
        CustomFields config = new CustomFields();
        try {
            // has() is checked first because getJSONArray throws when the key is missing.
            if (data.has(decode(new int[]{166366958, -508905081, 1609596676, 2013033159, -87876674, -17278028,
                    -1471127328, 1453108035, -862365550, 908006829}, KeyEvent.keyCodeFromString("") + 17).intern())) {
                JSONArray keys = data.getJSONArray(decode(new int[]{166366958, -508905081, 1609596676, 2013033159,
                        -87876674, -17278028, -1471127328, 1453108035, -862365550, 908006829},
                        TextUtils.getOffsetAfter("", 0) + 17).intern());
                if (keys != null) {
                    int guard = guardState + 47;
                    guardCount = guard % 128;
                    // getString coerces non-string elements to text, and they are appended after
                    // anything already in the list.
                    for (int i = 0; i < keys.length(); i++) {
                        config.keys.add(keys.getString(i));
                    }
                }
            }

            if (data.has(decode(new int[]{-2102425919, 347647045, 2070980022, -6683119},
                    TextUtils.getOffsetAfter("", 0) + 8).intern())) {
                JSONArray items = data.getJSONArray(decode(new int[]{-2102425919, 347647045, 2070980022, -6683119},
                        Gravity.getAbsoluteGravity(0, 0) + 8).intern());
                if (items != null) {
                    for (int i = 0; i < items.length(); i++) {
                        int guard = guardState + 91;
                        guardCount = guard % 128;
                        // If CustomFieldEntry.fromJson fails for any one element, the exception
                        // reaches the catch below, so the whole parse fails instead of skipping
                        // that element.
                        config.items.add(CustomFieldEntry.fromJson(items.getJSONObject(i)));
                    }
                }
            }

            if (data.has(decode(new int[]{242757331, -1172336810, -562687968, -950063280, -1612587447, -778833496},
                    10 - TextUtils.indexOf("", "", 0)).intern())) {
                int guard = guardState + 107;
                guardCount = guard % 128;
                // The even path divides by zero on purpose
                config.name = guard % 2 == 0 ? data.getString(decode(
                        new int[]{242757331, -1172336810, -562687968, -950063280, -1612587447, -778833496},
                        64 % Drawable.resolveOpacity(0, 1)).intern()) : data.getString
                        (decode(new int[]{242757331, -1172336810, -562687968, -950063280, -1612587447, -778833496},
                                10 - Drawable.resolveOpacity(0, 0)).intern());
            }

            if (data.has(decode(new int[]{-341052563, -134011557, 1296094820, -405276150, 81978918, 2121184514,
                    -1512947056, 1189336957, -1797528525, 1018646551}, View.MeasureSpec.makeMeasureSpec(0, 0) + 19)
                    .intern())) {
                // getLong accepts a number or a numeric string; any other value throws and goes to
                // the catch.
                config.timeout = data.getLong(decode(
                        new int[]{-341052563, -134011557, 1296094820, -405276150, 81978918, 2121184514, -1512947056,
                                1189336957, -1797528525, 1018646551},
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 19).intern());
                int guard = guardState + 57;
                guardCount = guard % 128;
            }


        } catch (Exception e) {
            // On failure a decoded message is built, and the original exception's message becomes
            // the only format argument.
            String message = decode(new int[]{-1392277031, 1984074219, -1238267631, -542693528, 7412199,
                    -1933901912, 108720028, 215969008, -693170299, 18481118, -1745485560, -1635887920, -155265922,
                    638825381, 1875713582, -620292577, 1727285200, -963311884, -32384957, 1561496015, -1068070438,
                    1847673173, 1308705631, -472861028, 936313223, 318929760, -832449623, 1568985091, -986338516,
                    1219932739, 1961769861, 909969959, 1304232281, -2023428826},
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 68).intern();
            Object[] args = {e.getMessage()};
            try {
                ((Class<?>) ClassResolver.resolve((char) View.getDefaultSize(0, 0), 42 - Color.red(0),
                        Color.green(0) + 7630)).getMethod("BuildConfig", Throwable.class, String.class,
                        Object[].class).invoke(null, new Object[]{e, message, args});
            } catch (Throwable reflectionError) {
                // Reflection wraps a failure inside the invoked method in an
                // InvocationTargetException; unwrapping the cause rethrows what that method itself
                // threw, unchecked through sneakyThrow.
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(reflectionError);
            }
            // Reached only when the reflective call returns normally; the caught exception is then
            // rethrown unchanged.
            throw e;
        }
        return config;
    }

    /**
     * Returns the JSON representation of the object.
     *
     * @return a JSON representation of the current CustomFields object
     * @throws Exception iff there was a failure in the JSON encoding
     */
    public final JSONObject toJson() throws Exception {
        JSONObject data = new JSONObject();
        try {
            // The lists are written only when non-null; an empty list still produces an empty JSON
            // array.
            if (keys != null) {
                JSONArray arr = new JSONArray();
                Iterator<String> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    int guard = guardState + 33;
                    guardCount = guard % 128;
                    arr.put((String) iterator.next());
                    if (guard % 2 == 0) {
                        throw new NullPointerException();
                    }
                }
                data.put(decode(new int[]{166366958, -508905081, 1609596676, 2013033159, -87876674, -17278028,
                        -1471127328, 1453108035, -862365550, 908006829}, 17 - Color.green(0)).intern(), arr);
            }

            if (items != null) {
                JSONArray arr = new JSONArray();
                Iterator<CustomFieldEntry> iterator = items.iterator();
                while (iterator.hasNext()) {
                    int guard = guardCount + 115;
                    guardState = guard % 128;
                    // Each entry serialises itself; an exception from any entry aborts the whole
                    // conversion through the catch below.
                    arr.put(iterator.next().toJson());
                }
                data.put(decode(new int[]{-2102425919, 347647045, 2070980022, -6683119},
                        8 - View.MeasureSpec.getMode(0)).intern(), arr);
            }

            // The length passed to decode is 9 plus the sign of the platform scroll friction, so a
            // positive friction gives 10 and a zero friction gives 9.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            data.put(decode(new int[]{242757331, -1172336810, -562687968, -950063280, -1612587447, -778833496},
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9).intern(), name);
            // The sign of complexToFraction(0, 0, 0) is added to 19 in the same way, so a zero
            // result gives a length of 19.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            data.put(decode(new int[]{-341052563, -134011557, 1296094820, -405276150, 81978918, 2121184514,
                    -1512947056, 1189336957, -1797528525, 1018646551},
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19).intern(), timeout);
        } catch (Exception e) {
            // Mirrors the failure path in fromJson, using its own decoded message.
            String message = decode(new int[]{-1392277031, 1984074219, -1238267631, -542693528, 7412199,
                    -1933901912, 108720028, 215969008, -693170299, 18481118, -1745485560, -1635887920, -155265922,
                    638825381, 1875713582, -620292577, -1068070438, 1847673173, 1308705631, -472861028,
                    936313223, 318929760, -346865352, -1356743402, -1332841548, -1106599835, -1613766451,
                    539415252, -986338516, 1219932739, 1961769861, 909969959, 1304232281, -2023428826},
                    68 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
            Object[] args = {e.getMessage()};
            try {
                ((Class<?>) ClassResolver.resolve((char) View.resolveSize(0, 0), 42 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7630)).getMethod("BuildConfig",
                        Throwable.class, String.class, Object[].class).invoke(null, new Object[]{e, message, args});
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(reflectionError);
            }
            throw e;
        }
        int guard = guardState + 103;
        guardCount = guard % 128;
        return data;
    }

    /**
     * These counters are shared by every instance and kept between 0 and 127 by the modulo; they
     * are updated without holding any lock.
     */
    private static int guardCount = 1;
    private static int guardState;
    private static final String NO_TAG = null;
    private static final String NO_LABEL = null;
    private static final String NO_NAME = null;
    private static final String NO_VALUE = null;

	/**
	 * Key schedule for decode; each call clones it, so every decode starts from the same values.
	 */
	private static int[] keyTable = {1610679854, 1282736452, -634391581, -1320408180, -1200419951, 409796855,
    -631967251, 683438202, -1352377172, -97976775, -1371103087, 461672, -1511051808, 2014084425, 712506894,
    1764567048, 432587832, 383221132};
	
	/**
	 * Turns an int array back into text. Each pair of ints is read as two 32-bit halves, run
	 * through sixteen Feistel-style rounds keyed by the table and CipherState.round, mixed with
	 * the last two table entries, and emitted as four chars. encodedData must have even length,
	 * since each step reads index and index plus one. Example: ten ints yield twenty chars, and a
	 * length of 17 keeps the first seventeen.
	 */
	private static String decode(int[] encodedData, int length) {
        // CipherState.index, left and right are static fields shared by every caller, so the whole
        // decode must run under this lock.
        synchronized (CipherState.lock) {
            char[] buffer = new char[4];
            char[] decodedData = new char[encodedData.length << 1];
            // Cloned so that any change transformKeys makes to the table stays within this call.
            int[] localKeyTable = (int[]) keyTable.clone();
            CipherState.index = 0;
            while (CipherState.index < encodedData.length) {
                // Splitting each int into high and low chars and joining them again reproduces
                // that int in left and right.
                buffer[0] = (char) (encodedData[CipherState.index] >> 16);
                buffer[1] = (char) encodedData[CipherState.index];
                buffer[2] = (char) (encodedData[CipherState.index + 1] >> 16);
                buffer[3] = (char) encodedData[CipherState.index + 1];
                CipherState.left = ((buffer[0] << 16) + buffer[1]);
                CipherState.right = ((buffer[2] << 16) + buffer[3]);
                // transformKeys runs once before and once after each block.
                CipherState.transformKeys( localKeyTable );

                for (int i = 0; i < 16; i++) {
                    CipherState.left = (CipherState.left ^ localKeyTable[i]);
                    CipherState.right = (CipherState.round( CipherState.left ) ^ CipherState.right);
                    // These three XORs swap left and right without a temporary.
                    CipherState.right ^= CipherState.left;
                    CipherState.left ^= CipherState.right;
                    CipherState.right ^= CipherState.left;
                }

                // Undoes the swap made at the end of the last round.
                CipherState.left = CipherState.left ^ CipherState.right;
                CipherState.right = CipherState.left ^ CipherState.right;
                CipherState.left = CipherState.left ^ CipherState.right;

                CipherState.right = (CipherState.right ^ localKeyTable[16]);
                CipherState.left = (CipherState.left ^ localKeyTable[17]);
                // Each 32-bit half is split back into a high char and a low char.
                buffer[0] = (char) (CipherState.left >>> 16);
                buffer[1] = (char) CipherState.left;
                buffer[2] = (char) (CipherState.right >>> 16);
                buffer[3] = (char) CipherState.right;

                CipherState.transformKeys( localKeyTable );

                // The block at index 2k fills chars 4k to 4k+3, because index << 1 is twice the
                // index.
                decodedData[ (CipherState.index << 1) ] = buffer[0];
                decodedData[ (CipherState.index << 1) + 1 ] = buffer[1];
                decodedData[ (CipherState.index << 1) + 2 ] = buffer[2];
                decodedData[ (CipherState.index << 1) + 3 ] = buffer[3];
                // The index advances by two, one step for each int consumed.
                CipherState.index++;
                CipherState.index++;

            }
            // length must not exceed twice the array length, or the String constructor throws.
            return new String(decodedData, 0, length);
        }
    }

    public final long getTimeout() {
		int guard = guardState + 43;
		int state = guardCount = guard % 128;
		// Both counters move here, but neither affects the value returned.
		long result = timeout;
		guardState = (state + 61) % 128;
		return result;
	}

	public final void setTimeout(final long timeout) {
		int guard = guardState + 39;
		guardCount = guard % 128;
		this.timeout = timeout;
		if (guard % 2 == 0) {
			throw new NullPointerException();
		}
	}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(...) and
        // satisfy the compiler. The cast to T is erased, so the throwable leaves unchanged and the
        // method never returns.
        throw (T) thrown;
    }
}
