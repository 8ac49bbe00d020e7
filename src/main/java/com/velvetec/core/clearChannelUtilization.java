/*
 * Builds a record of the running app's signing and debug state. create reads the package's signing
 * certificates and sets a flag when any certificate's issuer name contains all three text
 * fragments produced by decodeString. It also records whether the app is flagged debuggable and
 * whether a debugger is attached, and the three getters return these captured flags. Messages are
 * reported through static methods that are looked up by reflection once and cached in a shared map
 * under integer keys. When the context is null or construction fails, create reports the problem
 * and returns null, and any throwable from reporting propagates unchecked.
 */
package com.velvetec.core;

import BranoLio.ui.models.CardSurfaceHandler;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.setPacketsTransmitted;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;

public final class clearChannelUtilization {

    /**
     * Shared by every decodeString call, which sets each from the other on entry and on every
     * pair; the parity of those sums picks a branch, so results depend on the order of calls
     * across the class.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Stored in encoded form; each decodeString call XORs a fresh copy into its lookup table and
     * leaves this array itself unchanged.
     */
    private static char[] encodedChars;
    /**
     * Decoded on each call into the divisor that splits a character into a row (the quotient) and
     * a column (the remainder) of the lookup table.
     */
    private static char xorKey;

    /**
     * Set by create to whether a signing certificate's issuer matched every fragment; it stays
     * false when the check throws before the first certificate is compared.
     */
    private boolean cancelled;
    private boolean debuggable;
    private boolean debuggerConnected;
    /**
     * Counters that create and the getters update modulo 128; the getters read their returned
     * flags from fields, not from these.
     */
    private static int stateSeed = 0;
    private static int stateIndex = 1;

    static {
        counterA = 0;
        counterB = 1;
        encodedChars = new char[]{};
        xorKey = '\ud701';
    }

    // Decodes an obfuscated string and stores the result in outputObj[0].
    private static void decodeString(byte offset, int n, String input, Object[] outputObj) {
        char[] encrypted = input != null ? input.toCharArray() : (char[]) (Object) input;
        setPacketsTransmitted state = new setPacketsTransmitted();
        char[] decodedChars = encodedChars;
        if (decodedChars != null) {
            char[] temp = new char[decodedChars.length];
            for (int i = 0; i < decodedChars.length; i++) {
                // The XOR is done in long arithmetic and then narrowed to char, which keeps only
                // the low 16 bits of each entry.
                temp[i] = (char) (encodedChars[i] ^ 0xc4440df83308d706L);
            }
            decodedChars = temp;
        }
        char xorVal = (char) (xorKey ^ 0xc4440df83308d706L);
        // result always holds n characters, while len marks how far the pair loop runs.
        char[] result = new char[n];
        int len = n;
        if (n % 2 != 0) {
            counterB = (counterA + 57) % 128;
            if ((counterA + 57) % 2 == 0) {
                result[n + 20] = (char) (encrypted[n + 20] - (char) offset);
                len = n + 20;
            } else {
                // With an odd length, the last character has no partner, so it is shifted by
                // offset alone and the pair loop stops before it; for example, n = 7 gives len = 6
                // and the pairs (0,1), (2,3) and (4,5).
                result[n - 1] = (char) (encrypted[n - 1] - (char) offset);
                len = n - 1;
            }
        }

        // Characters are decoded two at a time, so state.cancel advances by 2 and each step writes
        // both result[cancel] and result[cancel + 1].
        if (len > 1) {
            state.cancel = 0;
            while (state.cancel < len) {
                counterA = (counterB + 83) % 128;
                char first;
                char second;
                if ((counterB + 83) % 2 != 0) {
                    first = encrypted[state.cancel];
                    second = encrypted[state.cancel];
                } else {
                    first = encrypted[state.cancel];
                    second = encrypted[state.cancel + 1];
                }
                state.access$35500 = (char) first;
                state.getObbDir = (char) second;
                // Two identical characters have no distinct table positions, so both are simply
                // shifted down by offset.
                if (state.access$35500 == state.getObbDir) {
                    result[state.cancel] = (char) (state.access$35500 - (char) offset);
                    result[state.cancel + 1] = (char) (state.getObbDir - (char) offset);
                } else {
                    // The three branches below handle a shared column (rows are adjusted), a
                    // shared row (columns are adjusted), and the remaining case, where the two
                    // columns are swapped.
                    state.ResultCallback = state.access$35500 / xorVal;
                    state.getIsPasspointNetwork = state.access$35500 % xorVal;
                    state.access$10200 = state.getObbDir / xorVal;
                    state.access$81400 = state.getObbDir % xorVal;
                    if (state.getIsPasspointNetwork == state.access$81400) {
                        // Same column: both rows pass through wrapModulo before the table lookups.
                        state.ResultCallback = CardSurfaceHandler.wrapModulo(state.ResultCallback, xorVal, 1, xorVal);
                        state.access$10200 = CardSurfaceHandler.wrapModulo(state.access$10200, xorVal, 1, xorVal);
                        result[state.cancel] = decodedChars[state.getIsPasspointNetwork + state.ResultCallback * xorVal];
                        result[state.cancel + 1] = decodedChars[state.access$81400 + state.access$10200 * xorVal];
                    } else if (state.ResultCallback == state.access$10200) {
                        // Same row: both columns pass through wrapModulo, and the rows are kept.
                        state.getIsPasspointNetwork = CardSurfaceHandler.wrapModulo(state.getIsPasspointNetwork, xorVal, 1, xorVal);
                        state.access$81400 = CardSurfaceHandler.wrapModulo(state.access$81400, xorVal, 1, xorVal);
                        result[state.cancel] = decodedChars[state.ResultCallback * xorVal + state.getIsPasspointNetwork];
                        result[state.cancel + 1] = decodedChars[state.access$10200 * xorVal + state.access$81400];
                    } else {
                        // For example, with a divisor of 5, characters 7 and 13 sit at (1,2) and
                        // (2,3), so this branch reads table indexes 1*5+3 = 8 and 2*5+2 = 12.
                        result[state.cancel] = decodedChars[state.ResultCallback * xorVal + state.access$81400];
                        result[state.cancel + 1] = decodedChars[state.access$10200 * xorVal + state.getIsPasspointNetwork];
                    }
                }
                state.cancel += 2;
            }
        }

        int i = 0;
        while (i < n) {
            // The XOR applies to every one of the n output characters, including a trailing odd
            // one that skipped the pair loop.
            result[i] = (char) (result[i] ^ 0x359a);
            i++;
        }

        // The result is handed back through the caller's one-element array rather than as a return
        // value.
        outputObj[0] = new String(result);

    }

    public static clearChannelUtilization create(Context context) {
        try {
            // Keys under which the two reporting methods are cached in the shared
            // ResultCallback.getApMldMacAddress map.
            Integer errorMethodKey = -2120539436;
            Integer logMethodKey = 1425771925;
            // Without a context there is no package manager to query, so a decoded message is
            // logged and no instance is built.
            if (context == null) {
                byte messageOffset = (byte) (Drawable.resolveOpacity(0, 0) + 64);
                int messageLength = 40 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] decodedMessage = new Object[1];
                decodeString(messageOffset, messageLength, "", decodedMessage);
                String message = ((String) decodedMessage[0]).intern();
                try {
                    Object[] logArgs = {message};
                    Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                    Object logMethod = methodCache.get(logMethodKey);
                    // Reflection runs only on a cache miss; later calls reuse the method stored
                    // under logMethodKey.
                    if (logMethod == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        logMethod = ((Class<?>) com.velvetec.internal.ResultCallback.cancel(
                                14374 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                android.os.Process.getGidForName("") + 35)).getMethod("", String.class);
                        methodCache.put(logMethodKey, logMethod);
                    }
                    ((Method) logMethod).invoke(null, logArgs);
                    return null;
                } catch (Throwable invokeError) {
                    // Method.invoke wraps the target's exception, so rethrowing the cause surfaces
                    // the target's own exception, and the outermost catch then passes it on
                    // unchecked.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }

            Exception error;
            try {
                clearChannelUtilization info = new clearChannelUtilization();

                // An issuer counts as a match only when its lower-cased name contains each of
                // these fragments, also lower-cased.
                String[] issuerParts = new String[3];
                Object[] firstPart = new Object[1];
                decodeString((byte) (Color.argb(0, 0, 0, 0) + 57), 16 - (android.os.Process.myTid() >> 22), "", firstPart);
                issuerParts[0] = ((String) firstPart[0]).intern();

                Object[] secondPart = new Object[1];
                decodeString((byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 116),
                        (byte) KeyEvent.getModifierMetaStateMask() + 10, "", secondPart);
                issuerParts[1] = ((String) secondPart[0]).intern();

                Object[] thirdPart = new Object[1];
                decodeString((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 90), 4 - KeyEvent.getDeadChar(0, 0), "", thirdPart);
                issuerParts[2] = ((String) thirdPart[0]).intern();

                // A failure while checking the signing certificates is only logged.
                try {
                    // Each entry of the legacy signature array is parsed below as a certificate of
                    // the decoded type.
                    Signature[] signatures = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] certificateType = new Object[1];
                    decodeString((byte) (95 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "", certificateType);
                    CertificateFactory factory = CertificateFactory.getInstance(((String) certificateType[0]).intern());
                    boolean matched = false;
                    // The flag tracks the latest comparison and the loop breaks at the first
                    // match, so it ends true if any certificate matched and false otherwise,
                    // including when there are no signatures.
                    for (int i = 0; i < signatures.length; i++) {
                        String issuer = ((X509Certificate) factory.generateCertificate(
                                new ByteArrayInputStream(signatures[i].toByteArray()))).getIssuerDN().getName();
                        // A null issuer name leaves matched unchanged for that certificate.
                        if (issuer != null) {
                            String lowerIssuer = issuer.toLowerCase();
                            if (lowerIssuer.contains(issuerParts[0].toLowerCase())) {
                                stateIndex = (stateSeed + 13) % 128;
                                if (lowerIssuer.contains(issuerParts[1].toLowerCase())) {
                                    int step = stateSeed + 83;
                                    stateIndex = step % 128;
                                    if (step % 2 == 0 ? lowerIssuer.contains(issuerParts[3].toLowerCase())
                                            : lowerIssuer.contains(issuerParts[2].toLowerCase())) {
                                        matched = true;
                                    }
                                }
                            }
                        }
                        info.cancelled = matched;
                        if (matched) {
                            break;
                        }
                    }
                } catch (Exception checkError) {
                    // The failure is reported as a decoded prefix followed by the exception's
                    // message, and construction then goes on to the debug checks.
                    StringBuilder builder = new StringBuilder();
                    Object[] warningPrefix = new Object[1];
                    decodeString((byte) (98 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 38 - View.getDefaultSize(0, 0), "", warningPrefix);
                    String warning = builder.append(((String) warningPrefix[0]).intern()).append(checkError.getMessage()).toString();
                    try {
                        Object[] logArgs = {warning};
                        Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                        Object logMethod = methodCache.get(logMethodKey);
                        if (logMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            logMethod = ((Class<?>) com.velvetec.internal.ResultCallback.cancel(
                                    ImageFormat.getBitsPerPixel(0) + 14375,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                    34 - View.resolveSize(0, 0))).getMethod("", String.class);
                            methodCache.put(logMethodKey, logMethod);
                        }
                        ((Method) logMethod).invoke(null, logArgs);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }

                boolean isDebuggable;
                // 2 is ApplicationInfo.FLAG_DEBUGGABLE
                if ((context.getApplicationInfo().flags & 2) == 0) {
                    isDebuggable = false;
                } else {
                    stateIndex = (stateSeed + 95) % 128;
                    isDebuggable = true;
                }

                info.debuggable = isDebuggable;
                // This is read once at construction, so a debugger attached later does not show up
                // in isDebuggerConnected.
                info.debuggerConnected = Debug.isDebuggerConnected();
                return info;
            } catch (Exception e) {
                // Exceptions raised while building the instance end here and are reported below,
                // after which null is returned; an Error skips this catch and reaches the
                // outermost one.
                error = e;
            }

            float zeroLength = PointF.length(0.0F, 0.0F);
            Object[] errorPrefix = new Object[1];
            decodeString((byte) (57 - ImageFormat.getBitsPerPixel(0)),
                    38 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1), "", errorPrefix);
            String errorMessage = ((String) errorPrefix[0]).intern();
            Object[] formatArgs = {error.getMessage()};
            try {
                // The arguments follow the looked-up method's parameter order: the throwable,
                // false, the decoded message, and an array holding the error's message.
                Object[] errorArgs = new Object[4];
                errorArgs[3] = formatArgs;
                errorArgs[2] = errorMessage;
                errorArgs[1] = Boolean.FALSE;
                errorArgs[0] = error;
                Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                Object errorMethod = methodCache.get(errorMethodKey);
                if (errorMethod == null) {
                    errorMethod = ((Class<?>) com.velvetec.internal.ResultCallback.cancel(
                            Drawable.resolveOpacity(0, 0) + 14374,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34))
                            .getMethod("", Throwable.class, boolean.class, String.class, Object[].class);
                    methodCache.put(errorMethodKey, errorMethod);
                }
                ((Method) errorMethod).invoke(null, errorArgs);
                return null;
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here only gives this path a
            // type-correct exit.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the certificate-match result captured by create; the counter update has no effect on
     * it.
     */
    public final boolean isCancelled() {
        stateIndex = (stateSeed + 125) % 128;
        return cancelled;
    }

    public final boolean isDebuggable() {
        stateIndex = (stateSeed + 11) % 128;
        if ((stateSeed + 11) % 2 == 0) {
            throw null;
        }

        // The flag comes from the ApplicationInfo check made in create.
        boolean flag = debuggable;
        stateSeed = (stateIndex + 45) % 128;
        return flag;
    }

    public final boolean isDebuggerConnected() {
        stateIndex = (stateSeed + 23) % 128;
        if ((stateSeed + 23) % 2 == 0) {
            throw null;
        }

        boolean flag = debuggerConnected;
        stateSeed = (stateIndex + 33) % 128;
        return flag;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased at run time, the cast never fails, so checked throwables pass
        // through callers that have no throws clause.
        throw (T) thrown;
    }
}
