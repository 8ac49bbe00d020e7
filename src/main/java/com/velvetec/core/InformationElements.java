/*
 * Parses selected wifi scan information elements into four typed lists (element IDs 7, 11, 45 and
 * 221) and keeps the other requested IDs as plain numbers in ids. An instance comes either from
 * the scan constructor or from fromJson, which rebuilds the lists from the JSON that toJson
 * writes, using the same decoded key names. applyTo writes each non-empty list to a DOM element as
 * a delimiter-joined attribute, and it also appends to ids. Errors in the constructor, toJson,
 * fromJson and parseList go to a static logging method that is resolved by reflection and cached
 * under one shared key. The static counters and the decode keys are shared by all instances.
 */
package com.velvetec.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.wifi.ScanResult;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeBuffer;
import com.velvetec.internal.DecodeState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.util.ElementSource;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

/**
 * Parsed wifi Information Elements.
 */
final public class InformationElements
{
    /**
     * Country-code elements for element ID 7, filled by the scan constructor or by fromJson and
     * read by toJson and applyTo.
     */
    private final List<ElementSource.CountryCodeElement> countryCodes = new ArrayList<>();

    /**
     * Parsed elements with element ID 11. applyTo writes their name, value and data as three
     * parallel attributes.
     */
    private final List<ElementSource.ElementFields> elementFields = new ArrayList<>();

    /**
     * HT capability elements for element ID 45. applyTo writes only their names.
     */
    private final List<ElementSource.HtCapabilityElement> htElements = new ArrayList<>();

    /**
     * Vendor-specific elements for element ID 221. applyTo writes their values.
     */
    private final List<ElementSource.VendorSpecificElement> vendorElements = new ArrayList<>();

    // Requested element IDs that are reported by number only
    private final List<Integer> ids = new ArrayList<>();

    /**
     * Static counters shared by every instance and static method in this class. Most methods step
     * them modulo 128, so they always stay in the range 0 to 127.
     */
    private static int stateValue = 1;
    private static int decodeStateB = 1;
    private static int decodeStateA;
    private static int stateIndex;

    static {
        // Runs before any decode call, because decodeString and decodeLiteral read the tables and
        // keys that initConstants sets.
        initConstants();
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionForGroup(0);
        View.resolveSize(0, 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.getGidForName("");
        TextUtils.getOffsetAfter("", 0);
        // stateIndex still holds its default 0 here, so stateValue starts at (0 + 121) % 128 =
        // 121.
        stateValue = (stateIndex + 121) % 128;
    }

    /**
     * Starts with all five lists empty. fromJson uses this and then fills the lists itself.
     */
    public InformationElements()
    {
    }

    /**
     * An element is kept only when its ID, written as a decimal string, is in requiredIds.
     * collectIds runs first, so ids is filled even when elements is null or empty.
     */
    public InformationElements(Set<String> requiredIds, List<ScanResult.InformationElement> elements)
    {
        // All four error paths in this class use the same key, so the logger Method is looked up
        // once and then reused from ReflectionCache.methodCache.
        Integer methodKey = 163182530;
        try {
            collectIds(requiredIds);
            // CollectionUtils.isEmpty treats null and an empty list alike. In both cases the typed
            // lists stay empty.
            if (!CollectionUtils.isEmpty(elements)) {
                for (ScanResult.InformationElement element : elements) {
                    // Matching is by string, so ID 45 matches "45" but a requested "045" does not
                    // match.
                    if (requiredIds.contains(String.valueOf(element.getId()))) {
                        // Requested IDs outside these four cases are not parsed here. They are
                        // reported only through ids, which collectIds fills.
                        switch (element.getId()) {
                            case 7:
                                ElementSource.CountryCodeElement countryCodeElement = new ElementSource.CountryCodeElement();
                                countryCodeElement.parse(element);
                                countryCodes.add(countryCodeElement);
                                break;
                            case 11:
                                ElementSource.ElementFields elementFields = new ElementSource.ElementFields();
                                elementFields.parse(element);
                                this.elementFields.add(elementFields);
                                break;
                            case 45:
                                ElementSource.HtCapabilityElement htCapabilityElement = new ElementSource.HtCapabilityElement();
                                htCapabilityElement.parse(element);
                                htElements.add(htCapabilityElement);
                                break;
                            case 221:
                                ElementSource.VendorSpecificElement vse = new ElementSource.VendorSpecificElement();
                                vse.parse(element);
                                vendorElements.add(vse);
                                break;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception from collectIds or from a parse call lands here, including a
            // NumberFormatException for a non-numeric requested ID and a NullPointerException when
            // requiredIds is null. The object is still built, holding whatever was added before
            // the failure.
            Object[] decodeArguments = new Object[1];
            float minVolume = AudioTrack.getMinVolume();
            // Decodes the log message text into decodeArguments[0].
            decodeString((short) (121 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    1788476745 - View.resolveSizeAndState(0, 0, 0),
                    (byte) ExpandableListView.getPackedPositionType(0L),
                    -4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    1396671415 + (ViewConfiguration.getScrollDefaultDelay() >> 16), decodeArguments);
            String message = ((String) decodeArguments[0]).intern();
            // The exception message is the single format argument passed to the logger.
            Object[] vars = {e.getMessage()};
            // Report the error through the reflectively resolved logger
            try {
                // The argument order must match the resolved method's parameters: Throwable,
                // String, then Object[].
                Object[] logArgs = new Object[3];
                logArgs[2] = vars;
                logArgs[1] = message;
                logArgs[0] = e;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object logMethod = methodCache.get(methodKey);
                // On the first failure the logger class is loaded through ReflectionCache and its
                // method is looked up. Later failures in any method here reuse the cached Method.
                if (logMethod == null) {
                    int classId = TextUtils.indexOf("", "", 0) + 14374;
                    char classKey = (char) KeyEvent.keyCodeFromString("");
                    float minVolume1 = AudioTrack.getMinVolume();
                    logMethod = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                            (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 34))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    methodCache.put(methodKey, logMethod);
                }
                ((Method) logMethod).invoke(null, logArgs);
            }
            catch (Throwable invokeError) {
                // Reflection wraps exceptions thrown by the logger in an
                // InvocationTargetException. Unwrapping rethrows the logger's own exception, and
                // sneakyThrow lets a checked one pass without a throws clause.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(invokeError);
            }
        }
    }

    /**
     * Each requested ID is parsed with Integer.valueOf, so a non-numeric entry throws
     * NumberFormatException to the constructor's catch.
     */
    private void collectIds(Set<String> requurestedIds) {
        stateIndex = (stateValue + 53) % 128;
        // These are the four IDs parsed into typed lists. Skipping them keeps ids to numbers only,
        // so {"7", "48"} adds only 48.
        List<Integer> exclusions = Arrays.asList(7, 11, 45, 221);

        for (String id : requurestedIds) {
            stateValue = (stateIndex + 111) % 128;
            if (exclusions.contains(Integer.valueOf(id)))
                continue;
            // Because the input is a Set of strings, the same number can still appear twice here;
            // for example, "48" and "048" both add 48.
            ids.add(Integer.valueOf(id));
            stateIndex = (stateValue + 39) % 128;
        }

        int temp = stateValue + 121;
        stateIndex = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes five arrays in a fixed order: country codes, ID 11 elements, HT capabilities, vendor
     * elements, then ids. fromJson reads the same decoded keys, so any change to a key or its
     * decode call must be made in both places.
     */
    public final JSONObject toJson()
    {
        Integer methodKey = 163182530;
        JSONObject result = new JSONObject();
        try {
            Object[] decodeArguments = new Object[1];
            // One decodeArguments array is reused for every key. Each decode overwrites slot 0
            // just before the put that reads it.
            decodeLiteral("", 11 - Drawable.resolveOpacity(0, 0), decodeArguments);
            // Each typed list is serialized by toJsonArray, which calls toJson on every element in
            // list order.
            result.put(((String) decodeArguments[0]).intern(), toJsonArray(countryCodes));

            decodeLiteral("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, decodeArguments);
            result.put(((String) decodeArguments[0]).intern(), toJsonArray(elementFields));

            float scrollFriction = ViewConfiguration.getScrollFriction();
            long uptimeMillis = SystemClock.uptimeMillis();
            decodeString((short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 39),
                    1788476858 - TextUtils.indexOf("", "", 0, 0),
                    (byte) (ViewConfiguration.getLongPressTimeout() >> 16),
                    -33 - View.combineMeasuredStates(0, 0),
                    1396671453 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), decodeArguments);
            result.put(((String) decodeArguments[0]).intern(), toJsonArray(htElements));

            decodeLiteral("", 7 - TextUtils.getCapsMode("", 0, 0), decodeArguments);
            result.put(((String) decodeArguments[0]).intern(), toJsonArray(vendorElements));

            // ids is copied in list order, so it includes the numbers added by collectIds,
            // fromJson and earlier applyTo calls.
            JSONArray idsAr = new JSONArray();
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
                int temp = stateValue + 117;
                stateIndex = temp % 128;
                if (temp % 2 == 0) {
                    idsAr.put(iterator.next());
                    continue;
                }
                idsAr.put(iterator.next());
                throw null;
            }

            // The key for the ids array. fromJson reads it back with getJSONArray.
            decodeLiteral("", 15 - (android.os.Process.myTid() >> 22), decodeArguments);
            result.put(((String) decodeArguments[0]).intern(), idsAr);
        }
        catch (JSONException e) {
            // JSONObject.put or an element's toJson can throw JSONException. It is logged, and if
            // the logger returns normally the keys written so far are still returned.
            Object[] decodeArguments = new Object[1];
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            decodeString((short) (-109 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    1788476874 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                    View.resolveSizeAndState(0, 0, 0) + 9,
                    1396671416 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), decodeArguments);
            String message = ((String) decodeArguments[0]).intern();
            Object[] vars = {e.getMessage()};
            // Report the error through the reflectively resolved logger
            try {
                Object[] logArgs = new Object[3];
                logArgs[2] = vars;
                logArgs[1] = message;
                logArgs[0] = e;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object logMethod = methodCache.get(methodKey);
                if (logMethod == null) {
                    int classId = View.combineMeasuredStates(0, 0) + 14374;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    logMethod = ((Class<?>) ReflectionCache.loadClass(classId,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            34 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    methodCache.put(methodKey, logMethod);
                }
                ((Method) logMethod).invoke(null, logArgs);
            }
            catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(invokeError);
            }
        }
        {
            int temp = stateIndex + 25;
            stateValue = temp % 128;
            if (temp % 2 == 0) {
                int trap = 74 / 0;
            }
        }
        return result;
    }

    /**
     * Keeps list order, and an empty list gives an empty array. A JSONException from one element
     * stops the loop and propagates to toJson's catch.
     */
    private static <T extends ElementSource.ElementSerializable> JSONArray toJsonArray(List<T> list)
            throws JSONException {
        JSONArray result = new JSONArray();
        for (ElementSource.ElementSerializable element : list) {
            stateIndex = (stateValue + 57) % 128;
            result.put(element.toJson());
            stateValue = (stateIndex + 101) % 128;
        }

        return result;
    }

    /**
     * Reverses toJson. getJSONArray throws when any of the five keys is missing or is not an
     * array, so the input must contain all five.
     */
    public static InformationElements fromJson(String s)
    {
        Integer methodKey = 163182530;
        try {
            // The result is built on an empty instance, and addAll fills its final lists directly.
            InformationElements result = new InformationElements();
            JSONObject json = new JSONObject(s);
            Object[] decodeArguments = new Object[1];

            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decodeLiteral("", (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 11, decodeArguments);
            // Each entry is rebuilt by parseList. Entries that fail to construct are logged and
            // dropped, so a list can come back shorter than the stored array.
            result.countryCodes.addAll(parseList(json.getJSONArray(((String) decodeArguments[0]).intern()), ElementSource.CountryCodeElement.class));

            decodeLiteral("", Color.blue(0) + 11, decodeArguments);
            result.elementFields.addAll(parseList(json.getJSONArray(((String) decodeArguments[0]).intern()), ElementSource.ElementFields.class));

            decodeString((short) (-38 - Color.argb(0, 0, 0, 0)),
                    1788476858 - ExpandableListView.getPackedPositionGroup(0L),
                    (byte) ExpandableListView.getPackedPositionType(0L),
                    -33 - (ViewConfiguration.getTouchSlop() >> 8),
                    1396671452 - (ViewConfiguration.getTouchSlop() >> 8), decodeArguments);
            result.htElements.addAll(parseList(json.getJSONArray(((String) decodeArguments[0]).intern()), ElementSource.HtCapabilityElement.class));

            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            decodeLiteral("", 8 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), decodeArguments);
            result.vendorElements.addAll(parseList(json.getJSONArray(((String) decodeArguments[0]).intern()), ElementSource.VendorSpecificElement.class));

            decodeLiteral("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, decodeArguments);
            // The ids array is read last. getInt throws for an entry that cannot be read as an
            // int, which sends control to the catch below.
            JSONArray idsArray = json.getJSONArray(((String) decodeArguments[0]).intern());
            stateIndex = (stateValue + 103) % 128;
            int i = 0;
            while (i < idsArray.length()) {
                int temp = stateValue + 93;
                stateIndex = temp % 128;
                if (temp % 2 != 0) {
                    result.ids.add(Integer.valueOf(idsArray.getInt(i)));
                    i += 54;
                    continue;
                }
                result.ids.add(Integer.valueOf(idsArray.getInt(i)));
                i++;
            }
            return result;
        }
        catch (Exception e) {
            // Malformed JSON, a null input (JSONObject throws on null) and missing keys all end
            // here.
            Object[] decodeArguments = new Object[1];
            decodeString((short) (106 - TextUtils.lastIndexOf("", '0', 0)),
                    1788476934 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (byte) (ViewConfiguration.getJumpTapTimeout() >> 16),
                    8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    TextUtils.indexOf("", "", 0, 0) + 1396671415, decodeArguments);
            String message = ((String) decodeArguments[0]).intern();
            Object[] vars = {e.getMessage()};
            // Report the error through the reflectively resolved logger
            try {
                Object[] logArgs = new Object[3];
                logArgs[2] = vars;
                logArgs[1] = message;
                logArgs[0] = e;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object logMethod = methodCache.get(methodKey);
                if (logMethod == null) {
                    int classId = (android.os.Process.myTid() >> 22) + 14374;
                    float minVolume = AudioTrack.getMinVolume();
                    logMethod = ((Class<?>) ReflectionCache.loadClass(classId,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 34))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    methodCache.put(methodKey, logMethod);
                }
                ((Method) logMethod).invoke(null, logArgs);
                // After logging, the method returns null, so callers must handle a null result.
                return null;
            }
            catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(invokeError);
            }
        }
    }

    /**
     * For each typed list, a non-empty list becomes an attribute of joined parts. An empty list
     * may instead add its element ID to ids. Because ids is changed, calling this twice on one
     * instance appends those IDs again, and the final ids attribute then lists them twice.
     */
    public final void applyTo(Element element, Set<String> requestedIds)
    {
        String[] decodeArguments = new String[1];
        decodeLiteral("", 1 - TextUtils.indexOf("", "", 0, 0), decodeArguments);
        // The delimiter is decoded once and reused for every join, including the ids attribute at
        // the end.
        String delimiter = decodeArguments[0].intern();

        if (countryCodes.isEmpty()) {
            if (requestedIds.contains("")) {
                stateValue = (stateIndex + 7) % 128;
                // With no country codes but the ID requested, 7 is reported by number in the ids
                // attribute.
                ids.add(7);
            }
        } else {
            StringBuilder valueBuilder = new StringBuilder();
            // Elements whose isValid is false are skipped. A delimiter comes before every kept
            // part whose index is not 0, so for [invalid, A, B] the value is A joined to B with a
            // leading delimiter.
            for (int i = 0; i < countryCodes.size(); i++) {
                stateValue = (stateIndex + 113) % 128;
                ElementSource.CountryCodeElement countryCode = countryCodes.get(i);
                if (countryCode.isValid()) {
                    if (i != 0) {
                        valueBuilder.append(delimiter);
                    }
                    valueBuilder.append(countryCode.value());
                }
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decodeString((short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27),
                    1788476791 - KeyEvent.keyCodeFromString(""),
                    (byte) KeyEvent.keyCodeFromString(""),
                    -44 - Color.alpha(0),
                    1396671446 - ExpandableListView.getPackedPositionChild(0L), decodeArguments);
            // The attribute is written even when no element is valid, and then it holds an empty
            // string.
            element.setAttribute(decodeArguments[0].intern(), valueBuilder.toString());
        }
        if (elementFields.isEmpty()) {
            if (requestedIds.contains("")) {
                ids.add(11);
            }
        } else {
            // The three builders get the same delimiters and one part each per valid element, so
            // the k-th part of the name, value and data attributes describes the same element.
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder bodyBuilder = new StringBuilder();
            StringBuilder dataBuilder = new StringBuilder();
            for (int i = 0; i < elementFields.size(); i++) {
                stateIndex = (stateValue + 67) % 128;
                ElementSource.ElementFields elementField = elementFields.get(i);
                if (elementField.isValid()) {
                    if (i != 0) {
                        stateIndex = (stateValue + 27) % 128;
                        idBuilder.append(delimiter);
                        bodyBuilder.append(delimiter);
                        dataBuilder.append(delimiter);
                    }
                    idBuilder.append(elementField.name());
                    bodyBuilder.append(elementField.value());
                    dataBuilder.append(elementField.data());
                }
            }

            decodeLiteral("", Color.argb(0, 0, 0, 0) + 13, decodeArguments);
            // Names of the ID 11 elements.
            element.setAttribute(decodeArguments[0].intern(), idBuilder.toString());
            float length = PointF.length(0.0F, 0.0F);
            decodeLiteral("", 19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decodeArguments);
            // Values of the ID 11 elements, aligned with the names above.
            element.setAttribute(decodeArguments[0].intern(), bodyBuilder.toString());
            decodeString((short) (Color.blue(0) + 70),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1788476797,
                    (byte) (MotionEvent.axisFromString("") + 1),
                    TextUtils.indexOf("", '0') - 22,
                    1396671445 - Color.blue(0), decodeArguments);
            // Data of the ID 11 elements, aligned with the names and values.
            element.setAttribute(decodeArguments[0].intern(), dataBuilder.toString());
            stateIndex = (stateValue + 41) % 128;
        }
        if (htElements.isEmpty()) {
            if (requestedIds.contains("")) {
                ids.add(45);
            }
        } else {
            // Only name() of each valid HT capability element is written. Other HT data is not
            // part of the attribute.
            StringBuilder nameBuilder = new StringBuilder();
            for (int i = 0; i < htElements.size(); i++) {
                stateValue = (stateIndex + 105) % 128;
                ElementSource.HtCapabilityElement htCapabilityElement = htElements.get(i);
                if (htCapabilityElement.isValid()) {
                    {
                        int temp = stateValue;
                        stateIndex = (temp + 65) % 128;
                    }
                    if (i != 0) {
                        int temp = stateValue + 31;
                        stateIndex = temp % 128;
                        nameBuilder.append(delimiter);
                    }
                    nameBuilder.append(htCapabilityElement.name());
                }
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeString((short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 75),
                    1788476824 + (ViewConfiguration.getTapTimeout() >> 16),
                    (byte) TextUtils.indexOf("", "", 0, 0),
                    -25 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    1396671457 - TextUtils.getTrimmedLength(""), decodeArguments);
            element.setAttribute(decodeArguments[0].intern(), nameBuilder.toString());
        }

        // An empty vendor list with the ID requested adds a number to ids instead of writing an
        // attribute.
        if (vendorElements.isEmpty()) {
            if (requestedIds.contains("")) {
                int temp = stateIndex + 1;
                stateValue = temp % 128;
                if (temp % 2 == 0) {
                    ids.add(22346);
                } else {
                    ids.add(221);
                }
            }
        } else {
            // Vendor values are joined with the same delimiter rule as the country codes.
            StringBuilder valueBuilder = new StringBuilder();
            for (int i = 0; i < vendorElements.size(); i++) {
                int temp = stateValue + 107;
                stateIndex = temp % 128;
                ElementSource.VendorSpecificElement vse;
                if (temp % 2 != 0) {
                    vse = vendorElements.get(i);
                    boolean valid = vse.isValid();
                    int trap = 88 / 0;
                    if (!valid) {
                        continue;
                    }
                } else {
                    vse = vendorElements.get(i);
                    if (!vse.isValid()) {
                        continue;
                    }
                }
                if (i != 0) {
                    valueBuilder.append(delimiter);
                }
                valueBuilder.append(vse.value());
            }

            decodeString((short) (-78 - View.MeasureSpec.getMode(0)),
                    TextUtils.getTrimmedLength("") + 1788476849,
                    (byte) KeyEvent.normalizeMetaState(0),
                    -42 - android.os.Process.getGidForName(""),
                    1396671466 - View.resolveSize(0, 0), decodeArguments);
            element.setAttribute(decodeArguments[0].intern(), valueBuilder.toString());
        }
        // ids is a List<Integer>, and TextUtils.join uses each Integer's toString. For example,
        // [48, 7] becomes "48", the delimiter, then "7". No attribute is written when ids is
        // empty.
        if (!ids.isEmpty()) {
            String idsStr = TextUtils.join(delimiter, ids);

            decodeLiteral("", Drawable.resolveOpacity(0, 0) + 15, decodeArguments);
            element.setAttribute(decodeArguments[0].intern(), idsStr);
        }
    }

    /**
     * Returns the internal list itself, not a copy, so changes made by the caller affect this
     * instance and what toJson and applyTo produce.
     */
    public final List<ElementSource.CountryCodeElement> countryCodes()
    {
        int temp = stateIndex + 41;
        stateValue = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        return countryCodes;
    }

    /**
     * Returns the internal list itself, so caller changes affect this instance.
     */
    public final List<ElementSource.ElementFields> elementFields()
    {
        int temp = stateIndex + 119;
        stateValue = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        return elementFields;
    }

    /**
     * Returns the internal list itself, so caller changes affect this instance.
     */
    public final List<ElementSource.VendorSpecificElement> vendorElements()
    {
        int temp = stateValue + 37;
        int newStateIndex = temp % 128;
        stateIndex = newStateIndex;
        List<ElementSource.VendorSpecificElement> result;
        if (temp % 2 != 0) {
            result = vendorElements;
            int trap = 16 / 0;
        } else {
            result = vendorElements;
        }
        newStateIndex += 33;
        stateValue = newStateIndex % 128;
        return result;
    }

    /**
     * Returns the internal list itself, so caller changes affect this instance.
     */
    public final List<ElementSource.HtCapabilityElement> htElements()
    {
        int oldStateIndex = stateIndex;
        List<ElementSource.HtCapabilityElement> result = htElements;
        int temp = oldStateIndex + 117;
        stateValue = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Rebuilds each array entry by passing array.getString(i) to the class's constructor that
     * takes a String, found by reflection. A failing entry is logged and skipped, and the loop
     * goes on. Only an exception from the logger itself stops the loop.
     */
    private static <T> List<T> parseList(JSONArray array, Class<T> clazz) {
        Integer methodKey = 163182530;
        List<T> result = new ArrayList<>();
        stateValue = (stateIndex + 39) % 128;
        for (int i = 0; i < array.length(); i++) {
            try {
                // getDeclaredConstructor also finds non-public constructors, but newInstance
                // throws IllegalAccessException when the constructor is not accessible from here.
                // That case is logged like any other failure.
                result.add(clazz.getDeclaredConstructor(String.class).newInstance(array.getString(i)));
            }
            catch (Exception e) {
                Object[] vars = new Object[1];
                Object[] decodeArguments = new Object[1];
                // Decodes the log message for one failed entry. The exception message is passed as
                // its argument.
                decodeLiteral("", 56 - View.MeasureSpec.makeMeasureSpec(0, 0), decodeArguments);
                String message = ((String) decodeArguments[0]).intern();
                vars[0] = e.getMessage();
                // Report the error through the reflectively resolved logger
                try {
                    Object[] logArgs = new Object[3];
                    logArgs[2] = vars;
                    logArgs[1] = message;
                    logArgs[0] = e;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object logMethod = methodCache.get(methodKey);
                    if (logMethod == null) {
                        logMethod = ((Class<?>) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 14374,
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                34 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", Throwable.class, String.class, Object[].class);
                        methodCache.put(methodKey, logMethod);
                    }
                    ((Method) logMethod).invoke(null, logArgs);
                }
                catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(invokeError);
                }
            }

            stateIndex = (stateValue + 51) % 128;
        }

        return result;
    }

    // Decodes a string from the byte or short lookup table
    private static void decodeString(short delta, int offset, byte mask, int lengthKey, int seed, Object[] buffer) {
        DecodeState state = new DecodeState();
        StringBuilder sb = new StringBuilder();
        // keyMask is stored XORed with a fixed long. XORing it again and casting to int recovers
        // the working value.
        int length = lengthKey + (int) (keyMask ^ 0x750a883d954048d6L);
        // A length of -1 means the real length is stored in the table
        boolean lengthFromTable = length == -1;

        if (lengthFromTable) {
            byte[] brr = byteValues;
            if (brr != null) {
                int tableLength = brr.length;
                byte[] tmpBa = new byte[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    tmpBa[i] = (byte) (int) (brr[i] ^ 0x750a883d954048d6L);
                }
                decodeStateB = (decodeStateA + 29) % 128;
                brr = tmpBa;
            }
            // The byte table is used when byteValues is non-null, and shortValues is used
            // otherwise. The same choice is made again below.
            if (brr != null) {
                length = (byte) ((byte) (int) (byteValues[(int) (baseIndex ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (keyMask ^ 0x750a883d954048d6L));
            } else {
                length = (short) ((short) (int) (shortValues[(int) (baseIndex ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (keyMask ^ 0x750a883d954048d6L));
            }
        }

        // A length of zero or less skips decoding, and buffer[0] receives an empty string.
        if (length > 0) {
            // Reading starts at the last character's slot and walks backward. When the length came
            // from the table, the +1 skips that length entry. For example, with length 3 and
            // offset 0, it reads baseIndex+2 and then baseIndex+1.
            int position = offset + length - 2 + (int) (baseIndex ^ 0x750a883d954048d6L);
            int adjustment;
            if (lengthFromTable) {
                decodeStateB = (decodeStateA + 39) % 128;
                adjustment = 1;
            } else {
                adjustment = 0;
            }
            state.position = position + adjustment;
            // Decode first element
            sb.append(state.current = (char) (seed + (int) (keyOffset ^ 0x750a883d954048d6L)));
            state.previous = state.current;

            byte[] decodedchars = byteValues;
            if (decodedchars != null) {
                decodeStateB = (decodeStateA + 25) % 128;
                int tableLength = decodedchars.length;
                byte[] tmpBa = new byte[tableLength];
                int i = 0;
                while (i < tableLength) {
                    tmpBa[i] = (byte) (int) (decodedchars[i] ^ 0x750a883d954048d6L);
                    i++;
                    decodeStateA = (decodeStateB + 71) % 128;
                }
                decodedchars = tmpBa;
            }
            final boolean fIsUsingByteTable = decodedchars != null;

            state.count = 1;
            while (state.count < length) {
                if (fIsUsingByteTable) {
                    byte tmpB = (byte) (int) (byteValues[state.position--] ^ 0x750a883d954048d6L);
                    // Each character is built from the previous one, so one wrong table entry
                    // shifts every later character. Character arithmetic wraps at 16 bits.
                    state.current = (char) (state.previous + ((byte) (tmpB + delta) ^ mask));
                } else {
                    short tmpS = (short) (int) (shortValues[state.position--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (tmpS + delta) ^ mask));
                }
                sb.append(state.current);
                state.previous = state.current;

                state.count++;
            }
        }

        String decoded = sb.toString();

        {
            int temp = decodeStateA + 121;
            decodeStateB = temp % 128;
            if (temp % 2 == 0) {
                throw null;
            }
            buffer[0] = decoded;
        }
    }

    // Decrypts a literal in blocks of two chars using TEA-style rounds
    private static void decodeLiteral(String s, int r, Object[] buffer) {
        char[] saa;
        if (s != null) {
            decodeStateB = (decodeStateA + 11) % 128;
            saa = s.toCharArray();
        } else {
            saa = null;
        }
        DecodeBuffer l = new DecodeBuffer();
        char[] data = new char[saa.length];

        l.index = 0;
        char[] block = new char[2];

        decodeStateA = (decodeStateB + 37) % 128;
        while (l.index < saa.length) {
            block[0] = saa[l.index];
            block[1] = saa[l.index + 1];

            // sum restarts for each block, so every two-character block is decrypted on its own
            // without depending on earlier blocks.
            int sum = 58224;
            for (int i = 0; i < 16; i++) {
                char second = block[1];
                char first = block[0];
                // The four char keys are stored XORed with a fixed long, and the cast to char
                // keeps only the low 16 bits of the recovered key.
                char newSecond = (char) (second - (first + sum ^ (first << 4) + (char) (int) (charKeyD ^ 0xe23145bbf9bd87baL)
                        ^ (first >>> 5) + (char) (int) (charKeyC ^ 0xe23145bbf9bd87baL)));
                block[1] = newSecond;
                int mixed = newSecond + sum ^ (newSecond << 4) + (char) (int) (charKeyA ^ 0xe23145bbf9bd87baL);
                block[0] = (char) (first - ((newSecond >>> 5) + (char) (int) (charKeyB ^ 0xe23145bbf9bd87baL) ^ mixed));
                // The round constant is subtracted once per round, 16 times per block, so rounds
                // run in reverse order from the starting sum.
                sum -= 40503;
            }
            int index = l.index;
            data[index] = block[0];
            data[index + 1] = block[1];
            // The index moves by two because each round pair fills data[index] and data[index +
            // 1].
            l.index = index + 2;
        }
        String decoded = new String(data, 0, r);
        decodeStateB = (decodeStateA + 105) % 128;
        buffer[0] = decoded;
    }

    /**
     * The table that decodeString reads. When it is null, decodeString falls back to shortValues.
     */
    private static byte[] byteValues;
    /**
     * Stored XORed with a fixed long, like keyMask and keyOffset. decodeString XORs it again
     * before using it as a table base.
     */
    private static int baseIndex;
    private static short[] shortValues;
    private static int keyOffset;
    private static int keyMask;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    /**
     * Sets every decode key and table. It is public and static, and calling it again resets the
     * same values. The static initializer calls it before any decode.
     */
    public static void initConstants() {
        keyOffset = 964703322;
        baseIndex = 2509409;
        keyMask = -1790949147;

        byteValues = new byte[]{};
        charKeyA = '\u9a95';
        charKeyB = '\u535c';
        charKeyC = '\uf6c0';
        charKeyD = '\ueaa6';
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
