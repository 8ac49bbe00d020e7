/*
 * Wraps one NativeGathererHelper in a process-wide singleton so that device probes, hashing and
 * string helpers run in native code only after loadNativeLibrary has succeeded. The nativeLoaded
 * flag is the shared state. Most delegating methods check it, call the matching helper method, and
 * turn any Throwable into a report through InsetsPaddingListener.reportErrors plus a fallback
 * value such as null, 0, -1 or an empty string. Callers must load first, either directly or
 * through scanAppDataFiles, and finit clears the flag so a later load runs the native setup again.
 * Several collectors check Thread.interrupted after their work and throw InterruptedException, so
 * a cancelled worker thread stops between steps.
 */
package app.device;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.LayoutMath;
import BranoLio.ui.models.MiscHelpers2;
import BranoLio.ui.models.ModelMath;
import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.ModelUtils2;
import BranoLio.ui.models.TextHelpers;

import com.lexisnexisrisk.threatmetrix.NativeGathererHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Package-private class with a private constructor, so the only instance is the one built by
 * NGInstanceMaker.
 */
class DeviceFingerprintGatherer {

    // Opaque-predicate counters; with the initial values the guarded loops are skipped.
    public static int guardCounterA;
    /**
     * With the static block's value of 7637, every check of the form guardCounterB <= 7636, or
     * guardCounterB ^ 0x1dd5 != 0 (0x1dd5 is 7637), is false. The same holds for guardCounterA,
     * whose value 4383 equals 0x111f.
     */
    public static int guardCounterB;
    private static String primaryText;
    private static String secondaryText;
    private static String TAG;
    /**
     * Written only by loadNativeLibrary and finit. Every native call in this class is gated on it,
     * so while it is false the methods return their fallbacks without touching the helper.
     */
    boolean nativeLoaded = false;
    /**
     * Serializes loading so two threads that both see nativeLoaded false do not run the native
     * setup at the same time.
     */
    private final Lock loadLock = new ReentrantLock();
    /**
     * Set to true only by scanAppDataFiles, and only when the native load failed but the native
     * library directory held a matching file name. Nothing here sets it back to false, including
     * finit.
     */
    private boolean filterMatch = false;
    /**
     * The single helper owned by this instance. Every native call and finit go through it.
     */
    private final NativeGathererHelper nativeArr = new NativeGathererHelper();

    static {
        // Fixes the counters of this class and of Log and StringDecoder before anything compares
        // them. The checks below depend on these exact numbers.
        Log.guardCounterA = 3935;
        guardCounterA = 4383;
        StringDecoder.guardCounterA = 5722;
        Log.guardCounterB = 5011;
        guardCounterB = 7637;
        StringDecoder.guardCounterB = 7670;
        primaryText = StringDecoder.decodeString("");
        String text = StringDecoder.decodeString("");
        // Snapshots taken after the assignments: initialA is 4383 and initialB is 7637.
        int initialB = guardCounterB;
        int initialA = guardCounterA;
        // 4383 is not <= 4382, so this whole block is skipped during class initialization.
        if (initialA <= 4382) {
            while (true) {
                int timerA = guardCounterA;
                int key = timerA + 13;
                if (key != 34) {
                    if (key != 191) {
                        if (key != 296) {
                            continue;
                        }
                    } else {
                        guardCounterA = timerA % 108 + timerA;
                    }
                    while (true) {
                        guardCounterA = (guardCounterA >> 105) % 15;
                    }
                }
                while (true) {
                    guardCounterA = (guardCounterA ^ 0x935) % 13 % 73;
                }
            }
        }
        // initialB is 7637, which is above 7636, so this block is skipped too and execution
        // reaches the assignments that follow.
        if (initialB <= 7636) {
            if (initialA <= 4382) {
                while (guardCounterA + 26 != 95) {}
                while (true) {
                    guardCounterA = (guardCounterA * 6 >> 123) * 33;
                }
            }
            int timerB;
            do {
                timerB = guardCounterB;
            } while (timerB + 13 != 50);
            while (true) {
                guardCounterB = guardCounterB % 97 + timerB;
            }
        }
        secondaryText = text;
        // TAG is assigned last in the static block. Every log and error report in this class
        // passes it, so it is set before any instance method can run.
        TAG = Log.tagFor(DeviceFingerprintGatherer.class);
    }

    private DeviceFingerprintGatherer() {
    }

    /**
     * Delegates to the holder class. The JVM initializes NGInstanceMaker once, on first use, so
     * all callers share one instance without explicit locking.
     */
    public static DeviceFingerprintGatherer getInstance() {
        return NGInstanceMaker.getInstance();
    }

    /**
     * Plain read of the flag. A false result means every native-backed method will return its
     * fallback.
     */
    public boolean isNativeLoaded() {
        return nativeLoaded;
    }

    public NativeGathererHelper getNativeHelper() {
        return nativeArr;
    }

    /**
     * The native teardown runs only if a load had succeeded. The flag is cleared either way, so a
     * later loadNativeLibrary call runs UcVCQC again instead of taking its early return.
     */
    public void finit() {
        if (nativeLoaded) {
            nativeArr.finit();
        }
        nativeLoaded = false;
    }

    public boolean isFilterMatched() {
        return filterMatch;
    }

    /**
     * Double-checked load: a quick unlocked check, then the lock, then a second check, then the
     * native setup. Every failure path leaves nativeLoaded false and records the Throwable through
     * ThrowableLog. The method returns true only when UcVCQC reported success, now or on an
     * earlier call.
     */
    public boolean loadNativeLibrary(String pkg, boolean activeDex, boolean reportException) {
        // Fast path. After one successful load, later calls skip both the lock and the native
        // call.
        if (nativeLoaded) {
            return true;
        }
        try {
            loadLock.lock();
            // Another thread may have finished loading while this one waited for the lock
            if (nativeLoaded) {
                return nativeLoaded;
            }
            try {
                // The three arguments go to the helper unchanged, and its boolean result becomes
                // the loaded state.
                nativeLoaded = nativeArr.UcVCQC(pkg, activeDex, reportException);
                Log.logInfo(TAG, nativeLoaded ? StringDecoder.decodeString("") : StringDecoder.decodeString(""));
            } catch (UnsatisfiedLinkError | SecurityException | NullPointerException e) {
                Log.logError(TAG, StringDecoder.decodeString("") + e.getMessage());
                ThrowableLog.getInstance().recordThrowable(e);
                nativeLoaded = false;
            } catch (Throwable e) {
                Log.logError(TAG, StringDecoder.decodeString(""), e);
                nativeLoaded = false;
                ThrowableLog.getInstance().recordThrowable(e);
            }
        }
        finally {
            // Runs on every path, including the early return after the second check, so the lock
            // is always released.
            loadLock.unlock();
        }
        // guardCounterB still holds 7637, so this block is skipped and the method returns the
        // flag.
        if (guardCounterB <= 7636) {
            if ((guardCounterA ^ 0x111f) != 0) {
                int timerA;
                do {
                    timerA = guardCounterA;
                } while (timerA + 91 != 75);
                guardCounterA = (timerA * 107 ^ 0x898) * 69;
            }
            while (true) {
                int timerB = guardCounterB;
                int key = timerB + 78;
                if (key == 23) {
                    guardCounterB = timerB * 54 + timerB;
                    break;
                }
                if (key != 215) {
                    if (key == 320) {
                        guardCounterB = timerB % 24 >> 10;
                        if (guardCounterA <= 4382) {
                            while (true) {
                                int timerA = guardCounterA;
                                int key2 = timerA + 78;
                                if (key2 != 9) {
                                    int next;
                                    if (key2 != 96) {
                                        if (key2 == 243) {
                                            guardCounterA = (timerA ^ 0x6c8) >> 102 ^ 0xd43;
                                            continue;
                                        }
                                        if (key2 != 337) {
                                            continue;
                                        }
                                        next = timerA + timerA ^ 0x6fa;
                                    } else {
                                        next = guardCounterA ^ 0x3a4;
                                    }
                                    while (true) {
                                        guardCounterA = next;
                                        next = guardCounterA ^ 0x3a4;
                                    }
                                }
                                guardCounterA = (timerA >> 72) % 117;
                                break;
                            }
                        }
                        break;
                    }
                    if (key != 379) {
                        continue;
                    }
                    guardCounterB = (timerB + timerB) % 42 % 112;
                }
                guardCounterB = guardCounterB % 104 ^ 0x6dc;
            }
        }
        return nativeLoaded;
    }

    /**
     * Does nothing when native code is not loaded. A native failure is reported but not rethrown.
     */
    public void setInfoLogging(int level) {
        try {
            if (nativeLoaded) {
                nativeArr.setInfoLogging(level);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
    }

    /**
     * Returns the native core count, or 0 when native code is not loaded or the call throws. A
     * caller cannot tell these cases apart from a real result of 0.
     */
    public int getCpuCores() {
        try {
            if (nativeLoaded) {
                return nativeArr.getCpuCores();
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return 0;
        }
        // 7637 ^ 0x1dd5 is 0, so with the static value this block is skipped and the method
        // returns 0.
        if ((guardCounterB ^ 0x1dd5) != 0) {
            int timerB;
            do {
                timerB = guardCounterB;
            } while (timerB + 26 != 28);
            guardCounterB = timerB * 74 + timerB;
            if (guardCounterA <= 4382) {
                while (true) {
                    int key = guardCounterA + 26;
                    if (key != 76) {
                        if (key != 185) {
                            continue;
                        }
                        while (true) {
                            guardCounterA = (guardCounterA % 16 >> 43) * 101;
                        }
                    }
                    while (true) {
                        guardCounterA = (guardCounterA >> 80) % 26 >> 39;
                    }
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Static, so it reaches the helper through getInstance. It passes the element class and casts
     * the result to InterfaceInfo[]. A result of another array type would throw
     * ClassCastException, which the catch turns into a reported error and null.
     */
    public static DeviceNetworkInfo2.InterfaceInfo[] getInterfaceAddresses() {
        try {
            if (getInstance().isNativeLoaded()) {
                return (DeviceNetworkInfo2.InterfaceInfo[]) getInstance().getNativeHelper().getAddresses(DeviceNetworkInfo2.InterfaceInfo.class);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return null;
        }
        // Skipped while guardCounterB is 7637, which leaves null as the result when native code is
        // not loaded.
        if ((guardCounterB ^ 0x1dd5) != 0) {
            if ((guardCounterA ^ 0x111f) != 0) {
                while (true) {
                    int timerA = guardCounterA;
                    int key = timerA + 39;
                    if (key != 55) {
                        if (key != 254) {
                            if (key != 305) {
                                continue;
                            }
                            while (true) {
                                guardCounterA = guardCounterA * 96 % 51;
                            }
                        }
                        while (true) {
                            guardCounterA = guardCounterA * 92 + timerA;
                        }
                    }
                    while (true) {
                        guardCounterA = guardCounterA + timerA >> 1;
                    }
                }
            }
            int timerB;
            while (true) {
                timerB = guardCounterB;
                int key = timerB + 26;
                if (key == 76) {
                    break;
                }
                if (key != 238) {
                    if (key != 344) {
                        if (key != 362) {
                            continue;
                        }
                    } else {
                        guardCounterB = CounterMath.shift(timerB, 8, 25, timerB);
                        if (guardCounterA <= 4382) {
                            int timerA;
                            do {
                                timerA = guardCounterA;
                            } while (timerA + 91 != 72);
                            guardCounterA = (timerA + timerA) * 9;
                        }
                    }
                    while (true) {
                        guardCounterB = ModelMath.fold(guardCounterB, 99, timerB, 28);
                    }
                }
                do {
                    guardCounterB = ModelUtils2.multiplyModRange(guardCounterB, 33, 52, 44);
                } while ((guardCounterA ^ 0x111f) == 0);
                while (true) {
                    int timerA = guardCounterA;
                    if (timerA + 65 != 54) {
                        continue;
                    }
                    guardCounterA = (timerA + timerA) * 3045;
                }
            }
            guardCounterB = (timerB >> 69) * 47;
            return null;
        }
        return null;
    }

    /**
     * Forwards mode unchanged. The fallback of 0 is used both when not loaded and after a failure.
     */
    public long getTamperCode(int mode) {
        try {
            if (nativeLoaded) {
                return nativeArr.getTamperCode(mode);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return (long) 0;
        }
        // Skipped under the static counter values, so the not-loaded path returns 0.
        if ((guardCounterB ^ 0x1dd5) != 0) {
            if ((guardCounterA ^ 0x111f) != 0) {
                while (true) {
                    int timerA = guardCounterA;
                    int key = timerA + 39;
                    if (key != 47) {
                        if (key != 139) {
                            if (key == 269) {
                                guardCounterA = timerA * 111 % 123;
                                continue;
                            }
                            if (key != 419) {
                                continue;
                            }
                            guardCounterA = (timerA + timerA >> 97) * 21;
                        }
                        while (true) {
                            guardCounterA = guardCounterA * 14 % 91;
                        }
                    }
                    guardCounterA = (timerA + timerA ^ 0x137c) + timerA;
                    break;
                }
            }
            int timerB;
            do {
                timerB = guardCounterB;
            } while (timerB + 26 != 86);
            guardCounterB = ((timerB ^ 0x145e) >> 24) * 47;
            return (long) 0;
        }
        return (long) 0;
    }

    /**
     * Both arguments go to the native side unchanged. The result is 0 when not loaded or on
     * failure.
     */
    public long getAppTime(String mode, boolean mobile) {
        try {
            if (nativeLoaded) {
                return nativeArr.getAppTime(mode, mobile);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return (long) 0;
        }
        // guardCounterB is 7637, so the condition is false and the method returns 0.
        if (guardCounterB <= 7636) {
            if (guardCounterA > 4382) {
                while (true) {
                    int timerB = guardCounterB;
                    int key = timerB + 26;
                    settle: {
                        if (key != 33) {
                            if (key == 103) {
                                while (true) {
                                    guardCounterB = guardCounterB + timerB + timerB ^ 0x14c0;
                                }
                            }
                            if (key != 126) {
                                if (key != 233) {
                                    continue;
                                }
                                guardCounterB = timerB % 77 + timerB;
                                if ((guardCounterA ^ 0x111f) != 0) {
                                    break;
                                }
                                continue;
                            }
                            guardCounterB = ((timerB ^ 0x6c3) >> 114) % 85;
                            if (guardCounterA <= 4382) {
                                break settle;
                            }
                        }
                        do {
                            guardCounterB = (guardCounterB ^ 0x801) % 16 + timerB;
                        } while (guardCounterA > 4382);
                    }
                    int timerA;
                    while (true) {
                        timerA = guardCounterA;
                        int key2 = timerA + 52;
                        int next;
                        if (key2 != 90) {
                            if (key2 != 136) {
                                if (key2 == 236) {
                                    break;
                                }
                                if (key2 != 354) {
                                    continue;
                                }
                            } else {
                                next = timerA % 27 + timerA >> 113;
                                guardCounterA = next;
                            }
                        } else {
                            next = (guardCounterA >> 16) % 73;
                            guardCounterA = next;
                        }
                        guardCounterA = (guardCounterA ^ 0x5ae) + timerA + timerA;
                        break;
                    }
                    while (true) {
                        guardCounterA = (guardCounterA ^ 0x8b2) >> 6;
                        guardCounterA = (guardCounterA >> 16) % 73;
                        guardCounterA = (guardCounterA ^ 0x5ae) + timerA + timerA;
                    }
                }
            }
            int timerA;
            do {
                timerA = guardCounterA;
            } while (timerA + 39 != 72);
            while (true) {
                guardCounterA = LayoutMath.mix(guardCounterA, 57, timerA, 125);
            }
        }

        return (long) 0;
    }

    /**
     * Returns the native network strings, or null when native code is not loaded, the call failed,
     * or the platform is at API level Q or newer.
     */
    public String[] getNetworkInfo() throws InterruptedException {
        String[] strs = null;
        try {
            // The SDK check short-circuits, so on Q and newer the native call is never made even
            // if loaded.
            if (nativeLoaded && DeviceBuild.Build.VERSION.sdkIntValue < DeviceBuild.Build.VERSION_CODES.Q) {
                strs = nativeArr.getNetworkInfo();
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
        // Runs whether or not the native call happened. Thread.interrupted also clears the
        // thread's interrupt status, so the thrown InterruptedException is the only remaining sign
        // of the interrupt.
        if (Thread.interrupted()) {
            Log.logInfo(TAG, StringDecoder.decodeString(""));
            throw new InterruptedException();
        }
        return strs;
    }

    /**
     * A null path returns null without a native call, and so does a null array from native code.
     */
    public List<String> getFontList(String path) throws InterruptedException {
        List<String> list = null;
        try {
            if (nativeLoaded && path != null) {
                String[] files = nativeArr.getFontList(path);
                if (files != null) {
                    // Arrays.asList returns a fixed-size list backed by the native array, so add
                    // and remove on the result throw UnsupportedOperationException.
                    list = Arrays.asList(files);
                }
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
        // Checked after collection, so an interrupted thread loses the list and gets the exception
        // instead.
        if (Thread.interrupted()) {
            Log.logInfo(TAG, StringDecoder.decodeString(""));
            throw new InterruptedException();
        }
        return list;
    }

    /**
     * A null input, an unloaded library and a native failure all give null.
     */
    public String urlEncode(String s) {
        String str = null;
        try {
            if (nativeLoaded && s != null) {
                str = nativeArr.urlEncode(s);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
        return str;
    }

    /**
     * A len of zero or below gives null without calling native code. For example,
     * getRandomString(0) returns null even when native code is loaded.
     */
    public String getRandomString(int len) {
        String str = null;
        try {
            if (nativeLoaded && len > 0) {
                str = nativeArr.getRandomString(len);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
        return str;
    }

    /**
     * Hashes the file at path with the native code. The algorithm's algorithm field selects the
     * digest.
     */
    public String hashFile(String path, DigestAlgorithm algorithm) throws InterruptedException {
        String str = null;
        try {
            // The path must pass TextCodec.hasContent. The algorithm field is read only after that
            // check, inside the try, so a null algorithm ends as a reported error and a null
            // result.
            if (nativeLoaded && TextCodec.hasContent(path)) {
                str = nativeArr.hashFile(path, algorithm.algorithm);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
        // The interrupt check happens after hashing, so a long hash is not cut short, but its
        // result is dropped if the thread was interrupted.
        if (Thread.interrupted()) {
            Log.logInfo(TAG, StringDecoder.decodeString(""));
            throw new InterruptedException();
        }
        return str;
    }

    /**
     * Both strings must pass TextCodec.hasContent. s2 is checked first, and && stops at the first
     * failure, so an empty s2 never evaluates s1.
     */
    public String xorStrings(String s1, String s2) {
        try {
            if (nativeLoaded && TextCodec.hasContent(s2) && TextCodec.hasContent(s1)) {
                return nativeArr.xor(s1, s2);
            }
            return null;
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return null;
        }
    }

    /**
     * Maps the native status to a string with three outcomes: "" when the result stays -1 (not
     * loaded, failure, or a native -1), "true" for any positive value, and "false" otherwise. For
     * example, 2 gives "true", 0 gives "false" and -3 gives "false".
     */
    public String detectDebugger(String flags) {
        int result = -1;
        try {
            if (nativeLoaded) {
                result = nativeArr.jniDetectedDebugStatus(flags);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
        if (-1 == result) {
            // guardCounterB is 7637, so this block is skipped and the method returns "".
            if (guardCounterB <= 7636) {
                if ((guardCounterA ^ 0x111f) != 0) {
                    int timerA;
                    while (true) {
                        timerA = guardCounterA;
                        int key = timerA + 65;
                        int next;
                        if (key != 61) {
                            if (key != 89) {
                                if (key != 164) {
                                    if (key != 310) {
                                        continue;
                                    }
                                    while (true) {
                                        guardCounterA = (guardCounterA + timerA) * 66 >> 58;
                                    }
                                }
                                break;
                            }
                            next = (guardCounterA + timerA) * 115;
                        } else {
                            next = timerA >> 5 ^ 0x145c;
                        }
                        guardCounterA = next;
                        break;
                    }
                    while (true) {
                        guardCounterA = (guardCounterA >> 113) * 41;
                        guardCounterA = (guardCounterA + timerA) * 115;
                    }
                }
                int timerB;
                do {
                    timerB = guardCounterB;
                } while (timerB + 52 != 59);
                while (true) {
                    guardCounterB = (guardCounterB >> 35) + timerB >> 9;
                }
            }

            return "";
        }
        return String.valueOf(result > 0);
    }

    /**
     * Unlike most getters here, it falls back to "" rather than null, both when not loaded and
     * after a native failure.
     */
    public String getTextSectionHash(String id) {
        try {
            if (nativeLoaded) {
                return nativeArr.getTextSectionHash(id);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return "";
        }
        // guardCounterA is 4383, which equals 0x111f, so the xor is 0 and the block is skipped.
        if ((guardCounterA ^ 0x111f) != 0) {
            while (true) {
                int timerA = guardCounterA;
                int key = timerA + 26;
                int next;
                if (key != 36) {
                    if (key != 49) {
                        if (key != 103) {
                            if (key != 142) {
                                continue;
                            }
                            next = (timerA >> 14) + timerA >> 126;
                            guardCounterA = next;
                        }
                    } else {
                        next = (guardCounterA ^ 0x12ae) % 101;
                        guardCounterA = next;
                    }
                } else {
                    guardCounterA = timerA % 84 + timerA;
                    next = (guardCounterA ^ 0x12ae) % 101;
                    guardCounterA = next;
                }
                guardCounterA = guardCounterA % 69 >> 115 ^ 0x42d;
            }
        }
        return "";
    }

    /**
     * Converts the native mode number into a SelinuxStatus constant. Any value outside 0 to 4
     * leaves the result null.
     */
    public SelinuxStatus getSelinuxStatus() throws InterruptedException {
        SelinuxStatus status = null;
        try {
            if (nativeLoaded) {
                int i = nativeArr.getSelinuxMode();
                if (i >= 0 && i <= 4) {
                    // Uses the enum's declaration order, so the ordinal positions of SelinuxStatus
                    // must match the native numbering. For example, a native 2 becomes the third
                    // declared constant, and reordering the enum changes the mapping.
                    status = SelinuxStatus.values()[i];
                }
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
        // The check runs even when status was set, so an interrupted caller gets the exception
        // instead of the status.
        if (Thread.interrupted()) {
            Log.logInfo(TAG, StringDecoder.decodeString(""));
            throw new InterruptedException();
        }
        return status;
    }

    /**
     * A null content or an unloaded library gives null without a native call.
     */
    public String md5Hex(String content) {
        try {
            if (nativeLoaded && content != null) {
                String md5 = nativeArr.md5(content);
                return md5;
            }
            return null;
        }
        catch (Throwable e) {
            InsetsPaddingListener.reportErrors("", TAG, e, e);
            return null;
        }
    }

    /**
     * Accepts an empty array and passes it to native code. Only null is rejected.
     */
    public String sha256Hex(byte[] bytes) {
        try {
            if (nativeLoaded && bytes != null) {
                return nativeArr.sha256HexEncode(bytes);
            }
            return null;
        }
        catch (Throwable e) {
            InsetsPaddingListener.reportErrors("", TAG, e, e);
            return null;
        }
    }

    /**
     * Unlike the two hex hashers, this also rejects an empty array. For example, new byte[0]
     * returns null without a native call.
     */
    public String sha1Base32Encode(byte[] bytes) {
        try {
            if (nativeLoaded && bytes != null && bytes.length > 0) {
                return nativeArr.sha1Base32Encode(bytes);
            }
            return null;
        }
        catch (Throwable e) {
            InsetsPaddingListener.reportErrors("", TAG, e, e);
            return null;
        }
    }

    /**
     * Same contract as sha256Hex: null bytes or an unloaded library give null.
     */
    public String sha1Hex(byte[] bytes) {
        try {
            if (nativeLoaded && bytes != null) {
                return nativeArr.sha1HexEncode(bytes);
            }
            return null;
        }
        catch (Throwable e) {
            InsetsPaddingListener.reportErrors("", TAG, e, e);
            return null;
        }
    }

    /**
     * Blocks inside native code until gathering is cancelled and returns its status. The value is
     * -1 when not loaded or on failure.
     */
    public int waitUntilCancelled() {
        try {
            if (nativeLoaded) {
                return nativeArr.waitUntilCancelled();
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return -1;
        }
        // Skipped under the static counter values, leaving -1 for the not-loaded case.
        if (guardCounterB <= 7636) {
            if ((guardCounterA ^ 0x111f) != 0) {
                int next;
                while (true) {
                    int timerA = guardCounterA;
                    int key = timerA + 39;
                    if (key != 32) {
                        if (key == 172) {
                            next = timerA % 73 ^ 0x1494;
                            break;
                        }
                        if (key == 258) {
                            next = timerA + timerA ^ 0x68c;
                            break;
                        }
                        if (key != 296) {
                            continue;
                        }
                        guardCounterA = (timerA + timerA) * 66;
                    }
                    next = guardCounterA * 57 ^ 0xeef;
                    break;
                }
                guardCounterA = next;
            }
            int timerB;
            int key;
            do {
                timerB = guardCounterB;
                key = timerB + 26;
                if (key == 91) {
                    guardCounterB = timerB % 80 >> 82;
                    break;
                }
            } while (key != 285);
            guardCounterB = guardCounterB * 8 + timerB ^ 0x10aa;
            if (guardCounterA <= 4382) {
                int timerA;
                while (true) {
                    timerA = guardCounterA;
                    int key2 = timerA + 26;
                    if (key2 == 79) {
                        break;
                    }
                    if (key2 != 238) {
                        if (key2 != 300) {
                            if (key2 != 420) {
                                continue;
                            }
                            guardCounterA = timerA * 9768 ^ 0xf17;
                        }
                        guardCounterA = ((guardCounterA ^ 0x73e) >> 5) + timerA;
                    }
                    while (true) {
                        guardCounterA = guardCounterA + timerA >> 86;
                    }
                }
                guardCounterA = timerA % 1 + timerA ^ 0x43e;
                return -1;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Asks native code to cancel gathering. A thread blocked in waitUntilCancelled is presumably
     * released by this, but that behaviour belongs to the helper. The fallback is -1.
     */
    public int cancelGathering() {
        try {
            if (nativeLoaded) {
                return nativeArr.cancel();
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return -1;
        }
        // guardCounterB ^ 0x1dd5 is 0 with the static value, so control goes straight to returning
        // -1.
        if ((guardCounterB ^ 0x1dd5) != 0) {
            finalSpin: {
                midSpin: {
                    if (guardCounterA > 4382) {
                        while (true) {
                            int timerB = guardCounterB;
                            int key = timerB + 26;
                            if (key != 17) {
                                if (key != 41) {
                                    if (key != 133) {
                                        continue;
                                    }
                                    break midSpin;
                                }
                                break finalSpin;
                            }
                            guardCounterB = timerB ^ 0x4d8;
                            if (guardCounterA <= 4382) {
                                break;
                            }
                        }
                    }
                    scanLoop: while (true) {
                        int timerA = guardCounterA;
                        int key = timerA + 39;
                        adjust: {
                            if (key != 86) {
                                if (key != 275) {
                                    if (key == 427) {
                                        break adjust;
                                    }
                                    if (key != 550) {
                                        continue;
                                    }
                                } else {
                                    guardCounterA = LayoutMath.mix(timerA, 82, timerA, 62);
                                }
                                while (true) {
                                    guardCounterA = (guardCounterA >> 33) * 106 % 63;
                                }
                            }
                            guardCounterA = timerA % 74 ^ 0x13ce;
                        }
                        guardCounterA = guardCounterA * 107 >> 124;
                        while (true) {
                            int timerB = guardCounterB;
                            int key2 = timerB + 26;
                            if (key2 != 17) {
                                if (key2 != 41) {
                                    if (key2 != 133) {
                                        continue;
                                    }
                                    break scanLoop;
                                }
                                break finalSpin;
                            }
                            guardCounterB = timerB ^ 0x4d8;
                            if (guardCounterA <= 4382) {
                                break;
                            }
                        }
                    }
                }
                while (true) {
                    guardCounterB = (guardCounterB ^ 0x722) * 27;
                }
            }
            while (true) {
                guardCounterB = guardCounterB % 22 % 36;
            }
        }
        return -1;
    }

    /**
     * Tries the native load with keyword as its package argument. Only if that load fails does it
     * look for files whose names contain keyword in the app's native library directory. The return
     * value is the load result; any directory match is exposed only through isFilterMatched.
     */
    public boolean scanAppDataFiles(ContextHolder wrapper, String keyword, boolean checkNativeLibrary, boolean reportException) {
        // The directory path is resolved before the try, so failures here are not covered by the
        // SecurityException handler.
        DeviceBuild.ApplicationInfo info = new DeviceBuild.ApplicationInfo(wrapper);
        String dirStr = info.getNativeLibraryDir();
        try {
            if (!loadNativeLibrary(keyword, checkNativeLibrary, reportException)) {
                FilenameFilter ff = new FilenameFilter() {

                    // These values make the initializer's <= 3076 check fail, so the initializer
                    // only copies keyword into nameFragment.
                    public static int guardCounterA = 3077;
                    public static int guardCounterB = 4734;

                    String nameFragment;

                    {
                        if (guardCounterA <= 3076) {
                            if (guardCounterB <= 4733) {
                                while (true) {
                                    int timer = guardCounterB;
                                    if (timer + 26 != 99) {
                                        continue;
                                    }
                                    guardCounterB = timer ^ 0x15a9;
                                }
                            }
                            int timer;
                            do {
                                timer = guardCounterA;
                            } while (timer + 13 != 61);
                            while (true) {
                                guardCounterA = (guardCounterA >> 61) + timer;
                            }
                        }
                        // Captures keyword, which must be effectively final for the anonymous
                        // class to use it.
                        nameFragment = keyword;
                    }

                    @Override
                    public boolean accept(File dir, String name) {
                        // Case-sensitive substring test. For example, with "abc" as nameFragment,
                        // "libabc.so" matches but "libABC.so" does not.
                        return name.contains(nameFragment);
                    }
                };
                File dir = new File(dirStr);
                // File.list returns null when the path is not a directory or cannot be read, and
                // the next check treats that as no match.
                String[] arrs = dir.list(ff);
                // One matching name is enough. The flag is only ever raised here, never cleared.
                if (arrs != null && arrs.length != 0) {
                    filterMatch = true;
                }
            }
        }
        catch (SecurityException e) {
            Log.logInfo(TAG, StringDecoder.decodeString("") + e.toString());
            ThrowableLog.getInstance().recordThrowable(e);
        }
        return nativeLoaded;
    }

    /**
     * Sends the URL array to native code, which returns its per-URL results. The loaded state is
     * logged first, and a null array skips the native call and returns null.
     */
    public String[] checkUrls(String[] urls) throws InterruptedException {
        String[] strs = null;
        try {
            Log.logInfo(TAG, StringDecoder.decodeString(nativeLoaded ? "" : ""));
            if (nativeLoaded && urls != null) {
                strs = nativeArr.checkURLs(urls);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
        }
        // As with the other collectors, an interrupt discards the result and clears the thread's
        // interrupt status before throwing.
        if (Thread.interrupted()) {
            Log.logInfo(TAG, StringDecoder.decodeString(""));
            throw new InterruptedException();
        }
        return strs;
    }

    /**
     * Like getNetworkInfo, it calls native code only below API level Q. It passes the holder's
     * connectionsArg field and returns null otherwise.
     */
    public String getConnections(ContextHolder wrapper) {
        try {
            if (nativeLoaded && DeviceBuild.Build.VERSION.sdkIntValue < DeviceBuild.Build.VERSION_CODES.Q) {
                return nativeArr.getConnections(wrapper.connectionsArg);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return null;
        }
        // guardCounterB is 7637, so this block is skipped and the method returns null.
        if (guardCounterB <= 7636) {
            while (true) {
                int timerB = guardCounterB;
                int key = timerB + 26;
                if (key != 41) {
                    if (key != 55) {
                        if (key != 154) {
                            continue;
                        }
                        guardCounterB = timerB * 539;
                        if (guardCounterA > 4382) {
                            return null;
                        }
                    } else {
                        guardCounterB = (timerB >> 87) * 114;
                        if (guardCounterA > 4382) {
                            return null;
                        }
                    }
                } else {
                    guardCounterB = (timerB % 120 ^ 0xa87) + timerB;
                    if (guardCounterA > 4382) {
                        return null;
                    }
                }
                while (true) {
                    int timerA = guardCounterA;
                    int key2 = timerA + 26;
                    if (key2 != 59) {
                        if (key2 != 68) {
                            if (key2 != 243) {
                                continue;
                            }
                            guardCounterA = timerA % 65 % 25 ^ 0xccf;
                        }
                        guardCounterA = guardCounterA % 67 % 96;
                        return null;
                    }
                    guardCounterA = (timerA + timerA) % 9;
                }
            }
        }
        return null;
    }

    /**
     * Returns the native architecture string, or null when not loaded or on failure.
     */
    public String getBinaryArch() {
        try {
            if (nativeLoaded) {
                return nativeArr.getBinaryArch();
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return null;
        }
        // Skipped while guardCounterB is 7637, so the result is null.
        if ((guardCounterB ^ 0x1dd5) != 0) {
            while (true) {
                int timerB = guardCounterB;
                int key = timerB + 26;
                if (key != 88) {
                    if (key != 155) {
                        if (key != 168) {
                            if (key != 264) {
                                continue;
                            }
                            do {
                                guardCounterB = (guardCounterB ^ 0x1256) % 63 * 20;
                            } while ((guardCounterA ^ 0x111f) == 0);
                            while (true) {
                                int timerA = guardCounterA;
                                int key2 = timerA + 91;
                                if (key2 != 1) {
                                    if (key2 == 94) {
                                        while (true) {
                                            guardCounterA = guardCounterA + timerA ^ 0xa64;
                                        }
                                    }
                                    if (key2 != 132) {
                                        continue;
                                    }
                                    guardCounterA = (timerA + timerA) * 97;
                                }
                                while (true) {
                                    guardCounterA = guardCounterA >> 121 >> 82;
                                }
                            }
                        }
                    } else {
                        guardCounterB = MiscHelpers2.spread(timerB, timerB, 92, timerB);
                    }
                } else {
                    guardCounterB = timerB % 52 ^ 0x91f;
                    if ((guardCounterA ^ 0x111f) != 0) {
                        while (true) {
                            int timerA = guardCounterA;
                            int key2 = timerA + 78;
                            if (key2 != 71) {
                                if (key2 != 246) {
                                    continue;
                                }
                                while (true) {
                                    guardCounterA = guardCounterA >> 68 ^ 0xd4d;
                                }
                            }
                            while (true) {
                                guardCounterA = (guardCounterA + timerA ^ 0xaa9) % 81;
                            }
                        }
                    }
                }
                guardCounterB = guardCounterB % 91 >> 52;
                if ((guardCounterA ^ 0x111f) != 0) {
                    while (true) {
                        int timerA = guardCounterA;
                        int key2 = timerA + 39;
                        if (key2 != 68) {
                            if (key2 != 153) {
                                continue;
                            }
                            guardCounterA = (timerA * 4 ^ 0xdf2) >> 65;
                        }
                        guardCounterA = ModelUtils.blend(guardCounterA, timerA, timerA, 121);
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Passes pkg to native code unchanged, with no null check. The result is null when not loaded
     * or on failure.
     */
    public String validatePackage(String pkg) {
        try {
            if (nativeLoaded) {
                return nativeArr.validatePackage(pkg);
            }
        }
        catch (Throwable t) {
            InsetsPaddingListener.reportErrors("", TAG, t, t);
            return null;
        }
        // guardCounterB is not <= 7636 under the static value, so control reaches the final null.
        if (guardCounterB <= 7636) {
            if ((guardCounterA ^ 0x111f) != 0) {
                while (true) {
                    int timerA = guardCounterA;
                    int key = timerA + 39;
                    if (key != 95) {
                        if (key != 185) {
                            continue;
                        }
                        while (true) {
                            guardCounterA = guardCounterA * 95 % 46;
                        }
                    }
                    while (true) {
                        guardCounterA = guardCounterA + timerA ^ 0x830;
                    }
                }
            }
            while (true) {
                int key = guardCounterB + 26;
                if (key != 23) {
                    if (key != 172) {
                        continue;
                    }
                    guardCounterB = (guardCounterB * 92 >> 50) * 83;
                    if (guardCounterA <= 4382) {
                        break;
                    }
                }
                do {
                    guardCounterB = guardCounterB % 121 >> 92;
                    if (guardCounterA <= 4382) {
                        while (true) {
                            int timerA = guardCounterA;
                            int key2 = timerA + 65;
                            if (key2 != 70) {
                                if (key2 != 133) {
                                    if (key2 != 283) {
                                        if (key2 != 418) {
                                            continue;
                                        }
                                        while (true) {
                                            guardCounterA = (guardCounterA >> 70) + timerA;
                                        }
                                    }
                                } else {
                                    guardCounterA = LayoutMath.mix(timerA, 62, timerA, 116);
                                }
                                guardCounterA = (guardCounterA % 5 ^ 0x997) * 12;
                            }
                            guardCounterA = (guardCounterA * 61 ^ 0x625) * 8;
                            break;
                        }
                    }
                    guardCounterB = (guardCounterB * 92 >> 50) * 83;
                } while (guardCounterA > 4382);
                break;
            }
            while (true) {
                int timerA = guardCounterA;
                int key = timerA + 52;
                if (key != 78) {
                    if (key != 101) {
                        if (key != 173) {
                            continue;
                        }
                        guardCounterA = TextHelpers.computeIndex(timerA, 101, 71, timerA);
                        continue;
                    }
                    while (true) {
                        guardCounterA = guardCounterA + timerA >> 107;
                    }
                }
                while (true) {
                    guardCounterA = guardCounterA % 109 ^ 0x11aa;
                }
            }
        }

        return null;
    }

    /**
     * Holder class. Its static field is created when the class is first initialized, which happens
     * on the first getInstance call.
     */
    public static class NGInstanceMaker {

        /**
         * The only instance of the outer class. Its helper and lock are created together with it.
         */
        private static final DeviceFingerprintGatherer instance = new DeviceFingerprintGatherer();

        private NGInstanceMaker() {
        }

        public static DeviceFingerprintGatherer getInstance() {
            return instance;
        }
    }
}
