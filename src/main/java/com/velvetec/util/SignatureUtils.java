/*
 * Computes a summary of the running app's signing certificate, a two-element String array holding
 * an algorithm name and an encoded digest, by three routes. The first reads one signed entry of
 * the APK as a JarFile (getAppSignatureInfo through getJarSignatureInfo, readJarCertificates and
 * getCertificateInfo); the second asks PackageManager for the installed package
 * (getPackageSignatureInfo); the third re-parses the APK file with getPackageArchiveInfo
 * (getSignatureInfo). The last two both end in getSignatureInfoFromPackage, and each public method
 * caches its own result in a volatile static array. Entry names, algorithm names and message texts
 * are built at run time by decodeString and decodeEncodedString. Outcomes are reported to static
 * methods obtained through ReflectionLoader.loadClass and kept in ReflectionLoader.methodCache
 * under fixed Integer keys, and the public methods let every throwable out unchecked through
 * sneakyThrow.
 */
package com.velvetec.util;

import BranoLio.ui.SerializerHelpers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ByteDecodeState;
import com.velvetec.internal.CharDecodeState;
import com.velvetec.internal.ReflectionLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class SignatureUtils {
    /**
     * previousState and nextState are scratch counters that the two decoders advance as (value +
     * k) % 128. In decodeString they never feed into the produced characters. decodeEncodedString
     * reads the parity of previousState plus a constant to choose how a character is built, so the
     * order of earlier decoder calls can influence that choice.
     */
    private static int previousState;

    /**
     * The four keys are widened to long, combined with 64-bit constants and narrowed back to int
     * to give the offsets the decoders add or subtract. xorKeyA is read only by decodeString, and
     * xorKeyB, xorKeyC and xorKeyD only by decodeEncodedString, so changing one of them changes
     * every string that its decoder produces.
     */
    private static int xorKeyA = 1277852857;
    private static int xorKeyB = 1631510828;
    private static int xorKeyC = 1081397126;
    private static int xorKeyD = -1790949132;

    /**
     * Byte table read by decodeEncodedString at positions derived from its byteLength argument,
     * with each byte XORed with a 64-bit constant and narrowed before use. While this reference is
     * non-null it is the table that gets read; applicationIdBytes is consulted only when it is
     * null.
     */
    private static byte[] encodedBytes = {};
    /**
     * Short table used by decodeEncodedString in place of encodedBytes when encodedBytes is null,
     * both for the length entry and for the per-character values, read at positions that count
     * downward.
     */
    private static short[] applicationIdBytes;

    /**
     * Starts at 1 through the static initializer; only the decoders and their state updates touch
     * it.
     */
    private static int nextState;
    /**
     * cursorA and cursorB form a counter pair that almost every method advances from one another
     * as (other + constant) % 128. They start at 1 and 0 and only positive constants are added, so
     * both stay within 0..127. The parity of the unreduced sum is what several methods test to
     * pick a branch, and because 128 is even that parity equals the parity of the stored value.
     */
    private static int cursorA = 1;
    private static int cursorB;
    /**
     * Per-method result caches: cachedEntries holds the JarFile-based result of
     * getAppSignatureInfo, cachedSignatures the archive-based result of getSignatureInfo, and
     * cachedCertInfo the installed-package result of getPackageSignatureInfo. They are volatile so
     * that an array stored by one thread is seen by later readers on other threads. A stored null
     * counts as not cached, so a failed lookup is retried on the next call.
     */
    private static volatile String[] cachedEntries;
    private static volatile String[] cachedSignatures;
    private static volatile String[] cachedCertInfo;

    static {
        // Starting values: nextState at 1 and every cache empty, so the first call to each public
        // method performs the full lookup.
        nextState = 1;
        cachedEntries = null;
        cachedSignatures = null;
        cachedCertInfo = null;
    }

    /**
     * Reads the signing certificates straight out of the APK file opened as a JarFile and turns
     * the first one into a pair via getCertificateInfo; the entry whose certificates are read is
     * named by a string from decodeString. Returns null when the entry yields no certificates, and
     * also when any step throws, in which case it first reports the exception message through the
     * reflected three-argument ResultCallback. Throwables raised by that report escape unchecked
     * through sneakyThrow.
     */
    @Nullable
    private static String[] getJarSignatureInfo(final File apkFile) throws IOException {
        try {
            // Key under which ResultCallback(boolean, String, Object[]) is cached in
            // ReflectionLoader.methodCache. The same value is used by every method in this class
            // that reports through that signature, so whichever call resolves it first fills the
            // slot for all of them.
            Integer errorKey = -398337533;
            // JarFile(File) opens the archive with verification on, which is what allows
            // JarEntry.getCertificates to return certificates once an entry has been read through.
            JarFile jarFile = new JarFile(apkFile);
            String[] stringArray;
            done: {
                noCertificates: {
                    Throwable error;
                    failed: {
                        Certificate[] certificateArray;
                        try {
                            int length = 19 - KeyEvent.keyCodeFromString("");
                            int shift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
                            int offset = ExpandableListView.getPackedPositionType(0L) + 134;
                            Object[] objArray = new Object[1];
                            // Decodes the name of the entry to look up; the text is interned
                            // before use, so repeated calls share one String instance.
                            decodeString(length, "", shift, offset, false, objArray);
                            // The 10240-byte buffer is scratch space for draining the entry; its
                            // size only changes how many read calls readJarCertificates makes, not
                            // the certificates it returns.
                            certificateArray = readJarCertificates(jarFile, jarFile.getJarEntry(((String) objArray[0]).intern()), new byte[10240]);
                            // A null array covers every quiet failure of readJarCertificates
                            // (entry not opened, read failed, close failed, or unsigned entry);
                            // that path leaves through noCertificates and returns null without
                            // reporting anything.
                            if (certificateArray == null) {
                                break noCertificates;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        // Advances the shared counter pair between reading the certificates and
                        // summarising them; the value stays in 0..127.
                        cursorA = (cursorB + 59) % 128;
                        try {
                            // Only the first certificate is summarised, so with several signers
                            // the rest are ignored. An empty array throws
                            // ArrayIndexOutOfBoundsException here, which is caught and reported
                            // like any other failure. A non-X509 certificate makes
                            // getCertificateInfo return null, and that null is returned unchanged.
                            stringArray = getCertificateInfo(certificateArray[0]);
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Hands the failure to a method loaded by reflection
                    Object[] messageArgs = new Object[1];
                    int length = View.resolveSize(0, 0) + 57;
                    int shift = (android.os.Process.myTid() >> 22) + 11;
                    int offset = 130 - Color.alpha(0);
                    Object[] objArray = new Object[1];
                    decodeString(length, "", shift, offset, false, objArray);
                    String intern = ((String) objArray[0]).intern();
                    // Only the message text is forwarded, wrapped in its own one-element array to
                    // match the Object[] parameter of ResultCallback; an exception without a
                    // message arrives as a null element.
                    messageArgs[0] = error.getMessage();
                    try {
                        Object[] roughParams = new Object[3];
                        roughParams[2] = messageArgs;
                        roughParams[1] = intern;
                        // Argument order follows the looked-up signature ResultCallback(boolean,
                        // String, Object[]): a false flag, the decoded text, then the message
                        // array.
                        roughParams[0] = Boolean.FALSE;
                        Map<Integer, Object> collections = ReflectionLoader.methodCache;
                        // The reflected Method is resolved once and then reused from the shared
                        // map, so ReflectionLoader.loadClass and getMethod only run on the first
                        // report under this key. Each key in this class is paired with one
                        // signature everywhere it appears; reusing a key for a different signature
                        // would make later invoke calls fail on their argument count.
                        Object methodClass = collections.get(errorKey);
                        if (methodClass == null) {
                            methodClass = ((Class) ReflectionLoader.loadClass(14374
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    android.os.Process.getGidForName("") + 35))
                                    .getMethod("ResultCallback", boolean.class, String.class, Object[].class);
                            // Stores the resolved Method so the next report, from this or any
                            // other method using the same key, skips the lookup.
                            collections.put(errorKey, methodClass);
                        }
                        ((Method) methodClass).invoke(null, roughParams);
                    } catch (Throwable t) {
                        // Method.invoke wraps an exception thrown by the target in an
                        // InvocationTargetException; rethrowing getCause surfaces the target's own
                        // exception. When there is no cause, as with a failed class load or method
                        // lookup, the throwable is rethrown as it is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Reached both after a reported failure and when no certificates were found, so
                // the caller sees null in both cases and cannot tell them apart by the return
                // value.
                stringArray = null;
            }
            // Advances the shared counter pair before returning; the stored value stays in 0..127.
            int i = cursorB + 31;
            cursorA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return stringArray;
        } catch (Throwable t) {
            // Carries checked exceptions, including a cause rethrown from the reflective call, out
            // of the method without wrapping them.
            throw sneakyThrow(t);
        }
    }

    // Restores an obfuscated string: shifts every char, rotates the result and optionally reverses it.
    private static void decodeString(int length, String encodedStr, int shiftAmount, int charOffset, boolean reverseOrder, Object[] outputArray) {
        // Builds the string in three passes over a char array of the requested length. Each input
        // char gets charOffset added and a key derived from xorKeyA subtracted; the array is then
        // rotated left by shiftAmount, and reversed when reverseOrder is set. The result goes into
        // outputArray[0], from which callers read it back with a cast. Rotation example: "abcde"
        // with shiftAmount 2 becomes "cdeab", and with reverseOrder also set it becomes "baedc".
        // The state counters updated along the way have no effect on the characters.
        char[] encodedChars = null;
        int state = nextState;
        previousState = (state + 125) % 128;

        // With a null encodedStr, encodedChars stays null, so any positive length makes the first
        // read below throw NullPointerException.
        if (encodedStr != null) {
            state += 95;
            previousState = state % 128;
            encodedChars = encodedStr.toCharArray();
        }

        // The output has exactly length characters. encodedStr must hold at least that many, or
        // the read below throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];

        CharDecodeState universalCounter = new CharDecodeState();

        universalCounter.index = 0;
        while (universalCounter.index < length) {
            universalCounter.value = encodedChars[universalCounter.index];

            // The arithmetic wraps modulo 65536: the sum is cast to char first, the int key is
            // then subtracted, and the final cast keeps only the low 16 bits. For example, value
            // 65 with charOffset 130 gives 195 before the key is applied. The key is recomputed
            // from xorKeyA on every iteration, so it is the same for every character of every
            // string.
            chars[universalCounter.index] = (char) ((char) (universalCounter.value + charOffset) - (int) (xorKeyA ^ 0x9d9ec3b84c2a7c9bL));

            universalCounter.index = universalCounter.index + 1;
            nextState = (previousState + 71) % 128;
        }

        // A shiftAmount of zero or less skips the rotation. A value above length makes the
        // arraycopy calls below throw IndexOutOfBoundsException, so useful values lie in
        // 1..length.
        if (shiftAmount > 0) {
            nextState = (previousState + 115) % 128;
            universalCounter.shift = shiftAmount;

            char[] shiftBuffer = new char[length];

            // The copy is needed because both arraycopy calls write into chars; reading from chars
            // itself, the second copy would pick up characters that the first had already moved.
            System.arraycopy(chars, 0, shiftBuffer, 0, length);
            // The first shiftAmount characters go to the tail, then the remaining length -
            // shiftAmount characters move to the front; with length 5 and shift 2, indexes 0-1
            // land at 3-4 and indexes 2-4 land at 0-2.
            System.arraycopy(shiftBuffer, 0, chars, length - universalCounter.shift, universalCounter.shift);

            System.arraycopy(shiftBuffer, universalCounter.shift, chars, 0, length - universalCounter.shift);
        }

        // The reversal fills a second buffer and replaces chars with it rather than swapping in
        // place, so the index arithmetic never reads a slot that has already been written.
        if (reverseOrder) {
            char[] tempChars = new char[length];

            universalCounter.index = 0;

            while (universalCounter.index < length) {
                tempChars[universalCounter.index] = chars[(length - universalCounter.index) - 1];
                universalCounter.index = universalCounter.index + 1;
            }

            nextState = (previousState + 55) % 128;
            chars = tempChars;
        }

        // The single output slot is how the string reaches the caller; every call site in this
        // class interns it right away.
        outputArray[0] = new String(chars);
    }

    /**
     * Returns the JarFile-based signature summary of the calling app, reading it once from the
     * installed APK path and then serving cachedEntries. A null context is reported through the
     * reflected cancel method and yields null. A cache hit is reported through the two-argument
     * ResultCallback before the cached array is returned. An Exception from the lookup or from a
     * report ends in a report through the three-argument ResultCallback and a null result. The
     * parity of cursorA + 27 picks the first branch.
     */
    @Nullable
    public static String[] getAppSignatureInfo(final Context context) {
        try {
            // The three keys select separate slots in ReflectionLoader.methodCache: errorKey for
            // ResultCallback(boolean, String, Object[]), failureKey for cancel(boolean, String),
            // and traceKey for ResultCallback(boolean, String). getPackageSignatureInfo and
            // getSignatureInfo use the same values, so the slots are shared across methods.
            Integer errorKey = -398337533;
            Integer failureKey = -1838972836;
            Integer traceKey = 1737089076;
            // cursorB takes the sum reduced modulo 128, while the unreduced sum decides the
            // branch. For example, cursorA 1 gives a sum of 28, stores 28 in cursorB and takes the
            // parity-0 path.
            int i = cursorA + 27;
            int state = i % 128;
            cursorB = state;
            int parity = i % 2;
            // One Class object for the boolean parameter, reused by every reflective getMethod
            // lookup in this method.
            Class<Boolean> booleanType = boolean.class;
            // Holds whichever exception ends up being reported at the bottom; every break out of
            // failed sets it first, so it is never read unassigned.
            Throwable error;
            failed: {
                if (parity == 0) {
                    // A null context cannot supply a package name or PackageManager, so this case
                    // is reported through cancel instead of attempting any lookup.
                    if (context == null) {
                        state += 67;
                        cursorA = state % 128;
                        String intern;
                        try {
                            int length = ImageFormat.getBitsPerPixel(0) + 55;
                            int shift = 6 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int offset = 130 - Color.red(0);
                            Object[] objArray = new Object[1];
                            // Decodes the message for the null-context report, with reverseOrder
                            // set.
                            decodeString(length, "", shift, offset, true, objArray);
                            intern = ((String) objArray[0]).intern();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        try {
                            Object[] roughParams = new Object[2];
                            roughParams[1] = intern;
                            roughParams[0] = Boolean.FALSE;
                            Map<Integer, Object> collections = ReflectionLoader.methodCache;
                            Object methodClass = collections.get(failureKey);
                            if (methodClass == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // The loader arguments are assembled from platform queries and
                                // three-way sign comparisons, each of which contributes -1, 0 or
                                // 1. They are evaluated only on the first lookup under failureKey.
                                int loaderIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 14374;
                                char loaderKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long loaderPosition = ExpandableListView.getPackedPositionForGroup(0);
                                methodClass = ((Class) ReflectionLoader.loadClass(loaderIndex, loaderKey,
                                        34 - (loaderPosition < 0L ? -1 : loaderPosition == 0L ? 0 : 1)))
                                        .getMethod("cancel", booleanType, String.class);
                                collections.put(failureKey, methodClass);
                            }
                            ((Method) methodClass).invoke(null, roughParams);
                        } catch (Throwable t) {
                            // Unwrapping inside a try lets an Exception thrown by the cancel
                            // target be treated as a failure and passed on to the errorKey report
                            // at the bottom. An Error is not caught here and goes to the outer
                            // handler and sneakyThrow.
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Advances the shared counter pair before the null return; the stored
                        // value stays in 0..127.
                        int next = cursorA + 97;
                        cursorB = next % 128;
                        if (next % 2 != 0) {
                            int unreachable = 74 / 0;
                        }
                        // After the null context has been reported the caller gets no result.
                        return null;
                    }
                    try {
                        // Only a call that finds the cache empty touches PackageManager and the
                        // file system. A null result is stored as null, so the next call reads the
                        // APK again.
                        if (cachedEntries == null) {
                            String packageName = context.getPackageName();
                            // Flags 0 suffice because only applicationInfo.sourceDir is needed;
                            // the certificates come from the file itself through
                            // getJarSignatureInfo.
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                            // Assignment and return happen in one expression, so the stored and
                            // the returned arrays are the same object; a caller that modifies its
                            // array changes what later callers receive.
                            return cachedEntries = getJarSignatureInfo(new File(packageInfo.applicationInfo.sourceDir));
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // A cache hit: the parity of cursorA + 35 chooses between two sets of decoding
                    // parameters for the trace message sent before cachedEntries is returned.
                    int next = cursorA + 35;
                    cursorB = next % 128;
                    if (next % 2 != 0) {
                        try {
                            int length = 25 / TextUtils.lastIndexOf("", '\n', 0);
                            int shift = KeyEvent.normalizeMetaState(1) * 121;
                            int offset = 9 >> TextUtils.indexOf("", "");
                            Object[] objArray = new Object[1];
                            decodeString(length, "", shift, offset, true, objArray);
                            String intern = ((String) objArray[0]).intern();
                            try {
                                Object[] roughParams = new Object[2];
                                roughParams[1] = intern;
                                roughParams[0] = Boolean.FALSE;
                                Map<Integer, Object> collections = ReflectionLoader.methodCache;
                                Object methodClass = collections.get(traceKey);
                                if (methodClass == null) {
                                    int loaderIndex = 14374 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    char loaderKey = (char) View.combineMeasuredStates(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    methodClass = ((Class) ReflectionLoader.loadClass(loaderIndex, loaderKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 33)).getMethod("ResultCallback", booleanType, String.class);
                                    collections.put(traceKey, methodClass);
                                }
                                ((Method) methodClass).invoke(null, roughParams);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        try {
                            // Decodes the cache-hit trace message without reversal.
                            int length = TextUtils.lastIndexOf("", '0', 0) + 55;
                            int shift = 31 - KeyEvent.normalizeMetaState(0);
                            int offset = TextUtils.indexOf("", "") + 127;
                            Object[] objArray = new Object[1];
                            decodeString(length, "", shift, offset, false, objArray);
                            String intern = ((String) objArray[0]).intern();
                            try {
                                // Sends a false flag and the trace text to ResultCallback(boolean,
                                // String), the two-argument variant cached under traceKey.
                                Object[] roughParams = new Object[2];
                                roughParams[1] = intern;
                                roughParams[0] = Boolean.FALSE;
                                Map<Integer, Object> collections = ReflectionLoader.methodCache;
                                Object methodClass = collections.get(traceKey);
                                if (methodClass == null) {
                                    methodClass = ((Class) ReflectionLoader.loadClass(14373
                                            - TextUtils.indexOf("", '0', 0),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            ExpandableListView.getPackedPositionGroup(0L) + 34))
                                            .getMethod("ResultCallback", booleanType, String.class);
                                    collections.put(traceKey, methodClass);
                                }
                                ((Method) methodClass).invoke(null, roughParams);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // Returns the cached array, which is the same object earlier callers received.
                    try {
                        return cachedEntries;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    try {
                        throw null;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // The text for this failure report comes from decodeEncodedString rather than
            // decodeString, while the message of the caught exception travels beside it in a
            // one-element Object[].
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
            int byteLength = View.getDefaultSize(0, 0) + 193025703;
            byte byteMask = (byte) TextUtils.getOffsetAfter("", 0);
            short shortMask = (short) (63 - KeyEvent.getDeadChar(0, 0));
            float maxVolume = AudioTrack.getMaxVolume();
            int intMask = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 717977844;
            Object[] objArray = new Object[1];
            decodeEncodedString(length, byteLength, byteMask, shortMask, intMask, objArray);
            String intern = ((String) objArray[0]).intern();
            // error is always set by the time control reaches here, since every path out of the
            // failed block stores into it before breaking.
            Object[] messageArgs = {error.getMessage()};
            try {
                Object[] roughParams = new Object[3];
                roughParams[2] = messageArgs;
                roughParams[1] = intern;
                roughParams[0] = Boolean.FALSE;
                Map<Integer, Object> collections = ReflectionLoader.methodCache;
                Object methodClass = collections.get(errorKey);
                if (methodClass == null) {
                    methodClass = ((Class) ReflectionLoader.loadClass(14374
                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (-1 - TextUtils.indexOf("", '0', 0)),
                            34 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("ResultCallback", booleanType, String.class, Object[].class);
                    collections.put(errorKey, methodClass);
                }
                ((Method) methodClass).invoke(null, roughParams);
                // After reporting, the caller gets null in place of a summary.
                return null;
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            // Every throwable that reaches here, checked or not, is rethrown unchecked and
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Hashes the first signing certificate held in a PackageInfo. When
     * SigningCompat.useSigningCertificates() holds, the certificates come from SigningInfo through
     * getSigningCertificates; otherwise they come from the signatures field. The first signature's
     * bytes are parsed by a CertificateFactory into an X509Certificate, and the result is {digest
     * algorithm, ByteEncoder.encode of the digest of the DER certificate}. Null signatures give
     * null with no report. An Exception is reported through the three-argument ResultCallback and
     * also gives null, while an Error is rethrown once the stream has been closed.
     */
    @Nullable
    public static String[] getSignatureInfoFromPackage(PackageInfo packageInfo) {
        try {
            // One Class object for the boolean parameter, shared by the reflective lookups in
            // every failure path below.
            Class<Boolean> booleanType = boolean.class;
            // Slot for getObbDir(Throwable, boolean, String, Object[]), which reports IOExceptions
            // thrown while closing the stream; it is kept apart from the ResultCallback slots.
            Integer exceptionKey = -2120539436;
            // The labelled blocks take the place of try/finally. Breaking to logFailure keeps the
            // stream so it can be closed after the report; noStream clears it first;
            // closeAndRethrow closes it and rethrows; done returns null.
            done: {
                Throwable thrown;
                InputStream inputStream;
                closeAndRethrow: {
                    Throwable failure;
                    logFailure: {
                        noStream: {
                            Signature[] signatures;
                            haveSignatures: {
                                useSigningInfo: {
                                    try {
                                        // Which source of certificates is read is decided here.
                                        // getPackageSignatureInfo picks its PackageManager flags
                                        // from the same call, so the field read here is the one
                                        // that was requested.
                                        if (SigningCompat.useSigningCertificates()) {
                                            break useSigningInfo;
                                        }
                                        // A null packageInfo throws NullPointerException on this
                                        // access, which is caught as an Exception and reported.
                                        // The signatures field is only filled when the PackageInfo
                                        // was fetched with GET_SIGNATURES; otherwise it is null
                                        // and the method returns null silently.
                                        signatures = packageInfo.signatures;
                                    } catch (Exception e) {
                                        failure = e;
                                        break noStream;
                                    } catch (Throwable e) {
                                        thrown = e;
                                        inputStream = null;
                                        break closeAndRethrow;
                                    }
                                    cursorB = (cursorA + 117) % 128;
                                    break haveSignatures;
                                }
                                cursorB = (cursorA + 21) % 128;
                                inputStream = null;
                                try {
                                    // getSigningCertificates returns null for a null PackageInfo
                                    // or missing SigningInfo, which leads to the same silent null
                                    // result.
                                    signatures = getSigningCertificates(packageInfo);
                                } catch (Exception e) {
                                    failure = e;
                                    break logFailure;
                                } catch (Throwable e) {
                                    thrown = e;
                                    break closeAndRethrow;
                                }
                            }
                            // With no signatures the method skips parsing and falls through to
                            // done, returning null without any report.
                            if (signatures != null) {
                                try {
                                    // Only index 0 is used. An empty array throws
                                    // ArrayIndexOutOfBoundsException here, which is caught as an
                                    // Exception and reported.
                                    byte[] signatureBytes = signatures[0].toByteArray();
                                    // The raw signature bytes are wrapped so that
                                    // CertificateFactory can parse them. Closing a
                                    // ByteArrayInputStream has no effect, but every exit path
                                    // still closes the stream.
                                    inputStream = new ByteArrayInputStream(signatureBytes);
                                } catch (Exception e) {
                                    failure = e;
                                    break noStream;
                                } catch (Throwable e) {
                                    thrown = e;
                                    inputStream = null;
                                    break closeAndRethrow;
                                }
                                String[] stringArray;
                                try {
                                    try {
                                        int length = 3 - TextUtils.lastIndexOf("", '0', 0);
                                        int shift = Color.alpha(0) + 1;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int offset = (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 94;
                                        Object[] objectArray = new Object[1];
                                        decodeString(length, "", shift, offset, false, objectArray);
                                        // The certificate type passed to CertificateFactory is
                                        // decoded text. The cast throws ClassCastException when
                                        // the factory yields some other certificate class; that is
                                        // caught and reported.
                                        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance(((String) objectArray[0])
                                                .intern()).generateCertificate(inputStream);
                                        // The signature algorithm is lower-cased before splitting
                                        // so that the separator matches regardless of the
                                        // certificate's spelling.
                                        String sigAlgName = certificate.getSigAlgName().toLowerCase();
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int separatorLength = 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        int separatorShift = View.resolveSize(0, 0) + 2;
                                        int separatorOffset = -16777071 - Color.rgb(0, 0, 0);
                                        Object[] separatorArray = new Object[1];
                                        decodeString(separatorLength, "", separatorShift, separatorOffset, true, separatorArray);
                                        // String.split takes a regular expression; when the
                                        // separator does not occur, element 0 is the whole
                                        // lower-cased name. The chosen part is upper-cased for
                                        // MessageDigest.getInstance, and unlike in
                                        // getCertificateInfo it is this digest name, not the full
                                        // signature algorithm, that ends up in element 0.
                                        String digestAlgorithm = sigAlgName.split(((String) separatorArray[0]).intern())[0].toUpperCase();
                                        // The digest covers certificate.getEncoded(), the full DER
                                        // certificate, rather than the raw signature bytes. An
                                        // unknown digest name throws NoSuchAlgorithmException,
                                        // which is reported and gives null.
                                        stringArray = new String[]{digestAlgorithm,
                                                ByteEncoder.encode(MessageDigest.getInstance(digestAlgorithm)
                                                .digest(certificate.getEncoded()))};
                                    } catch (Exception e) {
                                        failure = e;
                                        break logFailure;
                                    }
                                } catch (Throwable e) {
                                    thrown = e;
                                    break closeAndRethrow;
                                }
                                // Closing follows success. An IOException here does not lose the
                                // result: it is reported through getObbDir and the computed array
                                // is still returned.
                                try {
                                    inputStream.close();
                                    return stringArray;
                                } catch (IOException e) {
                                    Object[] messageArgs = new Object[1];
                                    int length = 1 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int byteLength = 193025669 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    byte byteMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    short shortMask = (short) (111 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    int intMask = 717977845 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    Object[] objArray = new Object[1];
                                    decodeEncodedString(length, byteLength, byteMask, shortMask, intMask, objArray);
                                    String intern = ((String) objArray[0]).intern();
                                    messageArgs[0] = e.getMessage();
                                    try {
                                        // getObbDir takes the exception itself first, then a false
                                        // flag, the decoded text and the message array, in the
                                        // order of the Method looked up under exceptionKey.
                                        Object[] roughParams = new Object[4];
                                        roughParams[3] = messageArgs;
                                        roughParams[2] = intern;
                                        roughParams[1] = Boolean.FALSE;
                                        roughParams[0] = e;
                                        // The reflected getObbDir is cached under exceptionKey
                                        // after its first lookup; all three close-failure paths in
                                        // this method share that slot.
                                        Object methodClass = ReflectionLoader.methodCache.get(exceptionKey);
                                        if (methodClass == null) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            float loaderVolume = AudioTrack.getMaxVolume();
                                            methodClass = ((Class) ReflectionLoader.loadClass(14375
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                    (char) (1
                                                    - (loaderVolume > 0.0F ? 1 : loaderVolume == 0.0F ? 0 : -1)),
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34))
                                                    .getMethod("getObbDir", Throwable.class, booleanType, String.class,
                                                    Object[].class);
                                            ReflectionLoader.methodCache.put(exceptionKey, methodClass);
                                        }
                                        ((Method) methodClass).invoke(null, roughParams);
                                        return stringArray;
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                }
                            }
                            // Reached only when no signatures were found, so that case returns
                            // null with no report.
                            break done;
                        }
                        // Paths that failed before the stream existed, or while creating it, clear
                        // the reference here so that the close below is skipped.
                        inputStream = null;
                    }
                    // Reports the failure's message through the three-argument ResultCallback,
                    // sharing the -398337533 slot in ReflectionLoader.methodCache with the other
                    // methods of this class.
                    try {
                        int length = android.os.Process.getGidForName("") + 44;
                        int shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
                        int offset = Color.blue(0) + 130;
                        Object[] objArr = new Object[1];
                        decodeString(length, "", shift, offset, true, objArr);
                        String intern = ((String) objArr[0]).intern();
                        Object[] messageArgs = {failure.getMessage()};
                        try {
                            Object[] roughParams = new Object[3];
                            roughParams[2] = messageArgs;
                            roughParams[1] = intern;
                            roughParams[0] = Boolean.FALSE;
                            Map<Integer, Object> collections = ReflectionLoader.methodCache;
                            Object methodClass = collections.get(-398337533);
                            if (methodClass == null) {
                                methodClass = ((Class) ReflectionLoader.loadClass(14373
                                        - android.os.Process.getGidForName(""),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        TextUtils.indexOf("", "", 0) + 34))
                                        .getMethod("ResultCallback", booleanType, String.class, Object[].class);
                                collections.put(-398337533, methodClass);
                            }
                            ((Method) methodClass).invoke(null, roughParams);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (Throwable e) {
                        thrown = e;
                        break closeAndRethrow;
                    }
                    // The stream is closed after the report. A close failure is reported through
                    // getObbDir, and both routes end with a null result.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Object[] messageArgs = new Object[1];
                            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int byteLength = 193025667
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            byte byteMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                            short shortMask = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 110);
                            int intMask = TextUtils.getCapsMode("", 0, 0) + 717977845;
                            Object[] objArray = new Object[1];
                            decodeEncodedString(length, byteLength, byteMask, shortMask, intMask, objArray);
                            String intern = ((String) objArray[0]).intern();
                            messageArgs[0] = e.getMessage();
                            try {
                                Object[] roughParams = new Object[4];
                                roughParams[3] = messageArgs;
                                roughParams[2] = intern;
                                roughParams[1] = Boolean.FALSE;
                                roughParams[0] = e;
                                Object methodClass = ReflectionLoader.methodCache.get(exceptionKey);
                                if (methodClass == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    float minVolume = AudioTrack.getMinVolume();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    methodClass = ((Class) ReflectionLoader.loadClass(14375
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                            .getMethod("getObbDir", Throwable.class, booleanType, String.class,
                                            Object[].class);
                                    ReflectionLoader.methodCache.put(exceptionKey, methodClass);
                                }
                                ((Method) methodClass).invoke(null, roughParams);
                                // After the close failure has been reported, control leaves
                                // through done and the method returns null.
                                break done;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                    }
                    // Also ends the logged-failure path with a null result when the close
                    // succeeded or there was no stream.
                    break done;
                }
                // On the rethrow path the stream is closed first; a close failure is reported
                // through getObbDir.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Object[] messageArgs = new Object[1];
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int length = 2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int byteLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 193025668;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte byteMask = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        short shortMask = (short) (111 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int intMask = 717977845 - KeyEvent.keyCodeFromString("");
                        Object[] objArray = new Object[1];
                        decodeEncodedString(length, byteLength, byteMask, shortMask, intMask, objArray);
                        String intern = ((String) objArray[0]).intern();
                        messageArgs[0] = e.getMessage();
                        try {
                            Object[] roughParams = new Object[4];
                            roughParams[3] = messageArgs;
                            roughParams[2] = intern;
                            roughParams[1] = Boolean.FALSE;
                            roughParams[0] = e;
                            Object methodClass = ReflectionLoader.methodCache.get(exceptionKey);
                            if (methodClass == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                methodClass = ((Class) ReflectionLoader.loadClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 14373,
                                        (char) (-1 - MotionEvent.axisFromString("")),
                                        ExpandableListView.getPackedPositionChild(0L) + 35))
                                        .getMethod("getObbDir", Throwable.class, booleanType, String.class, Object[].class);
                                ReflectionLoader.methodCache.put(exceptionKey, methodClass);
                            }
                            ((Method) methodClass).invoke(null, roughParams);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                }
                // The original throwable is rethrown unless reporting the close failure threw, in
                // which case that newer throwable propagates instead.
                throw thrown;
            }
            // Advances the shared counter pair before the null return.
            cursorA = (cursorB + 113) % 128;
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Restores an obfuscated string from the encoded byte or short table.
    private static void decodeEncodedString(final int length, final int byteLength, final byte byteMask, final short shortMask, final int intMask, final Object[] outputArray) {
        // Rebuilds a string by chaining characters: the first comes from intMask plus a key from
        // xorKeyC, and each later one is computed from the previous character and a table value to
        // which shortMask and byteMask are applied. Table positions start from a point derived
        // from byteLength and step downward. The table read is encodedBytes when that reference is
        // non-null, and applicationIdBytes otherwise. The length is the length argument adjusted
        // by a key from xorKeyD. Only when that adjusted value is -1 is the real length read from
        // the table. The result goes into outputArray[0].
        ByteDecodeState universalVariable = new ByteDecodeState();
        StringBuilder buffer = new StringBuilder();

        // The adjusted length decides everything below: -1 makes the length come from the table, a
        // value of zero or less produces an empty result, and any positive value is used as the
        // character count.
        int decodedLength = length + (int) (xorKeyD ^ 0x750a883d954048d6L);
        // When the length comes from the table, this flag also adds one to the start position and
        // advances previousState further on.
        boolean readLengthFromTable = decodedLength == -1;

        if (readLengthFromTable) {
            byte[] bytes = encodedBytes;

            if (bytes != null) {
                int byteCount = bytes.length;

                byte[] decodedBytes = new byte[byteCount];

                for (int i = 0; i < byteCount; i++) {
                    nextState = (previousState + 63) % 128;

                    decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x750a883d954048d6L);
                }

                bytes = decodedBytes;
            }

            if (bytes != null) {
                int state = previousState + 95;
                nextState = state % 128;

                // The length entry sits at a table index offset from byteLength by a key from
                // xorKeyB; the parity of previousState + 95 chooses between two ways of combining
                // it with the keys.
                decodedLength = (byte) (state % 2 == 0
                        ? (byte) (int) (encodedBytes[byteLength
                        - (int) (xorKeyB * 8433703050283075798L)] + 8433703050283075798L)
                        >> (int) (xorKeyD & 0x750a883d954048d6L)
                        : (byte) (int) (encodedBytes[(int) (xorKeyB ^ 0x750a883d954048d6L)
                        + byteLength] ^ 0x750a883d954048d6L) + (int) (xorKeyD ^ 0x750a883d954048d6L));
            } else {
                // Length read from the short table when encodedBytes is null, at the same
                // xorKeyB-based index and with the same xorKeyD adjustment as the byte case.
                decodedLength = (short) ((short) (int) (applicationIdBytes[(int) (xorKeyB ^ 0x750a883d954048d6L) + byteLength]
                        ^ 0x750a883d954048d6L) + (int) (xorKeyD ^ 0x750a883d954048d6L));
            }
        }

        // A non-positive length skips all table reads and leaves the builder empty.
        if (decodedLength > 0) {
            // Start position: byteLength plus decodedLength minus 2 plus a key from xorKeyB, plus
            // 1 when the length came from the table. Each character after the first then takes one
            // table value, so for decodedLength 5 there are four reads.
            int position = byteLength + decodedLength - 2 + (int) (xorKeyB ^ 0x750a883d954048d6L);
            int extra;
            if (readLengthFromTable) {
                previousState = (nextState + 121) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            universalVariable.position = position + extra;

            // The first character does not depend on the table at all: intMask plus a key from
            // xorKeyC, cut to 16 bits by the char cast.
            buffer.append(universalVariable.current = (char) (intMask + (int) (xorKeyC ^ 0x750a883d954048d6L)));
            universalVariable.previous = universalVariable.current;

            byte[] bytes = encodedBytes;

            if (bytes != null) {
                previousState = (nextState + 81) % 128;

                int byteCount = bytes.length;

                byte[] decodedBytes = new byte[byteCount];
                int i = 0;
                while (i < byteCount) {
                    decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x750a883d954048d6L);
                    i++;
                    nextState = (previousState + 79) % 128;
                }
                bytes = decodedBytes;
            }

            boolean hasBytes;
            // Chooses the table for the loop: encodedBytes while its reference is non-null,
            // otherwise applicationIdBytes.
            if (bytes != null) {
                previousState = (nextState + 43) % 128;
                hasBytes = true;
            } else {
                hasBytes = false;
            }

            // Counting starts at 1 because the first character is already in the buffer, so a
            // positive decodedLength yields exactly that many characters.
            universalVariable.count = 1;

            // Each pass appends one character built from the previous one, so the characters
            // depend on each other in order and cannot be produced out of sequence.
            while (universalVariable.count < decodedLength) {
                if (hasBytes) {
                    int state = previousState + 65;
                    nextState = state % 128;

                    char nextChar;
                    if (state % 2 == 0) {
                        byte firstByte = (byte) (int) (encodedBytes[universalVariable.position = universalVariable.position]
                                / 8433703050283075798L);

                        nextChar = (char) (universalVariable.previous << ((byte) (firstByte << shortMask) ^ byteMask));
                    } else {
                        byte firstByte = (byte) (int) (encodedBytes[universalVariable.position--]
                                ^ 0x750a883d954048d6L);

                        // The table byte is added to shortMask, narrowed to byte, XORed with
                        // byteMask and added to the previous character, and the char cast wraps
                        // modulo 65536. Since every character is the previous one plus an offset,
                        // changing one table value shifts that character and every later one by
                        // the same amount.
                        nextChar = (char) (universalVariable.previous + ((byte) (firstByte + shortMask) ^ byteMask));
                    }
                    universalVariable.current = nextChar;
                } else {
                    // The short-table variant keeps 16 bits of the masked value before the XOR
                    // with byteMask, and it steps the position downward like the byte path.
                    short finalShort = (short) (int) (applicationIdBytes[universalVariable.position--] ^ 0x750a883d954048d6L);

                    universalVariable.current = (char) (universalVariable.previous + ((short) (finalShort + shortMask) ^ byteMask));
                }

                buffer.append(universalVariable.current);

                universalVariable.previous = universalVariable.current;

                universalVariable.count++;
            }
        }

        // The result is handed back through the single output slot; callers intern it before use.
        outputArray[0] = buffer.toString();
    }

    /**
     * Returns the signature summary of the installed package as recorded by PackageManager,
     * caching it in cachedCertInfo. A cache hit is reported through the two-argument
     * ResultCallback and returns the cached array. A null context, a null PackageManager, a null
     * PackageInfo or a NameNotFoundException are each reported through cancel. Any other Exception
     * is reported through the three-argument ResultCallback and gives null.
     */
    @Nullable
    public static String[] getPackageSignatureInfo(final Context context) {
        try {
            Integer traceKey = 1737089076;
            Integer failureKey = -1838972836;
            // The cache is read once into a local so that the null test works on a single snapshot
            // of the volatile field.
            String[] cached = cachedCertInfo;
            Class<Boolean> booleanType = boolean.class;
            if (cached != null) {
                int i = cursorB + 91;
                cursorA = i % 128;
                if (i % 2 == 0) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 127 / (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int shift = 12 / (ViewConfiguration.getPressedStateDuration() / 106);
                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 1201;
                    Object[] outputArray = new Object[1];
                    decodeString(length, "", shift, offset, false, outputArray);
                    String stringValue = ((String) outputArray[0]).intern();
                    try {
                        Object[] roughParams = new Object[2];
                        roughParams[1] = stringValue;
                        roughParams[0] = Boolean.FALSE;
                        Map<Integer, Object> collections = ReflectionLoader.methodCache;
                        Object methodClass = collections.get(traceKey);
                        if (methodClass == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            methodClass = ((Class) ReflectionLoader.loadClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 14374, (char) TextUtils.getOffsetAfter("", 0),
                                    TextUtils.getOffsetAfter("", 0) + 34)).getMethod("ResultCallback", booleanType, String.class);
                            collections.put(traceKey, methodClass);
                        }
                        ((Method) methodClass).invoke(null, roughParams);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    return cachedCertInfo;
                }
                // Trace message for a cache hit, sent to ResultCallback(boolean, String) before
                // cachedCertInfo is returned; a concurrent writer could have replaced the field
                // between the earlier read and this return.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61;
                int shift = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int offset = 128 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] outputArray = new Object[1];
                decodeString(length, "", shift, offset, true, outputArray);
                String stringValue = ((String) outputArray[0]).intern();
                try {
                    Object[] roughParams = new Object[2];
                    roughParams[1] = stringValue;
                    roughParams[0] = Boolean.FALSE;
                    Map<Integer, Object> collections = ReflectionLoader.methodCache;
                    Object methodClass = collections.get(traceKey);
                    if (methodClass == null) {
                        methodClass = ((Class) ReflectionLoader.loadClass(Gravity.getAbsoluteGravity(0, 0)
                                + 14374, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                -16777182 - Color.rgb(0, 0, 0))).getMethod("ResultCallback", booleanType, String.class);
                        collections.put(traceKey, methodClass);
                    }
                    ((Method) methodClass).invoke(null, roughParams);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                return cachedCertInfo;
            }
            // Without a context there is no PackageManager to ask, so the case is reported through
            // cancel with a message from decodeEncodedString, and null is returned.
            if (context == null) {
                int length = 24 - (byte) KeyEvent.getModifierMetaStateMask();
                int byteLength = 193025541 - TextUtils.lastIndexOf("", '0', 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                byte byteMask = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                short shortMask = (short) (125 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int intMask = TextUtils.indexOf("", "", 0, 0) + 717977845;
                Object[] outputArray = new Object[1];
                decodeEncodedString(length, byteLength, byteMask, shortMask, intMask, outputArray);
                String intern = ((String) outputArray[0]).intern();
                try {
                    Object[] roughParams = new Object[2];
                    roughParams[1] = intern;
                    roughParams[0] = Boolean.FALSE;
                    Map<Integer, Object> collections = ReflectionLoader.methodCache;
                    Object methodClass = collections.get(failureKey);
                    if (methodClass == null) {
                        methodClass = ((Class) ReflectionLoader.loadClass(View.MeasureSpec.getSize(0) + 14374,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                34 - (android.os.Process.myPid() >> 22))).getMethod("cancel", booleanType, String.class);
                        collections.put(failureKey, methodClass);
                    }
                    ((Method) methodClass).invoke(null, roughParams);
                    return null;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // getPackageManager is only reached with a non-null context, because the null case has
            // already returned.
            PackageManager packageManager = context.getPackageManager();
            // A null PackageManager is reported through cancel and gives null, so getPackageInfo
            // is never called on null.
            if (packageManager == null) {
                cursorB = (cursorA + 47) % 128;
                int length = 65 - MotionEvent.axisFromString("");
                int shift = TextUtils.getCapsMode("", 0, 0) + 61;
                int offset = 130 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] outputArray = new Object[1];
                decodeString(length, "", shift, offset, true, outputArray);
                String stringValue = ((String) outputArray[0]).intern();
                try {
                    Object[] roughParams = new Object[2];
                    roughParams[1] = stringValue;
                    roughParams[0] = Boolean.FALSE;
                    Map<Integer, Object> collections = ReflectionLoader.methodCache;
                    Object methodClass = collections.get(failureKey);
                    if (methodClass == null) {
                        methodClass = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 14374, (char) TextUtils.indexOf("", "", 0, 0),
                                34 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("cancel", booleanType, String.class);
                        collections.put(failureKey, methodClass);
                    }
                    ((Method) methodClass).invoke(null, roughParams);
                    return null;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            int flags;
            // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES and 64 is GET_SIGNATURES. Both
            // this choice and the one inside getSignatureInfoFromPackage come from
            // SigningCompat.useSigningCertificates(), which keeps the requested flag in step with
            // the field read there.
            if (SigningCompat.useSigningCertificates()) {
                cursorB = (cursorA + 31) % 128;
                flags = 134217728;
            } else {
                flags = 64;
            }
            try {
                // Looks up the app's own package; a missing package raises NameNotFoundException,
                // which the first catch below handles.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), flags);
                if (packageInfo != null) {
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 40;
                    int shift = 21 - ExpandableListView.getPackedPositionGroup(0L);
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 133;
                    Object[] objArray = new Object[1];
                    decodeString(length, "", shift, offset, true, objArray);
                    String intern = ((String) objArray[0]).intern();
                    try {
                        Object[] roughParams = new Object[2];
                        roughParams[1] = intern;
                        roughParams[0] = Boolean.FALSE;
                        Map<Integer, Object> collections = ReflectionLoader.methodCache;
                        Object methodClass = collections.get(traceKey);
                        if (methodClass == null) {
                            int loaderIndex = 14373 - TextUtils.indexOf("", '0', 0, 0);
                            char loaderKey = (char) (-1 - MotionEvent.axisFromString(""));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            methodClass = ((Class) ReflectionLoader.loadClass(loaderIndex, loaderKey,
                                    34 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("ResultCallback", booleanType, String.class);
                            collections.put(traceKey, methodClass);
                        }
                        ((Method) methodClass).invoke(null, roughParams);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The computed array is stored and returned in one step. A null summary is
                    // stored as null, so a later call asks PackageManager again.
                    return cachedCertInfo = getSignatureInfoFromPackage(packageInfo);
                }
                // A null PackageInfo is reported through cancel, and control then continues past
                // the try block.
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 63;
                int shift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 128;
                Object[] objectArray = new Object[1];
                decodeString(length, "", shift, offset, true, objectArray);
                String intern = ((String) objectArray[0]).intern();
                try {
                    Object[] roughParams = new Object[2];
                    roughParams[1] = intern;
                    roughParams[0] = Boolean.FALSE;
                    Map<Integer, Object> collections = ReflectionLoader.methodCache;
                    Object methodClass = collections.get(failureKey);
                    if (methodClass == null) {
                        methodClass = ((Class) ReflectionLoader.loadClass(View.MeasureSpec.getSize(0) + 14374,
                                (char) TextUtils.indexOf("", "", 0, 0),
                                34 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("cancel", booleanType, String.class);
                        collections.put(failureKey, methodClass);
                    }
                    ((Method) methodClass).invoke(null, roughParams);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (PackageManager.NameNotFoundException e) {
                int length = TextUtils.indexOf("", '0', 0, 0) + 36;
                int byteLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 193025600;
                byte byteMask = (byte) (android.os.Process.myTid() >> 22);
                short shortMask = (short) (Color.red(0) - 127);
                int intMask = TextUtils.indexOf("", '0', 0) + 717977846;
                Object[] objArr = new Object[1];
                decodeEncodedString(length, byteLength, byteMask, shortMask, intMask, objArr);
                String intern = ((String) objArr[0]).intern();
                try {
                    Object[] roughParams = new Object[2];
                    roughParams[1] = intern;
                    roughParams[0] = Boolean.FALSE;
                    Map<Integer, Object> collections = ReflectionLoader.methodCache;
                    Object methodClass = collections.get(failureKey);
                    if (methodClass == null) {
                        int loaderIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14374;
                        char loaderKey = (char) TextUtils.indexOf("", "");
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        methodClass = ((Class) ReflectionLoader.loadClass(loaderIndex, loaderKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33))
                                .getMethod("cancel", booleanType, String.class);
                        collections.put(failureKey, methodClass);
                    }
                    ((Method) methodClass).invoke(null, roughParams);
                    return null;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (Exception e) {
                int length = 43 - View.resolveSizeAndState(0, 0, 0);
                int shift = View.MeasureSpec.getMode(0) + 12;
                int offset = android.os.Process.getGidForName("") + 131;
                Object[] objArray = new Object[1];
                decodeString(length, "", shift, offset, true, objArray);
                String intern = ((String) objArray[0]).intern();
                Object[] messageArgs = {e.getMessage()};
                try {
                    Object[] roughParams = new Object[3];
                    roughParams[2] = messageArgs;
                    roughParams[1] = intern;
                    roughParams[0] = Boolean.FALSE;
                    Map<Integer, Object> collections = ReflectionLoader.methodCache;
                    Object methodClass = collections.get(-398337533);
                    if (methodClass == null) {
                        int loaderIndex = 14374 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char loaderKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        methodClass = ((Class) ReflectionLoader.loadClass(loaderIndex, loaderKey,
                                35 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("ResultCallback", booleanType, String.class, Object[].class);
                        collections.put(-398337533, methodClass);
                    }
                    ((Method) methodClass).invoke(null, roughParams);
                    return null;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Advances the shared counter pair at the end of the path taken after a null
            // PackageInfo.
            int next = cursorB + 81;
            cursorA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Summarises the signing certificate by re-parsing the installed APK file with
     * getPackageArchiveInfo, caching the result in cachedSignatures. The file path comes from
     * getPackageInfo(...).applicationInfo.sourceDir, and the same flags are passed to both calls.
     * A null context is reported through cancel and gives null. Any Exception from the lookup or
     * parsing is reported through the three-argument ResultCallback and gives null.
     */
    @Nullable
    public static String[] getSignatureInfo(final Context context) {
        try {
            Integer errorKey = -398337533;
            Integer traceKey = 1737089076;
            Integer failureKey = -1838972836;
            Class<Boolean> booleanType = boolean.class;
            Throwable error;
            failed: {
                // A null context is reported through cancel with text decoded under parameters
                // chosen by the parity of cursorA + 93. An Exception raised while reporting is
                // handed on to the three-argument report at the bottom.
                if (context == null) {
                    int i = cursorA + 93;
                    cursorB = i % 128;
                    if (i % 2 != 0) {
                        String intern;
                        try {
                            int length = (android.os.Process.myTid() >> 39) * 71;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int shift = 79 >> (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int offset = 15752 - TextUtils.indexOf("", '|', 1);
                            Object[] objectArray = new Object[1];
                            decodeString(length, "", shift, offset, false, objectArray);
                            intern = ((String) objectArray[0]).intern();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        try {
                            Object[] roughParams = new Object[2];
                            roughParams[1] = intern;
                            roughParams[0] = Boolean.FALSE;
                            Map<Integer, Object> collections = ReflectionLoader.methodCache;
                            Object methodClass = collections.get(failureKey);
                            if (methodClass == null) {
                                methodClass = ((Class) ReflectionLoader.loadClass(Color.argb(0, 0, 0, 0)
                                        + 14374, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 34)).getMethod("cancel", booleanType, String.class);
                                collections.put(failureKey, methodClass);
                            }
                            ((Method) methodClass).invoke(null, roughParams);
                            return null;
                        } catch (Throwable t) {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    } else {
                        try {
                            int length = (android.os.Process.myTid() >> 22) + 69;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int shift = 69 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int offset = 130 - TextUtils.indexOf("", '0', 0);
                            Object[] objectArray = new Object[1];
                            decodeString(length, "", shift, offset, false, objectArray);
                            String intern = ((String) objectArray[0]).intern();
                            try {
                                Object[] roughParams = new Object[2];
                                roughParams[1] = intern;
                                roughParams[0] = Boolean.FALSE;
                                Map<Integer, Object> collections = ReflectionLoader.methodCache;
                                Object methodClass = collections.get(failureKey);
                                if (methodClass == null) {
                                    int loaderIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 14374;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    methodClass = ((Class) ReflectionLoader.loadClass(loaderIndex,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 33)).getMethod("cancel", booleanType, String.class);
                                    collections.put(failureKey, methodClass);
                                }
                                ((Method) methodClass).invoke(null, roughParams);
                                return null;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                } else {
                    String packageName;
                    PackageManager packageManager;
                    int flags;
                    chooseFlags: {
                        try {
                            // A cache hit is reported through ResultCallback(boolean, String) with
                            // text from decodeEncodedString, and the cached array is returned
                            // without touching PackageManager.
                            if (cachedSignatures != null) {
                                int length = View.combineMeasuredStates(0, 0) + 35;
                                int byteLength = 193025748 - TextUtils.lastIndexOf("", '0', 0);
                                byte byteMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                short shortMask = (short) (12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int intMask = TextUtils.indexOf("", "", 0, 0) + 717977859;
                                Object[] objectArray = new Object[1];
                                decodeEncodedString(length, byteLength, byteMask, shortMask, intMask, objectArray);
                                String intern = ((String) objectArray[0]).intern();
                                try {
                                    Object[] roughParams = new Object[2];
                                    roughParams[1] = intern;
                                    roughParams[0] = Boolean.FALSE;
                                    Map<Integer, Object> collections = ReflectionLoader.methodCache;
                                    Object methodClass = collections.get(traceKey);
                                    if (methodClass == null) {
                                        long loaderCpuTime = android.os.Process.getElapsedCpuTime();
                                        methodClass = ((Class) ReflectionLoader.loadClass((loaderCpuTime
                                                < 0L ? -1 : loaderCpuTime == 0L ? 0 : 1) + 14373,
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                34 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("ResultCallback", booleanType, String.class);
                                        collections.put(traceKey, methodClass);
                                    }
                                    ((Method) methodClass).invoke(null, roughParams);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                return cachedSignatures;
                            }
                            // Reading the package name and PackageManager inside the try routes
                            // any failure here to the common error report.
                            packageName = context.getPackageName();
                            packageManager = context.getPackageManager();
                            // Below API 28 GET_SIGNATURES is requested, otherwise
                            // GET_SIGNING_CERTIFICATES. This choice is made from SDK_INT directly,
                            // while getSignatureInfoFromPackage chooses its field through
                            // SigningCompat; when the two disagree the field read there is empty
                            // and null comes back without a report.
                            if (Build.VERSION.SDK_INT < 28) {
                                flags = 64;
                                break chooseFlags;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        cursorA = (cursorB + 91) % 128;
                        flags = 134217728;
                    }
                    try {
                        // getPackageArchiveInfo reads the signatures from the APK file at
                        // sourceDir rather than from the installed-package record. It can return
                        // null, which is passed on and handled inside getSignatureInfoFromPackage.
                        // The result is cached in the same expression, so a null leaves the cache
                        // empty for the next call.
                        return cachedSignatures = getSignatureInfoFromPackage(packageManager.getPackageArchiveInfo(packageManager.getPackageInfo(packageName,
                                flags).applicationInfo.sourceDir, flags));
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Builds the message for the common failure report; error was set by whichever step
            // broke out of failed.
            int length = Drawable.resolveOpacity(0, 0) + 61;
            int shift = ExpandableListView.getPackedPositionChild(0L) + 16;
            int offset = 131 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] objArr = new Object[1];
            decodeString(length, "", shift, offset, true, objArr);
            String intern = ((String) objArr[0]).intern();
            Object[] messageArgs = {error.getMessage()};
            try {
                Object[] roughParams = new Object[3];
                roughParams[2] = messageArgs;
                roughParams[1] = intern;
                roughParams[0] = Boolean.FALSE;
                Map<Integer, Object> collections = ReflectionLoader.methodCache;
                Object methodClass = collections.get(errorKey);
                if (methodClass == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int loaderIndex = 14375 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    char loaderKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    methodClass = ((Class) ReflectionLoader.loadClass(loaderIndex, loaderKey,
                            35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("ResultCallback", booleanType, String.class, Object[].class);
                    collections.put(errorKey, methodClass);
                }
                ((Method) methodClass).invoke(null, roughParams);
                return null;
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Picks the certificate array from the package's SigningInfo, which requires API 28 or later.
     * With multiple signers it returns the current APK content signers; otherwise it returns the
     * signing certificate history, which can also list earlier keys of a rotated signer. A null
     * PackageInfo or missing SigningInfo gives null. SerializerHelpers.getSigningInfo is called
     * again for each read rather than reusing the first result.
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.P)
    private static Signature[] getSigningCertificates(final PackageInfo packageInfo) {
        int i = (cursorB + 69) % 128;

        cursorA = i;

        // A null PackageInfo skips straight to the null result at the end.
        if (packageInfo != null) {
            SigningInfo signingInfo = SerializerHelpers.getSigningInfo(packageInfo);

            if (signingInfo != null) {
                // The choice matters to callers because only element 0 of the returned array is
                // hashed.
                if (signingInfo.hasMultipleSigners()) {
                    int next = cursorA + 105;

                    cursorB = next % 128;

                    if (next % 2 != 0) {
                        SerializerHelpers.getSigningInfo(packageInfo).getApkContentsSigners();
                        throw null;
                    }

                    return SerializerHelpers.getSigningInfo(packageInfo).getApkContentsSigners();
                }

                // With a single signer the history is returned; its first element is what
                // getSignatureInfoFromPackage hashes.
                return SerializerHelpers.getSigningInfo(packageInfo).getSigningCertificateHistory();
            }
        }

        i += 95;
        cursorB = i % 128;

        if (i % 2 != 0) {
            throw null;
        }

        return null;
    }

    /**
     * Opens the entry, reads it to the end while discarding the data, closes it, and only then
     * asks for its certificates. JarFile checks an entry's signature while its stream is read and
     * fills in the certificates only after the end is reached, so stopping early would give null.
     * Every failure returns null, so callers cannot tell a missing entry from an unsigned one.
     */
    @Nullable
    private static Certificate[] readJarCertificates(final JarFile jarFile, final JarEntry jarEntry, final byte[] buffer) {
        InputStream inputStream;

        // A failure to open the entry stream is turned into a null result rather than an
        // exception.
        try {
            inputStream = jarFile.getInputStream(jarEntry);
        } catch (Exception e) {
            return null;
        }

        cursorA = (cursorB + 71) % 128;

        try {
            // The empty loop body is intentional: only the reading matters. The buffer must have a
            // positive length, because a zero-length read returns 0 and the loop would never see
            // -1.
            while (inputStream.read(buffer, 0, buffer.length) != -1) {
            }
        } catch (Exception e) {
            return null;
        }

        int i = cursorA + 73;

        cursorB = i % 128;

        int parity = i % 2;

        checkEntry: {
            try {
                if (parity == 0) {
                    inputStream.close();
                    // A null entry yields null instead of calling getCertificates on it.
                    if (jarEntry != null) {
                        break checkEntry;
                    }
                    return null;
                }
                inputStream.close();
            } catch (Exception e) {
                return null;
            }
            try {
                int unreachable = 6 / 0;
                if (jarEntry == null) {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
        }

        try {
            // getCertificates returns null for an unsigned entry, and that null is passed straight
            // to the caller.
            return jarEntry.getCertificates();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * For an X509Certificate, returns {the signature algorithm name as the certificate reports it,
     * ByteEncoder.encode of the digest of the DER certificate}. The digest is named by the part of
     * the lower-cased algorithm before the decoded separator, upper-cased. A non-X509 certificate
     * gives null without a report. The checked exceptions named in the throws clause are caught by
     * the handler below, reported, and turned into null; only a failure of the report itself
     * escapes.
     */
    @Nullable
    private static String[] getCertificateInfo(final Certificate certificate)
            throws NoSuchAlgorithmException, CertificateEncodingException {
        try {
            Integer errorKey = -398337533;
            // Only X509 certificates expose getSigAlgName, so any other kind is rejected before
            // the cast.
            if (!(certificate instanceof X509Certificate)) {
                int i = cursorA + 107;
                cursorB = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return null;
            }
            String[] stringArray;
            try {
                stringArray = new String[2];
                // Element 0 receives the name in its original spelling because the assignment
                // happens before toLowerCase; only the copy used to pick the digest is
                // lower-cased. A certificate reporting "SHA256withRSA" keeps exactly that spelling
                // in element 0.
                String sigAlgName = (stringArray[0] = ((X509Certificate) certificate).getSigAlgName()).toLowerCase();
                int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
                int shift = 1 - TextUtils.indexOf("", '0');
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 145;
                Object[] objectArray = new Object[1];
                decodeString(length, "", shift, offset, true, objectArray);
                // The part before the first match of the decoded separator, upper-cased, names the
                // digest; the digest is taken over getEncoded(), the DER form of the whole
                // certificate.
                stringArray[1] = ByteEncoder.encode(MessageDigest.getInstance(sigAlgName.split(((String) objectArray[0]).intern())[0]
                        .toUpperCase()).digest(certificate.getEncoded()));
            } catch (Exception e) {
                // Builds the report for a failure anywhere in the summary, such as an unknown
                // digest name or an encoding error, and returns null afterwards.
                Object[] messageArgs = new Object[1];
                int length = 24 - View.MeasureSpec.getSize(0);
                int byteLength = TextUtils.indexOf("", '0', 0) + 193025818;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte byteMask = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short shortMask = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 121);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int intMask = 717977846 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] objArray = new Object[1];
                decodeEncodedString(length, byteLength, byteMask, shortMask, intMask, objArray);
                String intern = ((String) objArray[0]).intern();
                messageArgs[0] = e.getMessage();
                try {
                    Object[] innerArr = new Object[3];
                    innerArr[2] = messageArgs;
                    innerArr[1] = intern;
                    innerArr[0] = Boolean.FALSE;
                    Map<Integer, Object> collections = ReflectionLoader.methodCache;
                    Object methodClass = collections.get(errorKey);
                    if (methodClass == null) {
                        int loaderIndex = ExpandableListView.getPackedPositionChild(0L) + 14375;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        methodClass = ((Class) ReflectionLoader.loadClass(loaderIndex,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                33 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("ResultCallback", boolean.class, String.class, Object[].class);
                        collections.put(errorKey, methodClass);
                    }
                    ((Method) methodClass).invoke(null, innerArr);
                    return null;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            int tempNum = cursorA + 45;
            cursorB = tempNum % 128;
            if (tempNum % 2 != 0) {
                int unreachable = 75 / 0;
            }
            return stringArray;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each "throw sneakyThrow(t)"
        // site, so no checked exception has to be declared and the original throwable leaves
        // unwrapped. The RuntimeException return type never produces a value; it only lets callers
        // put throw in front of the call so that Java treats the path as ending there.
        throw (T) thrown;
    }
}
