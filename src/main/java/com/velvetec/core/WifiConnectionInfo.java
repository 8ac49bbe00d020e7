/*
 * Captures a snapshot of the device's current Wi-Fi connection in an object whose fields are
 * written only inside fromContext and read back through getters. fromContext rejects a null
 * context, asks a reflectively loaded method whether collection is enabled, gets a WifiInfo
 * through getConnectionInfo, and fills the BSSID and SSID, plus security, connection, link-speed,
 * MLO and information-element data, depending on its two flags and the ApiSupport platform checks.
 * readBssid is a lighter path that returns only the lowercase BSSID. Reflective targets are
 * resolved once and cached in ClassRegistry.methodCache under integer keys, and their text
 * arguments come from decodeString. Every getter and several branches update the shared static
 * branchState and branchCounter, each kept in the range 0 to 127.
 */
package com.velvetec.core;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ClassRegistry;
import com.velvetec.internal.IndexHolder;
import com.velvetec.util.ApiSupport;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public final class WifiConnectionInfo {
    // State used by the string decoder.
    private static int decodeState;
    private static int decodeCounter = 1;
    // State that selects between equivalent and trapping code paths.
    private static int branchState = 1;
    /**
     * Starts at 0. Every update to it or to branchState is reduced modulo 128, so both stay
     * non-negative and below 128.
     */
    private static int branchCounter;
    /**
     * Combined with a fixed constant and multiplied by the character index, so each position in a
     * decoded string gets its own mask.
     */
    private static long decodeKey = -4238523437247668391L;
    /**
     * decodeString reads the entries from offset up to offset plus length minus one, so each
     * call's arguments must stay inside this table.
     */
    private static char[] encodedChars = {};
    /**
     * Null until fromContext runs with includeSecurity set, so null means the connection state was
     * not read.
     */
    private Boolean connected;
    /**
     * Stays null unless the security-type API is present and a non-empty set of OIs was passed in.
     */
    private InformationElements informationElements;
    private int linkSpeed;
    private int rxLinkSpeedMbps;
    private int txLinkSpeedMbps;
    /**
     * These string fields default to empty so their getters return "" rather than null when
     * fromContext leaves them untouched.
     */
    private String bssid = "";
    private String ssid = "";
    /**
     * Holds a label from WifiLabels.wifiStandards or, when no label exists, the decimal code
     * itself.
     */
    private String wifiStandardName = "";
    private String securityType = "";
    /**
     * Copied straight from WifiInfo, so it holds whatever the platform returns, which may differ
     * from the "" default.
     */
    private String passpointFqdn = "";
    private String apMldMacAddress = "";
    /**
     * Stays 0 unless the MLO API is present and includeLinkSpeed is set.
     */
    private int apMloLinkId;

    public final String getBssid() {
        // Both branches read the same field; only the parity of branchState plus 45 picks between
        // them. With the initial branchState of 1, step is 46 (even), so the else branch runs,
        // state becomes 46 plus 29, which is 75, and branchState is set to 75.
        int step = branchState + 45;
        int state = step % 128;
        branchCounter = state;
        String bssid;
        if (step % 2 != 0) {
            bssid = this.bssid;
            int trap = 96 / 0;
        } else {
            bssid = this.bssid;
        }
        state += 29;
        branchState = state % 128;
        if (state % 2 == 0) {
            int trap = 63 / 0;
        }
        return bssid;
    }

    /**
     * Reads branchCounter and writes branchState, the opposite pair from getSecurityType. With the
     * initial branchCounter of 0, branchState becomes 71.
     */
    public final String getSsid() {
        int counter = branchCounter;
        String ssid = this.ssid;
        branchState = (counter + 71) % 128;
        return ssid;
    }

    /**
     * The field is returned only when the step sum is even and the second sum is odd. With
     * branchState 1, step is 104 (even), state becomes 104 plus 91, which is 195, and branchState
     * is set to 67 (odd).
     */
    public final String getWifiStandardName() {
        int step = branchState + 103;
        int state = step % 128;
        branchCounter = state;
        if (step % 2 != 0) {
            throw null;
        }
        String wifiStandardName = this.wifiStandardName;
        state += 91;
        branchState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return wifiStandardName;
    }

    public final String getSecurityType() {
        int state = branchState;
        String securityType = this.securityType;
        branchCounter = (state + 53) % 128;
        return securityType;
    }

    /**
     * Chains both statics: branchCounter is derived from branchState, then branchState is derived
     * from the new branchCounter.
     */
    public final String getPasspointFqdn() {
        int state = branchCounter = (branchState + 87) % 128;
        String passpointFqdn = this.passpointFqdn;
        branchState = (state + 21) % 128;
        return passpointFqdn;
    }

    /**
     * Returns the boxed field as stored, so callers must handle null when includeSecurity was
     * false.
     */
    public final Boolean isConnected() {
        int counter = branchCounter;
        Boolean connected = this.connected;
        int step = counter + 55;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return connected;
    }

    /**
     * The first parity check uses branchCounter plus 3, and the second uses branchCounter plus
     * 121. Both sums start from the same value, differ by 118, and so always have the same parity.
     */
    public final int getLinkSpeed() {
        int counter = branchCounter;
        int step = counter + 3;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int linkSpeed = this.linkSpeed;
        counter += 121;
        branchState = counter % 128;
        if (counter % 2 == 0) {
            int trap = 57 / 0;
        }
        return linkSpeed;
    }

    public final int getTxLinkSpeedMbps() {
        int counter = branchCounter;
        int txLinkSpeedMbps = this.txLinkSpeedMbps;
        branchState = (counter + 7) % 128;
        return txLinkSpeedMbps;
    }

    /**
     * The second sum is written back but never tested, so after the first branch the field is
     * always returned.
     */
    public final int getRxLinkSpeedMbps() {
        int step = branchState + 97;
        int state = step % 128;
        branchCounter = state;
        int rxLinkSpeedMbps;
        if (step % 2 != 0) {
            rxLinkSpeedMbps = this.rxLinkSpeedMbps;
            int trap = 59 / 0;
        } else {
            rxLinkSpeedMbps = this.rxLinkSpeedMbps;
        }
        state += 85;
        branchState = state % 128;
        return rxLinkSpeedMbps;
    }

    /**
     * The only getter that writes branchState first and then branchCounter from it.
     */
    public final String getApMldMacAddress() {
        int step = branchCounter + 53;
        int state = step % 128;
        branchState = state;
        if (step % 2 == 0) {
            throw null;
        }
        String apMldMacAddress = this.apMldMacAddress;
        state += 79;
        branchCounter = state % 128;
        return apMldMacAddress;
    }

    /**
     * The result is returned only when branchCounter plus 95 is odd; branchCounter plus 115 then
     * has the same parity.
     */
    public final int getApMloLinkId() {
        int counter = branchCounter;
        int step = counter + 95;
        branchState = step % 128;
        int apMloLinkId;
        if (step % 2 == 0) {
            apMloLinkId = this.apMloLinkId;
            int trap = 46 / 0;
        } else {
            apMloLinkId = this.apMloLinkId;
        }
        counter += 115;
        branchState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return apMloLinkId;
    }

    /**
     * Returns null when no information elements were collected.
     */
    public final InformationElements getInformationElements() {
        int state = branchCounter = (branchState + 111) % 128;
        InformationElements informationElements = this.informationElements;
        branchState = (state + 81) % 128;
        return informationElements;
    }

    /**
     * Returns null for a null context and an empty instance when collection is disabled or no
     * WifiInfo is available. Otherwise it returns an instance filled as far as the flags and API
     * checks allow. On an Exception it reports through a reflective method and returns whatever
     * was filled before the failure.
     */
    public static WifiConnectionInfo fromContext(Context context, boolean includeSecurity, boolean includeLinkSpeed, Set<String> oisOfInterest) {
        try {
            // Cache keys into ClassRegistry.methodCache; each is tied to one resolved method, so
            // the key and the method signature must stay paired.
            Integer connectedKey = -265944941;
            Integer ssidKey = -1233426522;
            Integer enabledKey = -640906981;
            Integer nullContextKey = 1425771925;
            // Both branches below decode a message, pass it to the same cached method and return
            // null. A null context therefore yields null unless that call throws.
            if (context == null) {
                int step = branchCounter + 5;
                branchState = step % 128;
                if (step % 2 == 0) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The nested conditional is the sign of the value (-1, 0 or 1). Time since
                    // boot is positive on a running device, so length here is 120.
                    int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 119;
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() + 73);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = -1 << (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                        Object method = methodCache.get(nullContextKey);
                        if (method == null) {
                            // TextUtils.getTrimmedLength of an empty string is 0, so the class id
                            // is 14374.
                            int classId = 14374 - TextUtils.getTrimmedLength("");
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ClassRegistry.loadClass(classId,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 34))
                                    .getMethod("", String.class);
                            methodCache.put(nullContextKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The caller gets null rather than an object, unlike the disabled case
                        // further down, which returns an empty instance.
                        return null;
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions from the target in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and errors with no cause are rethrown unchanged.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The sign is subtracted here, so on a running device the length is 50.
                int length = 51 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                Object[] decoded = new Object[1];
                decodeString(length, key, offset, decoded);
                String message = ((String) decoded[0]).intern();
                try {
                    Object[] args = {message};
                    Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                    Object method = methodCache.get(nullContextKey);
                    if (method == null) {
                        long classNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassRegistry.loadClass((classNanos < 0L ? -1
                                : classNanos == 0L ? 0 : 1) + 14373, (char) KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 34))
                                .getMethod("", String.class);
                        methodCache.put(nullContextKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return null;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Created before the try so that the catch block can return it partly filled.
            WifiConnectionInfo wifiConnectionInfo = new WifiConnectionInfo();
            try {
                // Assigned inside the first lookup below and reused for the ssidKey and
                // connectedKey lookups, so the enabled check must stay first.
                Map<Integer, Object> methodCache;
                boolean enabled;
                try {
                    Object[] args = {context};
                    methodCache = ClassRegistry.methodCache;
                    Object method = methodCache.get(enabledKey);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(TextUtils.lastIndexOf("", '0', 0, 0)
                                + 14969, (char) (15527 - MotionEvent.axisFromString("")),
                                TextUtils.lastIndexOf("", '0', 0) + 38)).getMethod("setOffset", Context.class);
                        methodCache.put(enabledKey, method);
                    }
                    // The reflective result is unboxed; a null return would raise an exception
                    // that the Exception catch below handles.
                    enabled = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // When collection is disabled and the step sum is odd, the instance is returned
                // with all defaults and no WifiInfo is read.
                if (!enabled) {
                    int step = branchCounter + 63;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        return wifiConnectionInfo;
                    }
                    throw null;
                }
                // getConnectionInfo returns null both when the platform has no info and after it
                // reports a failure.
                WifiInfo connectionInfo = getConnectionInfo(context);
                if (connectionInfo == null) {
                    return wifiConnectionInfo;
                }
                // Defaulting to "" keeps the toLowerCase call below from failing on a null BSSID.
                String bssid = "";
                if (connectionInfo.getBSSID() != null) {
                    bssid = connectionInfo.getBSSID();
                }
                wifiConnectionInfo.bssid = bssid;
                // Lowercasing keeps BSSIDs consistent with readBssid. It uses the default locale.
                wifiConnectionInfo.bssid = wifiConnectionInfo.bssid.toLowerCase();
                String rawSsid = connectionInfo.getSSID();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] unknownSsid = new Object[1];
                // The decoded value is compared case-insensitively with the raw SSID. A match
                // stores "" instead of the platform value.
                decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 49 - TextUtils.lastIndexOf("", '0'), unknownSsid);
                String cleanedSsid;
                if (!rawSsid.equalsIgnoreCase(((String) unknownSsid[0]).intern())) {
                    String ssidToClean = connectionInfo.getSSID();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] ssidPattern = new Object[1];
                    decodeString(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1,
                            (char) View.resolveSizeAndState(0, 0, 0), 64 - (ViewConfiguration.getDoubleTapTimeout() >> 16), ssidPattern);
                    // replaceAll treats the decoded text as a regular expression and removes every
                    // match from the SSID.
                    cleanedSsid = ssidToClean.replaceAll(((String) ssidPattern[0]).intern(), "");
                } else {
                    cleanedSsid = "";
                }
                // Stored before the reflective call so that the cleaned SSID survives in the
                // returned object if that call throws.
                wifiConnectionInfo.ssid = cleanedSsid;
                String processedSsid;
                try {
                    Object[] args = {cleanedSsid};
                    Object method = methodCache.get(ssidKey);
                    if (method == null) {
                        int classId = MotionEvent.axisFromString("") + 15006;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassRegistry.loadClass(classId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                30 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("getObbDir", String.class);
                        methodCache.put(ssidKey, method);
                    }
                    processedSsid = (String) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Replaces the cleaned SSID with the reflective method's output; a null result is
                // stored as is.
                wifiConnectionInfo.ssid = processedSsid;
                // This flag also gates the connection state, so with includeSecurity false,
                // connected stays null.
                if (includeSecurity) {
                    if (ApiSupport.hasWifiStandardApi()) {
                        // The platform code is looked up in the label map; an unmapped code such
                        // as 7 becomes the string "7" through the fallback below.
                        String standardName = WifiLabels.wifiStandards.get(connectionInfo.getWifiStandard());
                        wifiConnectionInfo.wifiStandardName = standardName;
                        if (standardName == null) {
                            wifiConnectionInfo.wifiStandardName = new StringBuilder().append(connectionInfo.getWifiStandard()).toString();
                        }
                    }
                    if (ApiSupport.hasSecurityTypeApi()) {
                        // Same pattern as the standard label: map lookup first, then the numeric
                        // security type as text when no label exists.
                        String securityName = WifiLabels.securityTypes.get(connectionInfo.getCurrentSecurityType());
                        wifiConnectionInfo.securityType = securityName;
                        if (securityName == null) {
                            wifiConnectionInfo.securityType = new StringBuilder().append(connectionInfo.getCurrentSecurityType()).toString();
                        }
                    }
                    // Resolved and called like the enabled check, with the context as its only
                    // argument and a Boolean result.
                    Boolean connected;
                    try {
                        Object[] args = {context};
                        Object method = methodCache.get(connectedKey);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ClassRegistry.loadClass(14969
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (15528 - KeyEvent.normalizeMetaState(0)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 37))
                                    .getMethod("", Context.class);
                            methodCache.put(connectedKey, method);
                        }
                        connected = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    wifiConnectionInfo.connected = connected;
                }
                // The legacy link speed is always copied here. Tx, Rx and the Passpoint FQDN need
                // hasLinkSpeedApi, and the MLO fields need hasMloApi.
                if (includeLinkSpeed) {
                    wifiConnectionInfo.linkSpeed = connectionInfo.getLinkSpeed();
                    if (ApiSupport.hasLinkSpeedApi()) {
                        wifiConnectionInfo.passpointFqdn = connectionInfo.getPasspointFqdn();
                        wifiConnectionInfo.txLinkSpeedMbps = connectionInfo.getTxLinkSpeedMbps();
                        wifiConnectionInfo.rxLinkSpeedMbps = connectionInfo.getRxLinkSpeedMbps();
                    }
                    if (ApiSupport.hasMloApi()) {
                        int step = branchState + 121;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            connectionInfo.getApMldMacAddress();
                            throw null;
                        }
                        // A null MLD address leaves the field at "", and a non-null one is stored
                        // through its toString form.
                        if (connectionInfo.getApMldMacAddress() != null) {
                            wifiConnectionInfo.apMldMacAddress = connectionInfo.getApMldMacAddress().toString();
                        }
                        wifiConnectionInfo.apMloLinkId = connectionInfo.getApMloLinkId();
                    }
                }
                // Information elements are collected only with the security-type API. A null or
                // empty OI set returns early, leaving the field null, because
                // CollectionUtils.isEmpty treats null as empty.
                if (ApiSupport.hasSecurityTypeApi()) {
                    branchCounter = (branchState + 81) % 128;
                    if (CollectionUtils.isEmpty(oisOfInterest)) {
                        return wifiConnectionInfo;
                    }
                    wifiConnectionInfo.informationElements = new InformationElements(oisOfInterest, connectionInfo.getInformationElements());
                }
                return wifiConnectionInfo;
            } catch (Exception e) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 43;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = 66 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(length, key, offset, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] details = {e.getMessage()};
                try {
                    // Arguments match the resolved signature: the exception, a false flag, the
                    // decoded message and an array holding the exception's message.
                    Object[] args = new Object[]{e, Boolean.FALSE, message, details};
                    Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                    // Uses the same key as getConnectionInfo's error report and resolves the same
                    // signature, so whichever runs first fills the shared cache entry for both.
                    Object method = methodCache.get(-2120539436);
                    if (method == null) {
                        int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14374;
                        char classKey = (char) KeyEvent.getDeadChar(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassRegistry.loadClass(classId, classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 34))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(-2120539436, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The partly filled instance is returned instead of null, so callers cannot
                    // tell a failure from missing data by nullness alone.
                    return wifiConnectionInfo;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            // Checked throwables from the reflective calls are rethrown unchanged, without a
            // throws clause on fromContext.
            throw sneakyThrow(th);
        }
    }

    // Rebuilds a string from the encoded character table.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // The holder's index drives both loops; each loop resets it to 0 before starting.
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        while (true) {
            int index = holder.index;
            if (index >= length) {
                break;
            }
            decodeState = (decodeCounter + 43) % 128;
            // For index 0 the multiplied term is 0, so the result is the low 16 bits of the table
            // entry XORed with the constant, then XORed with key. For index 1 the term equals the
            // constant XORed with decodeKey.
            values[index] = (char) (int) (encodedChars[offset + index] ^ 0x33f3616113b8dbb6L)
                    ^ index * (0x33f3616113b8dbb6L ^ decodeKey) ^ key;
            index++;
            holder.index = index;
        }
        // The long values are truncated to their low 16 bits, so only those bits of the masks
        // affect the output.
        char[] chars = new char[length];
        holder.index = 0;
        while (true) {
            int index = holder.index;
            if (index >= length) {
                break;
            }
            int state = decodeState;
            decodeCounter = (state + 77) % 128;
            chars[index] = (char) (int) values[index];
            index++;
            holder.index = index;
            decodeCounter = (state + 51) % 128;
        }
        // The result is returned through the array's first slot; callers intern it before use.
        out[0] = new String(chars);
    }

    /**
     * Returns the connected BSSID in lowercase, or "" when there is no WifiInfo, no BSSID, or an
     * Exception, which is reported before returning. Other throwables are rethrown through
     * sneakyThrow.
     */
    public static String readBssid(Context context) {
        try {
            Integer errorKey = 163182530;
            branchState = (branchCounter + 17) % 128;
            String bssid;
            try {
                WifiInfo connectionInfo = getConnectionInfo(context);
                // A null WifiInfo also covers the case where getConnectionInfo has already
                // reported a failure.
                if (connectionInfo == null) {
                    return "";
                }
                if (connectionInfo.getBSSID() == null) {
                    branchCounter = (branchState + 33) % 128;
                    return "";
                }
                // getBSSID is called twice, once for the null check and once here, so the two
                // calls must agree.
                bssid = connectionInfo.getBSSID().toLowerCase();
            } catch (Exception e) {
                // MeasureSpec.getSize of 0 is 0, so the decoded message has 29 characters.
                int length = View.MeasureSpec.getSize(0) + 29;
                char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 112;
                Object[] decoded = new Object[1];
                decodeString(length, key, offset, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] details = {e.getMessage()};
                try {
                    // This signature has no boolean flag, so it uses its own cache key, separate
                    // from the four-argument reporter.
                    Object[] args = new Object[]{e, message, details};
                    Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                    Object method = methodCache.get(errorKey);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(14374
                                - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 34 - Color.argb(0, 0, 0, 0)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(errorKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return "";
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            branchState = (branchCounter + 77) % 128;
            return bssid;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Obtains WifiManager through getSystemService and returns its current WifiInfo. Any
     * Exception, including a failed cast or a null service, is reported and turned into a null
     * result.
     */
    private static WifiInfo getConnectionInfo(Context context) {
        try {
            Integer errorKey = -2120539436;
            branchState = (branchCounter + 93) % 128;
            WifiInfo connectionInfo;
            try {
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length is 4.
                int length = Color.rgb(0, 0, 0) + 16777220;
                char key = (char) (52031 - Color.argb(0, 0, 0, 0));
                int offset = 108 - android.os.Process.getGidForName("");
                Object[] serviceName = new Object[1];
                decodeString(length, key, offset, serviceName);
                // The service name comes from decodeString, and the result is cast to WifiManager
                // before getConnectionInfo is called.
                connectionInfo = ((WifiManager) context.getSystemService(((String) serviceName[0]).intern())).getConnectionInfo();
            } catch (Exception e) {
                // The details array carries the exception message alongside the exception itself.
                Object[] details = new Object[1];
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 65;
                Object[] decoded = new Object[1];
                decodeString(length, key, offset, decoded);
                String message = ((String) decoded[0]).intern();
                details[0] = e.getMessage();
                try {
                    Object[] args = new Object[]{e, Boolean.FALSE, message, details};
                    Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                    Object method = methodCache.get(errorKey);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classId = 14374 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassRegistry.loadClass(classId, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(errorKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Returning null lets fromContext and readBssid treat a failure like an absent
                    // connection.
                    return null;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            int step = branchCounter + 85;
            branchState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // Reached only when branchCounter plus 85 is odd.
            return connectionInfo;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(th) to
        // end a path.
        throw (T) thrown;
    }
}
