/*
 * Enumerates the packages installed on the device through PackageManager and builds an
 * InstalledApps that holds one ConfigValues entry per reported package, plus a list of package
 * names whose requested permissions contain either of two decoded fragments. collect drives the
 * work. It decodes its separator and mode strings with decodeString or decodeChars, and calls
 * helpers that are resolved by reflection and cached by integer key in ReflectionCache.methods for
 * logging, the application id, per-package titles and the summary hash. It then filters and fills
 * entries according to its boolean options. buildSummary folds selected entries into displayName,
 * while toJson and fromJson move the whole object to and from a JSONObject under decoded keys.
 * Most methods step the shared static counters phaseA and phaseB, the two decoders step seedA and
 * seedB, and keyBits() must run before any decoding, which the static initializer arranges.
 */
package com.velvetec.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.BadParcelableException;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.CharShiftState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.XorDecodeState;
import com.velvetec.util.AppContext;
import com.velvetec.util.SignatureUtils;
import com.velvetec.util.VersionUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects information about the applications installed on the device.
 */
public final class InstalledApps {
    /**
     * Step counters touched only by decodeString and decodeChars; each assignment stores (other
     * counter + constant) % 128, so both stay in 0..127.
     */
    private static int seedB;
    private static int seedA = 1;

    // keys and lookup tables for the string decoders
    private static int keyMask;
    private static int keyBits;
    /**
     * decodeString reads this table backwards from a computed position, XOR-ing each entry with a
     * fixed long before use; when it is null, shortTable is read instead through the same
     * arithmetic.
     */
    private static byte[] byteTable;
    private static int charKey;
    private static int longKey;
    private static short[] shortTable;

    // counters stepped throughout the class; odd/even checks on them guard trap branches
    private static int phaseA = 1;
    /**
     * Starts at 0 but is overwritten at the end of the static initializer; phaseA starts at 1, and
     * every update keeps both values in 0..127 through % 128.
     */
    private static int phaseB;

    /**
     * Caller-supplied text; defaults to the empty string so toJson has a value to write even when
     * setText was never called.
     */
    private String text = "";
    /**
     * Assigned only by buildSummary, from the reflective hash of the summary, or by fromJson; it
     * stays null otherwise.
     */
    private String displayName;
    /**
     * Filled in collect from the reflective no-argument call, or in fromJson from the JSON value.
     */
    private long applicationId;
    /**
     * One ConfigValues per package that passed the strict-mode and permission filters in collect,
     * in the order PackageManager returned the packages.
     */
    private List<ConfigValues> configs = new ArrayList<>();
    /**
     * Package names whose requested permissions contain one of two decoded fragments; each package
     * is added at most once, because the scan breaks after the first hit.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Stays 0 unless collect caught an exception and called bumpCount, which stores one of two
     * fixed values.
     */
    private int count = 0;

    static {
        // Runs first so that charKey, keyMask, keyBits, byteTable and longKey are set before any
        // decodeString or decodeChars call reads them.
        keyBits();
        // The results of these static platform calls are discarded; in this block only keyBits()
        // and the final phaseB assignment change state.
        KeyEvent.normalizeMetaState(0);
        TextUtils.getTrimmedLength("");
        android.os.Process.myPid();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.lastIndexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        android.os.Process.getGidForName("");
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.blue(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.elapsedRealtime();
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getScrollFriction();
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Drawable.resolveOpacity(0, 0);
        // With phaseA still at its initial 1, this sets phaseB to (1 + 39) % 128 = 40.
        phaseB = (phaseA + 39) % 128;
    }

    /**
     * Builds a snapshot of installed packages. It returns early when mode matches neither accepted
     * decoded value, or when a permission match is required but no permission filter is given.
     * Otherwise it walks every package and adds an entry for each one the filters keep. Exceptions
     * other than errors are logged through the reflective logger; count is then set through
     * bumpCount and the partly filled object is returned, so callers can see a failure through
     * getCount() rather than through a thrown exception.
     */
    public static InstalledApps collect(String text, String mode, boolean includeTitle, String permissionFilter,
            boolean requirePermissionMatch, boolean includeSignatures, boolean includeComponents,
            boolean includePermissions, boolean includeVersion, boolean whitelistSelf,
            List<String[]> allowedSignatures, String detailFilter, int componentLimit,
            boolean includeInstallTimes) {
        // Anything thrown below, including checked throwables rethrown from reflective calls,
        // leaves through rethrow, so the method needs no throws clause.
        try {
            // Integer keys into ReflectionCache.methods; each identifies one reflectively resolved
            // method so that it is looked up once and reused. errorLogKey is shared by both error
            // handlers below.
            Integer logKey = 1737089076;
            Class<Boolean> booleanType = boolean.class;
            Integer errorLogKey = -398337533;
            Integer packageValueKey = -2010799725;
            // Each decoder parameter is a literal adjusted by the result of a platform call; all
            // five feed one decodeString call, whose output becomes the separator used for every
            // split and join in this method.
            short separatorDelta = (short) (107 - Gravity.getAbsoluteGravity(0, 0));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int separatorIndex = 1772207943
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            byte separatorMask = (byte) (TextUtils.getOffsetBefore("", 0) + 74);
            int separatorLength = (ViewConfiguration.getWindowTouchSlop() >> 8) - 39;
            int separatorFirst = View.MeasureSpec.makeMeasureSpec(0, 0) + 965805653;
            Object[] separatorResult = new Object[1];
            // decodeString writes its output into the one-element array instead of returning it;
            // the same out-parameter pattern is used for every decode in this class.
            decodeString(separatorDelta, separatorIndex, separatorMask, separatorLength, separatorFirst,
                    separatorResult);
            String separator = ((String) separatorResult[0]).intern();
            // Created before the inner try so that both catch blocks can still return it, with
            // whatever entries were added before the failure.
            InstalledApps apps = new InstalledApps();
            // BadParcelableException is caught ahead of the general Exception handler; both log a
            // decoded message with the exception, call bumpCount and return the partial result
            // instead of throwing.
            try {
                short messageDelta = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 20);
                float complexToFloat = TypedValue.complexToFloat(0);
                int messageIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1772207906;
                byte messageMask = (byte) (Color.alpha(0) - 85);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int messageLength = -10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int messageFirst = (ViewConfiguration.getTouchSlop() >> 8) + 965805692;
                Object[] messageResult = new Object[1];
                decodeString(messageDelta, messageIndex, messageMask, messageLength, messageFirst, messageResult);
                String message = ((String) messageResult[0]).intern();

                // methods of dynamically loaded classes are resolved once and kept in the shared cache
                Map<Integer, Object> methods;
                // Logs the decoded message through a reflective static method that takes (boolean,
                // String); the method is looked up on first use and stored under logKey.
                try {
                    Object[] logArgs = new Object[2];
                    logArgs[1] = message;
                    logArgs[0] = Boolean.FALSE;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(logKey);
                    // On a cache miss the class comes from ReflectionCache.loadClass with three
                    // computed arguments, and the method is found by name and parameter types
                    // before it is stored for later calls.
                    if (method == null) {
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 14374;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34))
                                .getMethod("ResultCallback", booleanType, String.class);
                        methods.put(logKey, method);
                    }
                    ((Method) method).invoke(null, logArgs);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing getCause() surfaces the target's own
                    // exception. A throwable with no cause, such as a lookup failure, is rethrown
                    // unchanged.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The caller's text is stored before any filtering, so even an early return
                // carries it.
                apps.setText(text);
                long applicationId;
                try {
                    // Same lazy lookup as above, for a no-argument static method whose Long result
                    // becomes the application id.
                    Object method = methods.get(111863415);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(14969
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15528),
                                37 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("setViewTranslationCallback", null);
                        methods.put(111863415, method);
                    }
                    // The invoke result is cast to Long and unboxed into the primitive local.
                    applicationId = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // From here on, both early returns hand back an object holding only text and
                // applicationId, with empty names and configs.
                apps.setApplicationId(applicationId);
                short modeDelta = (short) (-13 - android.os.Process.getGidForName(""));
                long uptimeMillis = SystemClock.uptimeMillis();
                int modeIndex = 1772207936 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                byte modeMask = (byte) (-95 - MotionEvent.axisFromString(""));
                int modeLength = -37 - View.getDefaultSize(0, 0);
                int modeFirst = 965805674 - View.MeasureSpec.getMode(0);
                Object[] modeResult = new Object[1];
                decodeString(modeDelta, modeIndex, modeMask, modeLength, modeFirst, modeResult);
                // The comparison ignores case; when mode matches this first decoded value, the
                // second check is skipped entirely.
                if (!((String) modeResult[0]).intern().equalsIgnoreCase(mode)) {
                    short otherDelta = (short) (-111 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int otherIndex = View.getDefaultSize(0, 0) + 1772207937;
                    byte otherMask = (byte) (81 - android.os.Process.getGidForName(""));
                    int otherLength = (ViewConfiguration.getTouchSlop() >> 8) - 34;
                    int otherFirst = MotionEvent.axisFromString("") + 965805693;
                    Object[] otherResult = new Object[1];
                    decodeString(otherDelta, otherIndex, otherMask, otherLength, otherFirst, otherResult);
                    // A mode that equals neither decoded value ends collection here, before any
                    // package is read.
                    if (!((String) otherResult[0]).intern().equalsIgnoreCase(mode)) {
                        return apps;
                    }
                }
                // A permission match cannot be demanded without a filter to match against, so this
                // combination returns without scanning.
                if (TextUtils.isEmpty(permissionFilter) && requirePermissionMatch) {
                    return apps;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                short strictDelta = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 112);
                int strictIndex = 1772207937 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte strictMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 83);
                int strictLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 34;
                int strictFirst = 965805692 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] strictResult = new Object[1];
                decodeString(strictDelta, strictIndex, strictMask, strictLength, strictFirst, strictResult);
                // in strict mode only system apps and whitelisted apps are reported
                boolean strictMode = ((String) strictResult[0]).intern().equalsIgnoreCase(mode);
                PackageManager packageManager = AppContext.get().getPackageManager();
                int flags;
                // PackageManager flag values: 4096 is GET_PERMISSIONS, which fills
                // requestedPermissions; the signature cases add the signature flag that suits the
                // platform level.
                if (includeSignatures) {
                    if (VersionUtils.isAtLeastP()) {
                        // 134221824 is GET_SIGNING_CERTIFICATES (0x08000000) plus GET_PERMISSIONS
                        // (0x1000).
                        flags = 134221824;
                    } else {
                        // 4160 is GET_SIGNATURES (0x40) plus GET_PERMISSIONS (0x1000), for
                        // platform levels before P.
                        flags = 4160;
                    }
                } else {
                    flags = 4096;
                }
                String[] detailValues;
                // detailValues stays null unless a detail filter is given and components or
                // permissions are requested; a null array later skips the whole details block.
                if (detailFilter == null) {
                    detailValues = null;
                } else {
                    int counter = phaseA + 73;
                    phaseB = counter % 128;
                    if (counter % 2 != 0) {
                        int trap = 17 / 0;
                    }
                    if (includeComponents) {
                        // Adding 5 sets GET_ACTIVITIES (1) and GET_SERVICES (4), so
                        // info.activities and info.services are filled for the component lists
                        // built below.
                        flags |= 5;
                        // String.split treats the separator as a regular expression, and trailing
                        // empty pieces are dropped from the result.
                        detailValues = detailFilter.split(separator);
                    } else if (includePermissions) {
                        detailValues = detailFilter.split(separator);
                    } else {
                        detailValues = null;
                    }
                }
                // Needed to recognise this app's own package when whitelistSelf is set.
                String packageName = AppContext.get().getApplicationContext().getPackageName();
                // Every installed package is visited once, in the order PackageManager returns
                // them.
                Iterator<PackageInfo> iterator = packageManager.getInstalledPackages(flags).iterator();
                while (iterator.hasNext()) {
                    PackageInfo info = iterator.next();
                    ApplicationInfo applicationInfo = info.applicationInfo;
                    // requestedPermissions is null for a package that declares no permissions, so
                    // both permission scans guard against it.
                    String[] requestedPermissions = info.requestedPermissions;
                    if (requestedPermissions != null) {
                        // Scans permissions until one contains either decoded fragment; the
                        // package name is then recorded once and the scan stops.
                        for (String permission : requestedPermissions) {
                            int indexOf = TextUtils.indexOf("", "", 0);
                            int firstIndex = Gravity.getAbsoluteGravity(0, 0) + 1772207942;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            byte firstMask = (byte) ((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 72);
                            int firstLength = 28 - AndroidCharacter.getMirror('0');
                            int firstFirst = 965805674 - View.getDefaultSize(0, 0);
                            Object[] firstResult = new Object[1];
                            decodeString((short) (-95 - indexOf), firstIndex, firstMask, firstLength, firstFirst,
                                    firstResult);
                            // The test is substring containment, not equality; when the first
                            // fragment is absent, the second fragment gets a chance before the
                            // permission is skipped.
                            if (!permission.contains(((String) firstResult[0]).intern())) {
                                short secondDelta = (short) (97 - TextUtils.indexOf("", '0'));
                                int secondIndex = 1772207961 - TextUtils.indexOf("", "", 0, 0);
                                byte secondMask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15);
                                int secondLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 20;
                                int secondFirst = 965805673 - android.os.Process.getGidForName("");
                                Object[] secondResult = new Object[1];
                                decodeString(secondDelta, secondIndex, secondMask, secondLength, secondFirst,
                                        secondResult);
                                if (!permission.contains(((String) secondResult[0]).intern())) {
                                    continue;
                                }
                            }
                            // This happens before the strict-mode and permission-filter checks, so
                            // a package can appear in names without having an entry in configs.
                            apps.getNames().add(info.packageName);
                            break;
                        }
                    }
                    // Each package gets a fresh entry, which is added to configs only if no later
                    // continue skips it.
                    ConfigValues config = new ConfigValues();
                    // Objects.equals tolerates a null on either side; the whitelistSelf flag must
                    // also be set for the app's own package to count as whitelisted.
                    boolean isSelf = Objects.equals(packageName, info.packageName) && whitelistSelf;
                    // The returned array is read as two elements: index 0 and 1 are compared as a
                    // pair in matchesAny and are used separately when signatures are included.
                    String[] signature = SignatureUtils.getSignature(info);
                    boolean signatureAllowed;
                    // Without a signature or any allowed pairs the package cannot be whitelisted
                    // by signature; CollectionUtils.isEmpty covers both a null and an empty list.
                    if (signature == null || CollectionUtils.isEmpty(allowedSignatures)) {
                        signatureAllowed = false;
                    } else {
                        int counter = phaseA + 111;
                        phaseB = counter % 128;
                        signatureAllowed = matchesAny(allowedSignatures, signature[0], signature[1]);
                    }
                    boolean whitelisted;
                    // The own-package case wins outright; otherwise whitelisting depends only on
                    // the signature pair matching an allowed entry.
                    if (isSelf) {
                        whitelisted = true;
                    } else {
                        phaseB = (phaseA + 117) % 128;
                        whitelisted = signatureAllowed;
                    }
                    // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM.
                    boolean isSystemApp = (applicationInfo.flags & 1) > 0;
                    // In strict mode a package is kept only if it is a system app or whitelisted;
                    // for example, a user-installed app with an unlisted signature is dropped
                    // here.
                    if (strictMode && !isSystemApp && !whitelisted) {
                        continue;
                    }
                    // With a filter, the entry's key becomes the requested permissions that appear
                    // in the filter, joined by the separator in the order the package requested
                    // them.
                    if (!TextUtils.isEmpty(permissionFilter)) {
                        StringBuilder matched = new StringBuilder();
                        HashSet<String> wanted = new HashSet<>();
                        // Putting the split filter into a HashSet collapses duplicates, so
                        // wanted.size() counts distinct permission names.
                        Collections.addAll(wanted, permissionFilter.split(separator));
                        int matchCount = 0;
                        if (requestedPermissions != null) {
                            for (String permission : requestedPermissions) {
                                if (wanted.contains(permission)) {
                                    int counter = phaseA + 103;
                                    phaseB = counter % 128;
                                    if (counter % 2 != 0) {
                                        int trap = 26 / 0;
                                    }
                                    // The separator goes only between items; for example, matches
                                    // P1 and P2 give "P1" + separator + "P2".
                                    if (matchCount > 0) {
                                        matched.append(separator);
                                    }
                                    matched.append(permission);
                                    matchCount++;
                                    // Once as many matches as distinct wanted permissions have
                                    // been found, the rest of the requested list is not scanned.
                                    if (matchCount == wanted.size()) {
                                        break;
                                    }
                                }
                            }
                        }
                        // With requirePermissionMatch, a package that requests none of the wanted
                        // permissions is dropped unless it is whitelisted.
                        if (requirePermissionMatch && matchCount == 0 && !whitelisted) {
                            continue;
                        }
                        // A kept package with no matches still gets a key, an empty string; the
                        // key is left unset only when no filter was given.
                        config.setKey(matched.toString());
                    }
                    // The package name comes from applicationInfo here, while names above used
                    // info.packageName.
                    config.setName(applicationInfo.packageName);
                    String label;
                    // The label is decoded with decodeChars, with different parameters for
                    // non-system and system apps; the system case further splits on the parity of
                    // phaseA + 125.
                    if (!isSystemApp) {
                        int labelOffset = 200 - TextUtils.lastIndexOf("", '0', 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int labelRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
                        int labelLength = 4 - TextUtils.getCapsMode("", 0, 0);
                        Object[] labelResult = new Object[1];
                        decodeChars(labelOffset, "", labelRotation, labelLength, false, labelResult);
                        label = ((String) labelResult[0]).intern();
                    } else {
                        int counter = phaseA + 125;
                        phaseB = counter % 128;
                        if (counter % 2 != 0) {
                            int labelOffset = 28508 / View.getDefaultSize(1, 0);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int labelRotation = 29 % (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                            int labelLength = 56 % (ViewConfiguration.getKeyRepeatDelay() >>> 110);
                            Object[] labelResult = new Object[1];
                            decodeChars(labelOffset, "", labelRotation, labelLength, false, labelResult);
                            label = ((String) labelResult[0]).intern();
                        } else {
                            int labelOffset = View.getDefaultSize(0, 0) + 202;
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int labelRotation = 7 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                            int labelLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
                            Object[] labelResult = new Object[1];
                            decodeChars(labelOffset, "", labelRotation, labelLength, true, labelResult);
                            label = ((String) labelResult[0]).intern();
                        }
                    }
                    // Every kept entry gets a label, whichever branch produced it.
                    config.setLabel(label);
                    // The title comes from a reflective static method taking (Context, String
                    // package name).
                    if (includeTitle) {
                        Context context = AppContext.get();
                        String appPackage = applicationInfo.packageName;
                        String title;
                        try {
                            Object[] args = new Object[2];
                            args[1] = appPackage;
                            args[0] = context;
                            Map<Integer, Object> cache = ReflectionCache.methods;
                            // packageValueKey is also used by the details block below, so
                            // whichever call runs first resolves and stores the method that both
                            // then share.
                            Object method = cache.get(packageValueKey);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 14968;
                                float friction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 15527),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 37))
                                        .getMethod("", Context.class, String.class);
                                cache.put(packageValueKey, method);
                            }
                            title = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // A null title leaves the entry's title unset.
                        if (title != null) {
                            phaseA = (phaseB + 115) % 128;
                            config.setTitle(title);
                        }
                    }
                    // Each half is stored only when it is non-empty, so one half can be present
                    // without the other.
                    if (includeSignatures) {
                        if (signature != null && !TextUtils.isEmpty(signature[0])) {
                            int counter = phaseA + 119;
                            phaseB = counter % 128;
                            String value;
                            // The value comes from signature[1] when phaseA + 119 is odd and from
                            // signature[0] when it is even.
                            if (counter % 2 != 0) {
                                value = signature[1];
                            } else {
                                value = signature[0];
                            }
                            config.setValue(value);
                        }
                        // Likewise, the subtitle takes signature[0] when phaseB + 61 is even and
                        // signature[1] when it is odd.
                        if (signature != null && !TextUtils.isEmpty(signature[1])) {
                            int counter = phaseB + 61;
                            phaseA = counter % 128;
                            String subtitle;
                            if (counter % 2 == 0) {
                                subtitle = signature[0];
                            } else {
                                subtitle = signature[1];
                            }
                            config.setSubtitle(subtitle);
                        }
                    }
                    // versionCode is an int field and is stored as its decimal string, for example
                    // 42 becomes "42".
                    if (includeVersion) {
                        config.setVersionName(info.versionName);
                        config.setVersionCode(String.valueOf(info.versionCode));
                    }
                    // Both times are the PackageInfo millisecond timestamps, copied as they are.
                    if (includeInstallTimes) {
                        config.setFirstInstallTime(info.firstInstallTime);
                        config.setLastUpdateTime(info.lastUpdateTime);
                    }
                    // The label lets the filter match below leave the block with break details,
                    // skipping every component and permission detail while still adding the entry.
                    details:
                    if (detailValues != null && (includeComponents || includePermissions)) {
                        Context context = AppContext.get();
                        String appPackage = applicationInfo.packageName;
                        String source;
                        try {
                            Object[] args = new Object[2];
                            args[1] = appPackage;
                            args[0] = context;
                            Map<Integer, Object> cache = ReflectionCache.methods;
                            Object method = cache.get(packageValueKey);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(14967
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (15527 - android.os.Process.getGidForName("")),
                                        37 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Context.class, String.class);
                                cache.put(packageValueKey, method);
                            }
                            // Same reflective helper as the title lookup; its result is compared
                            // with the detail filter values.
                            source = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // no details are collected when the value is one of the filtered ones
                        if (!TextUtils.isEmpty(source)) {
                            // The comparison lowercases and trims both sides, so a source of " Foo
                            // " matches a filter value "foo". Any single match skips the details
                            // for this package.
                            for (String value : detailValues) {
                                if (source.toLowerCase().trim().equals(value.toLowerCase().trim())) {
                                    break details;
                                }
                            }
                        }
                        int counter = phaseA + 81;
                        phaseB = counter % 128;
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        // Activities and services are both reduced by getSlotId: package prefix
                        // stripped, names sorted, and at most componentLimit kept when the limit
                        // is positive.
                        if (includeComponents) {
                            ActivityInfo[] activities = info.activities;
                            if (activities != null) {
                                // The sorted set from getSlotId is joined with the separator, so
                                // the stored string is in ascending name order.
                                config.setActivities(TextUtils.join(separator,
                                        getSlotId(activities, applicationInfo.packageName, componentLimit)));
                            }
                            ServiceInfo[] services = info.services;
                            if (services != null) {
                                config.setServices(TextUtils.join(separator,
                                        getSlotId(services, applicationInfo.packageName, componentLimit)));
                            }
                            // Lists plain files directly inside the native library directory;
                            // subdirectories are skipped by isFile.
                            if (applicationInfo.nativeLibraryDir != null) {
                                StringBuilder libraries = new StringBuilder();
                                File file = new File(applicationInfo.nativeLibraryDir);
                                // File.listFiles returns null when the path is not a readable
                                // directory, which this check handles before iterating.
                                if (file.listFiles() != null && file.listFiles().length > 0) {
                                    for (File library : file.listFiles()) {
                                        if (library.isFile()) {
                                            // Each name is preceded by the separator, so the built
                                            // string starts with one extra separator.
                                            libraries.append(separator);
                                            libraries.append(library.getName());
                                        }
                                    }
                                }
                                if (libraries.length() > 0) {
                                    // substring(1) removes the first character, which is where the
                                    // first separator was placed; nothing is stored when no file
                                    // was found.
                                    config.setNativeLibs(libraries.substring(1));
                                    phaseB = (phaseA + 121) % 128;
                                }
                            }
                        }
                        // Permissions go through ConfigValues.toPermissionSet before joining,
                        // independent of whether components were requested.
                        if (includePermissions && requestedPermissions != null) {
                            config.setPermissions(TextUtils.join(separator,
                                    ConfigValues.toPermissionSet(requestedPermissions)));
                        }
                    }
                    // getConfigs returns this object's own list, so the entry is added directly to
                    // apps.
                    apps.getConfigs().add(config);
                }
                // Without install times, buildSummary is skipped and displayName stays null.
                if (!includeInstallTimes) {
                    return apps;
                }
                apps.buildSummary();
                return apps;
            } catch (BadParcelableException e) {
                // Decodes the failure message with decodeChars, then logs it with the exception
                // through a reflective (boolean, String, Object[]) method.
                int errorOffset = 184 - ExpandableListView.getPackedPositionGroup(0L);
                float pointLength = PointF.length(0.0F, 0.0F);
                int errorRotation = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20;
                int errorLength = 58 - Color.blue(0);
                Object[] errorResult = new Object[1];
                decodeChars(errorOffset, "", errorRotation, errorLength, false, errorResult);
                String errorMessage = ((String) errorResult[0]).intern();
                Object[] details = {e};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = errorMessage;
                    args[0] = Boolean.FALSE;
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object method = cache.get(errorLogKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 14375,
                                (char) TextUtils.getTrimmedLength(""), 33 - MotionEvent.axisFromString("")))
                                .getMethod("ResultCallback", booleanType, String.class, Object[].class);
                        cache.put(errorLogKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Records the failure in count; apps keeps every entry added before the exception.
                apps.bumpCount();
                return apps;
            } catch (Exception e) {
                // Same handling as above for any other Exception, but the message is decoded with
                // decodeString; errors still pass to the outer catch.
                short errorDelta = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 124);
                int errorIndex = 1772207980 - Gravity.getAbsoluteGravity(0, 0);
                byte errorMask = (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 69);
                int errorLength = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                int errorFirst = View.MeasureSpec.getMode(0) + 965805678;
                Object[] errorResult = new Object[1];
                decodeString(errorDelta, errorIndex, errorMask, errorLength, errorFirst, errorResult);
                String errorMessage = ((String) errorResult[0]).intern();
                Object[] details = {e};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = errorMessage;
                    args[0] = Boolean.FALSE;
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object method = cache.get(errorLogKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.blue(0) + 14374,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 34))
                                .getMethod("ResultCallback", booleanType, String.class, Object[].class);
                        cache.put(errorLogKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Marks failure in count and returns the partial list.
                apps.bumpCount();
                return apps;
            }
        } catch (Throwable t) {
            // rethrow never returns normally; the throw statement only satisfies the compiler.
            throw rethrow(t);
        }
    }

    /**
     * Builds a string one character at a time. The first character is first plus a key; each
     * following character is the previous one plus ((table value + delta) XOR mask), reading
     * byteTable, or shortTable when byteTable is null, backwards from a computed position. The
     * result is written into result[0].
     */
    private static void decodeString(short delta, int index, byte mask, int length, int first, Object[] result) {
        XorDecodeState state = new XorDecodeState();
        StringBuilder builder = new StringBuilder();
        // The character count is the given length plus a value derived from keyBits; a result of
        // -1 means the count must instead be read from a table.
        int charCount = length + (int) (keyBits ^ 0x750a883d954048d6L);
        int fromTable;
        if (charCount == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            seedA = (seedB + 47) % 128;
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                // The XOR is applied to a fresh copy, so byteTable itself keeps its stored values.
                byte[] decrypted = new byte[tableLength];
                int i = 0;
                while (i < tableLength) {
                    decrypted[i] = (byte) (int) (table[i] ^ 0x750a883d954048d6L);
                    i++;
                    seedA = (seedB + 103) % 128;
                }
                table = decrypted;
            }
            if (table != null) {
                int counter = seedA + 81;
                seedB = counter % 128;
                // The stored count is read at an index derived from index and keyMask; which
                // expression is used depends on the parity of seedA + 81.
                charCount = (byte) (counter % 2 != 0
                        ? (byte) (int) (byteTable[index << (int) (keyMask / 8433703050283075798L)]
                        % 8433703050283075798L) << (int) (keyBits | 0x750a883d954048d6L)
                        : (byte) (int) (byteTable[(int) (keyMask ^ 0x750a883d954048d6L) + index]
                        ^ 0x750a883d954048d6L) + (int) (keyBits ^ 0x750a883d954048d6L));
            } else {
                charCount = (short) ((short) (int) (shortTable[(int) (keyMask ^ 0x750a883d954048d6L) + index]
                        ^ 0x750a883d954048d6L) + (int) (keyBits ^ 0x750a883d954048d6L));
            }
        }
        // A count of zero or less produces an empty string, because no character is appended.
        if (charCount > 0) {
            // Position of the last table entry this string needs; the loop reads downwards from
            // here, one entry per character after the first.
            state.position = index + charCount - 2 + (int) (keyMask ^ 0x750a883d954048d6L) + fromTable;
            // The first character needs no table entry; it seeds the running value that later
            // characters are added to.
            builder.append(state.current = (char) (first + (int) (charKey ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decrypted = new byte[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    decrypted[i] = (byte) (int) (table[i] ^ 0x750a883d954048d6L);
                }
                table = decrypted;
            }
            int useBytes;
            // The decrypted copy only serves as a null test here; the loop below reads byteTable
            // directly and XORs each entry as it goes.
            if (table != null) {
                seedA = (seedB + 49) % 128;
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            state.index = 1;
            seedB = (seedA + 113) % 128;
            // The loop runs charCount - 1 times, since the first character was appended before it.
            while (state.index < charCount) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (byteTable[state.position--] ^ 0x750a883d954048d6L);
                    // For example, with previous 'A' (65), a table value of 3, delta 2 and mask 0,
                    // the step adds (3 + 2) XOR 0 = 5, giving 'F' (70).
                    state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                } else {
                    short value = (short) (int) (shortTable[state.position--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.index++;
            }
        }
        // Always written, so callers can cast result[0] to String without a null check.
        result[0] = builder.toString();
    }

    /**
     * Returns the component names with the package prefix removed, keeping at most {@code limit} of them
     * when the limit is positive.
     */
    private static Set<String> getSlotId(@NonNull ComponentInfo[] components, String prefix, int limit) {
        // TreeSet both removes duplicate names and keeps them sorted, which decides which names
        // survive the limit below.
        TreeSet<String> set = new TreeSet<>();
        int length = components.length;
        for (int i = 0; i < length; i++) {
            phaseB = (phaseA + 13) % 128;
            String name = components[i].name;
            if (name != null) {
                // String.replace removes every occurrence of the prefix, not only the leading one;
                // for prefix "a.b", the name "a.b.Main" becomes ".Main".
                if (name.startsWith(prefix)) {
                    phaseA = (phaseB + 79) % 128;
                    name = name.replace(prefix, "");
                }
                // Null component names are skipped and never counted against the limit.
                set.add(name);
                phaseB = (phaseA + 63) % 128;
            }
        }
        // A limit of zero or less keeps every name.
        if (limit > 0) {
            while (set.size() > limit) {
                int counter = phaseA + 13;
                phaseB = counter % 128;
                if (counter % 2 != 0) {
                    set.remove(set.last());
                    int trap = 92 / 0;
                    continue;
                }
                // The last, greatest name is removed each time; for example, {A, B, C} with limit
                // 2 keeps {A, B}.
                set.remove(set.last());
            }
        }
        return set;
    }

    /**
     * Maps each input character to character + offset - key, where the key comes from longKey. It
     * then rotates the array left by rotation places when rotation is positive, and reverses it
     * when reverse is set, writing the resulting string into result[0].
     */
    private static void decodeChars(int offset, String encoded, int rotation, int length, boolean reverse,
            Object[] result) {
        Object source = encoded;
        // source keeps the null when encoded is null, so the cast below yields a null array.
        if (encoded != null) {
            source = encoded.toCharArray();
            seedB = (seedA + 63) % 128;
        }
        char[] chars = (char[]) source;
        CharShiftState state = new CharShiftState();
        // The output has exactly length characters, so length must not exceed the input's
        // character count.
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            // The inner assignment adds the offset and the outer one subtracts the key, so each
            // output character is input + offset - key, truncated to 16 bits by the char cast.
            decoded[index] = (char) ((decoded[index] = (char) ((state.current = chars[index]) + offset))
                    - (int) (longKey ^ 0x9d9ec3b84c2a7c9bL));
            index++;
            state.index = index;
        }
        // Left rotation by shift: the first shift characters move to the end. For example, "abcde"
        // with shift 2 becomes "cdeab"; shift must not exceed length.
        if (rotation > 0) {
            seedA = (seedB + 95) % 128;
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int shift = state.shift;
            System.arraycopy(copy, 0, decoded, length - shift, shift);
            int tail = state.shift;
            System.arraycopy(copy, tail, decoded, 0, length - tail);
            seedB = (seedA + 103) % 128;
        }
        // Reversal comes after rotation, so "abcde" with shift 2 and reverse set becomes "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = decoded[length - index - 1];
                index++;
                state.index = index;
            }
            decoded = reversed;
        }
        // A new String is built from the final array, then handed back through result[0].
        String text = new String(decoded);
        seedA = (seedB + 123) % 128;
        result[0] = text;
    }

    /**
     * Returns the instance's own list, not a copy; collect and fromJson add entries through it.
     */
    public final List<ConfigValues> getConfigs() {
        int counter = phaseA;
        int parity = counter + 105;
        phaseB = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        List<ConfigValues> configs = this.configs;
        counter += 81;
        phaseB = counter % 128;
        return configs;
    }

    /**
     * Builds a summary from the keys and values of the entries whose name matches the decoded label
     * and stores the result as the display name.
     */
    public final void buildSummary() {
        // Any throwable that escapes the inner handler, including one rethrown from the logging
        // call, leaves through rethrow.
        try {
            Integer errorKey = 163182530;
            Integer summaryKey = -894982572;
            int counter = phaseA;
            int parity = counter + 103;
            phaseB = parity % 128;
            try {
                if (parity % 2 != 0) {
                    throw null;
                }
                List<ConfigValues> configs = this.configs;
                // Nothing is computed and displayName is left unchanged when configs is null or
                // empty.
                if (configs == null) {
                    return;
                }
                counter += 11;
                phaseB = counter % 128;
                if (configs.isEmpty()) {
                    return;
                }
                // Only entries whose name equals the label decoded below take part in the summary.
                List<ConfigValues> selected = new ArrayList<>();
                Iterator<ConfigValues> iterator = this.configs.iterator();
                while (iterator.hasNext()) {
                    ConfigValues config = iterator.next();
                    int labelOffset = 202 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int labelRotation = 6 - View.MeasureSpec.getMode(0);
                    int labelLength = ExpandableListView.getPackedPositionGroup(0L) + 6;
                    Object[] labelResult = new Object[1];
                    decodeChars(labelOffset, "", labelRotation, labelLength, true, labelResult);
                    // The label is decoded afresh for each entry with the same parameters, so
                    // every entry is compared against the same string.
                    if (!((String) labelResult[0]).intern().equals(config.getName())) {
                        continue;
                    }
                    int step = phaseB + 69;
                    phaseA = step % 128;
                    if (step % 2 != 0) {
                        selected.add(config);
                        continue;
                    }
                    selected.add(config);
                    throw null;
                }
                if (selected.isEmpty()) {
                    return;
                }
                // Sorting by key makes the summary independent of the package order PackageManager
                // returned.
                Collections.sort(selected, new Comparator<ConfigValues>() {
                    @Override
                    public int compare(ConfigValues first, ConfigValues second) {
                        String firstKey = first.getKey();
                        String secondKey = second.getKey();
                        // A null key sorts as the empty string, so entries without a key come
                        // first.
                        return (firstKey == null ? "" : firstKey).compareTo(secondKey == null ? "" : secondKey);
                    }
                });
                StringBuilder builder = new StringBuilder();
                // Appends key then value per entry; for example, entries (key "b", value "x") and
                // (key "a", value "y") sort to "a","b" and give "aybx". A null value is appended
                // as the text "null".
                for (ConfigValues config : selected) {
                    String key = config.getKey();
                    if (key != null) {
                        phaseA = (phaseB + 7) % 128;
                        builder.append(key);
                    }
                    builder.append(config.getValue());
                }
                String summary = builder.toString();
                String hash;
                try {
                    Object[] args = {summary};
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object method = cache.get(summaryKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 14920,
                                (char) (View.combineMeasuredStates(0, 0) + 15528), Color.alpha(0) + 37))
                                .getMethod("setVersion", String.class);
                        cache.put(summaryKey, method);
                    }
                    // The summary string is passed to a reflective static method named setVersion,
                    // and its String result is kept.
                    hash = (String) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Assigned only after the hash call succeeds; on failure the previous displayName
                // remains.
                displayName = hash;
            } catch (Exception e) {
                // Failures here are logged with the exception, a decoded message and the
                // exception's message, then swallowed: the method returns normally.
                int errorOffset = TextUtils.indexOf("", "", 0, 0) + 184;
                int errorRotation = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                int errorLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 49;
                Object[] errorResult = new Object[1];
                decodeChars(errorOffset, "", errorRotation, errorLength, true, errorResult);
                String errorMessage = ((String) errorResult[0]).intern();
                Object[] details = {e.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = errorMessage;
                    args[0] = e;
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object method = cache.get(errorKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 14374, (char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        cache.put(errorKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Stores the text; it is read back by getText and written to JSON by toJson.
     */
    public final void setText(String text) {
        int counter = phaseA;
        this.text = text;
        int parity = counter + 9;
        phaseB = parity % 128;
        if (parity % 2 != 0) {
            int trap = 25 / 0;
        }
    }

    /**
     * Null until buildSummary succeeds or fromJson finds the display name key.
     */
    public final String getDisplayName() {
        int parity = phaseB + 19;
        int counter = parity % 128;
        phaseA = counter;
        if (parity % 2 == 0) {
            throw null;
        }
        String displayName = this.displayName;
        counter += 67;
        phaseB = counter % 128;
        return displayName;
    }

    /**
     * Returns the id from collect's reflective call, from setApplicationId, or from fromJson.
     */
    public final long getApplicationId() {
        int counter = phaseA;
        long applicationId = this.applicationId;
        int parity = counter + 125;
        phaseB = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        return applicationId;
    }

    /**
     * Serialises names, configs, text, applicationId and displayName under decoded keys. On
     * failure it logs the exception and rethrows it, so unlike collect it never returns a partial
     * object.
     */
    public final JSONObject toJson() throws Exception {
        try {
            Integer errorKey = 163182530;
            JSONObject object = new JSONObject();
            try {
                // The names array is put only after the iterator is exhausted, so it holds every
                // name in list order.
                if (names != null) {
                    JSONArray array = new JSONArray();
                    Iterator<String> iterator = names.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            short namesDelta = (short) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) - 72);
                            int namesIndex = 1772208019 - View.MeasureSpec.getSize(0);
                            byte namesMask = (byte) (25 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int namesLength = -23 - KeyEvent.getDeadChar(0, 0);
                            int namesFirst = 965805717 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] namesResult = new Object[1];
                            decodeString(namesDelta, namesIndex, namesMask, namesLength, namesFirst, namesResult);
                            // The key for names is decoded only once the loop reaches its end.
                            object.put(((String) namesResult[0]).intern(), array);
                            break;
                        }
                        phaseA = (phaseB + 117) % 128;
                        array.put(iterator.next());
                    }
                }
                // Each entry is serialised by ConfigValues.toJson, in list order.
                if (configs != null) {
                    JSONArray array = new JSONArray();
                    Iterator<ConfigValues> iterator = configs.iterator();
                    int counter = phaseA + 117;
                    while (true) {
                        phaseB = counter % 128;
                        if (!iterator.hasNext()) {
                            int configsOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 194;
                            int configsRotation = 8 - Color.red(0);
                            int configsLength = 7 - TextUtils.lastIndexOf("", '0');
                            Object[] configsResult = new Object[1];
                            decodeChars(configsOffset, "", configsRotation, configsLength, false, configsResult);
                            object.put(((String) configsResult[0]).intern(), array);
                            break;
                        }
                        array.put(iterator.next().toJson());
                        counter = phaseA + 105;
                    }
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                short textDelta = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 86);
                int textIndex = 1772208035 + (android.os.Process.myPid() >> 22);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                byte textMask = (byte) (-87 - (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1));
                int textLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 30;
                float minVolume = AudioTrack.getMinVolume();
                int textFirst = 965805720 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] textResult = new Object[1];
                decodeString(textDelta, textIndex, textMask, textLength, textFirst, textResult);
                // org.json stores the text under a decoded key; a null text removes that key.
                object.put(((String) textResult[0]).intern(), text);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                short idDelta = (short) (-1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int idIndex = 1772208044 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                byte idMask = (byte) (77 - View.getDefaultSize(0, 0));
                int idLength = -21 - Color.green(0);
                int idFirst = 965805710 - View.getDefaultSize(0, 0);
                Object[] idResult = new Object[1];
                decodeString(idDelta, idIndex, idMask, idLength, idFirst, idResult);
                // The long id is stored as a JSON number.
                object.put(((String) idResult[0]).intern(), applicationId);
                short nameDelta = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 41);
                int nameIndex = 1772208062 + (ViewConfiguration.getScrollBarSize() >> 8);
                byte nameMask = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 12);
                int nameLength = -28 - TextUtils.getTrimmedLength("");
                int nameFirst = 965805724 + (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] nameResult = new Object[1];
                decodeString(nameDelta, nameIndex, nameMask, nameLength, nameFirst, nameResult);
                // org.json's put with a null value removes the key, so a null displayName leaves
                // it absent, which fromJson handles through its has() check.
                object.put(((String) nameResult[0]).intern(), displayName);
                return object;
            } catch (Exception e) {
                // Logs through the shared errorKey method, which takes (Throwable, String,
                // Object[]), and then rethrows the original exception.
                short errorDelta = (short) (Gravity.getAbsoluteGravity(0, 0) + 37);
                int errorIndex = 1772208121 - AndroidCharacter.getMirror('0');
                byte errorMask = (byte) (TextUtils.lastIndexOf("", '0', 0) - 70);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int errorLength = 29 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int errorFirst = 965805674 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] errorResult = new Object[1];
                decodeString(errorDelta, errorIndex, errorMask, errorLength, errorFirst, errorResult);
                String errorMessage = ((String) errorResult[0]).intern();
                Object[] details = {e.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = errorMessage;
                    args[0] = e;
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object method = cache.get(errorKey);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 14374;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        cache.put(errorKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Rethrown after logging, so callers still see the failure.
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Like getConfigs, returns the live list; fromJson adds names through it.
     */
    public final List<String> getNames() {
        int counter = phaseA = (phaseB + 85) % 128;
        List<String> names = this.names;
        int parity = counter + 1;
        phaseB = parity % 128;
        if (parity % 2 != 0) {
            int trap = 47 / 0;
        }
        return names;
    }

    /**
     * Rebuilds an InstalledApps from a JSONObject: each field is read only when its decoded key is
     * present, so a missing key leaves that field at its default. Any exception is logged and
     * rethrown.
     */
    public static InstalledApps fromJson(@NonNull JSONObject object) throws Exception {
        try {
            Integer errorKey = 163182530;
            InstalledApps apps = new InstalledApps();
            try {
                short namesDelta = (short) (-73 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int namesIndex = (byte) KeyEvent.getModifierMetaStateMask() + 1772208020;
                byte namesMask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 25);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int namesLength = -23 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int namesFirst = 965805718 + Color.blue(0);
                Object[] namesResult = new Object[1];
                decodeString(namesDelta, namesIndex, namesMask, namesLength, namesFirst, namesResult);
                // The presence check and the read each decode their own key from separate
                // parameters.
                if (object.has(((String) namesResult[0]).intern())) {
                    phaseA = (phaseB + 39) % 128;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    short arrayDelta = (short) (-74
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int arrayIndex = android.os.Process.getGidForName("") + 1772208020;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte arrayMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24);
                    int arrayLength = (ViewConfiguration.getScrollBarSize() >> 8) - 23;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int arrayFirst = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 965805717;
                    Object[] arrayResult = new Object[1];
                    decodeString(arrayDelta, arrayIndex, arrayMask, arrayLength, arrayFirst, arrayResult);
                    // JSONObject.getJSONArray throws a JSONException when the value is not an
                    // array; that exception reaches the catch below.
                    JSONArray jsonArray = object.getJSONArray(((String) arrayResult[0]).intern());
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getString converts non-string array elements to their string form.
                            apps.getNames().add(jsonArray.getString(i));
                        }
                    }
                }
                int configsOffset = 193 - TextUtils.indexOf("", '0', 0, 0);
                int configsRotation = 8 - View.MeasureSpec.getMode(0);
                int configsLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
                Object[] configsResult = new Object[1];
                decodeChars(configsOffset, "", configsRotation, configsLength, false, configsResult);
                // The configs key is decoded with decodeChars, unlike the other keys, which use
                // decodeString.
                if (object.has(((String) configsResult[0]).intern())) {
                    int arrayOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 194;
                    int arrayRotation = TextUtils.getOffsetBefore("", 0) + 8;
                    int arrayLength = 8 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] arrayResult = new Object[1];
                    decodeChars(arrayOffset, "", arrayRotation, arrayLength, false, arrayResult);
                    JSONArray jsonArray = object.getJSONArray(((String) arrayResult[0]).intern());
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each element must be a JSON object; ConfigValues.fromJson builds the
                            // entry from it.
                            apps.getConfigs().add(ConfigValues.fromJson(jsonObject));
                        }
                    }
                }
                short textDelta = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 86);
                int textIndex = 1772208035 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte textMask = (byte) (TextUtils.lastIndexOf("", '0') - 87);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int textLength = -29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int textFirst = (ViewConfiguration.getWindowTouchSlop() >> 8) + 965805720;
                Object[] textResult = new Object[1];
                decodeString(textDelta, textIndex, textMask, textLength, textFirst, textResult);
                // Text is restored through setText, which also steps the counters.
                if (object.has(((String) textResult[0]).intern())) {
                    phaseB = (phaseA + 121) % 128;
                    short valueDelta = (short) (ExpandableListView.getPackedPositionChild(0L) + 87);
                    int valueIndex = 1772208035 - TextUtils.getCapsMode("", 0, 0);
                    byte valueMask = (byte) (-88 - TextUtils.indexOf("", ""));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int valueLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 31;
                    int valueFirst = Color.green(0) + 965805720;
                    Object[] valueResult = new Object[1];
                    decodeString(valueDelta, valueIndex, valueMask, valueLength, valueFirst, valueResult);
                    apps.setText(object.getString(((String) valueResult[0]).intern()));
                }
                short idDelta = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 2);
                int idIndex = 1772208044 - TextUtils.indexOf("", "");
                byte idMask = (byte) (View.getDefaultSize(0, 0) + 77);
                int idLength = -21 - TextUtils.getOffsetAfter("", 0);
                int idFirst = (ViewConfiguration.getLongPressTimeout() >> 16) + 965805710;
                Object[] idResult = new Object[1];
                decodeString(idDelta, idIndex, idMask, idLength, idFirst, idResult);
                // getLong accepts a number or a numeric string; anything else throws into the
                // catch below.
                if (object.has(((String) idResult[0]).intern())) {
                    short valueDelta = (short) (-2 - View.combineMeasuredStates(0, 0));
                    int valueIndex = KeyEvent.keyCodeFromString("") + 1772208044;
                    byte valueMask = (byte) (Color.rgb(0, 0, 0) + 16777293);
                    int valueLength = -21 - Color.red(0);
                    int valueFirst = 965805710 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] valueResult = new Object[1];
                    decodeString(valueDelta, valueIndex, valueMask, valueLength, valueFirst, valueResult);
                    apps.setApplicationId(object.getLong(((String) valueResult[0]).intern()));
                }
                short nameDelta = (short) (-42 - KeyEvent.keyCodeFromString(""));
                int nameIndex = 1772208062 - Color.red(0);
                byte nameMask = (byte) (-13 - TextUtils.lastIndexOf("", '0'));
                int nameLength = TextUtils.lastIndexOf("", '0') - 27;
                int nameFirst = 965805723 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] nameResult = new Object[1];
                decodeString(nameDelta, nameIndex, nameMask, nameLength, nameFirst, nameResult);
                // displayName is restored directly instead of being recomputed through
                // buildSummary.
                if (object.has(((String) nameResult[0]).intern())) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short valueDelta = (short) (-41
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int valueIndex = 1772208062 - Color.argb(0, 0, 0, 0);
                    byte valueMask = (byte) (TextUtils.getTrimmedLength("") - 12);
                    int valueLength = -28 - (android.os.Process.myPid() >> 22);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int valueFirst = 965805724 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] valueResult = new Object[1];
                    decodeString(valueDelta, valueIndex, valueMask, valueLength, valueFirst, valueResult);
                    apps.setDisplayName(object.getString(((String) valueResult[0]).intern()));
                }
            } catch (Exception e) {
                // Same log-and-rethrow handling as toJson, sharing errorKey and its cached method.
                short errorDelta = (short) (Color.alpha(0) - 81);
                int errorIndex = 1772208140 - View.MeasureSpec.getSize(0);
                byte errorMask = (byte) (-47 - KeyEvent.getDeadChar(0, 0));
                int errorLength = Color.red(0) + 28;
                int errorFirst = 965805674 + (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] errorResult = new Object[1];
                decodeString(errorDelta, errorIndex, errorMask, errorLength, errorFirst, errorResult);
                String errorMessage = ((String) errorResult[0]).intern();
                Object[] details = {e.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = errorMessage;
                    args[0] = e;
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object method = cache.get(errorKey);
                    if (method == null) {
                        int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14374;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (-1 - (packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1)),
                                34 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        cache.put(errorKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The exception propagates after logging; no partial object is returned.
                throw e;
            }
            int parity = phaseA + 29;
            phaseB = parity % 128;
            if (parity % 2 != 0) {
                throw null;
            }
            // Reached only when every present key was read without error.
            return apps;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Private, and used only by fromJson; the annotation marks it as visible for tests.
     */
    @VisibleForTesting
    private void setDisplayName(String displayName) {
        int counter = phaseB;
        this.displayName = displayName;
        phaseA = (counter + 111) % 128;
    }

    /**
     * Returns the stored text, which defaults to the empty string.
     */
    public final String getText() {
        int parity = phaseB + 9;
        phaseA = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
        return text;
    }

    /**
     * Nonzero only after bumpCount, which collect calls when it catches an exception.
     */
    public final int getCount() {
        int counter = phaseA = (phaseB + 17) % 128;
        int count = this.count;
        int parity = counter + 1;
        phaseB = parity % 128;
        if (parity % 2 != 0) {
            int trap = 84 / 0;
        }
        return count;
    }

    /**
     * Returns whether one of the two-element entries equals the given pair.
     */
    private static boolean matchesAny(List<String[]> rules, String grp, String art) {
        // Returns on the first pair that matches; an empty list gives false.
        Iterator<String[]> iterator = rules.iterator();
        while (iterator.hasNext()) {
            phaseA = (phaseB + 109) % 128;
            String[] properties = iterator.next();
            // Null entries in the rule list are skipped.
            if (properties != null) {
                int counter = phaseB;
                int parity = counter + 59;
                phaseA = parity % 128;
                // Both sides of the conditional test the same thing: only two-element entries are
                // compared.
                if (parity % 2 == 0 ? properties.length == 2 : properties.length == 2) {
                    counter += 53;
                    phaseA = counter % 128;
                    // Objects.equals counts two nulls as equal, so a rule with a null half matches
                    // a signature whose same half is null.
                    if (Objects.equals(properties[0], grp) && Objects.equals(properties[1], art)) {
                        phaseA = (phaseB + 105) % 128;
                        return true;
                    }
                }
            }
        }
        // Reached only when no entry matched.
        phaseB = (phaseA + 55) % 128;
        return false;
    }

    /**
     * Sets count to one of two fixed values, chosen by the parity of phaseA + 13; collect calls it
     * in both error handlers.
     */
    public final void bumpCount() {
        int parity = phaseA + 13;
        int counter = parity % 128;
        phaseB = counter;
        count = parity % 2 != 0 ? 20937 : 204;
        counter += 17;
        phaseA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the id as given; the parity step that follows does not depend on the id.
     */
    public final void setApplicationId(long applicationId) {
        int counter = phaseB;
        this.applicationId = applicationId;
        int parity = counter + 19;
        phaseA = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
    }

    /**
     * Installs the keys and byte table that the decoders read. The static initializer calls it
     * before anything else, and it is public so it can be called again.
     */
    public static void keyBits() {
        charKey = 1395568897;
        keyMask = 52299784;
        keyBits = -1790949122;
        byteTable = new byte[]{};
        longKey = 1277852865;
    }

    /**
     * The unchecked cast to T is erased at run time, so any throwable, checked or not, is rethrown
     * as is without being wrapped or declared; callers write throw rethrow(t) because it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
