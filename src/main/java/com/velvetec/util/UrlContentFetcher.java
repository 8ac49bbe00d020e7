/*
 * Downloads the text body of a URL in a background task, retries after failures and hands the
 * outcome to an Android Handler as a Message. Callers configure the URL, retry budget and
 * certificates through the setters, then call init, which parses the URL, spends one retry and
 * starts a FetchTask. FetchTask.fetchContent opens the connection, applies the timeouts and, when
 * certificates are set on an HTTPS connection, a reflectively built socket factory, then reads the
 * body or records lastError. handleResult then either starts another fetch or calls postResult,
 * whose Message uses the what value supplied by the subclass. The static counter fields are shared
 * by every instance and by every FetchTask.
 */
package com.velvetec.util;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fullstory.FS;
import com.velvetec.client.Error;
import com.velvetec.internal.BackgroundTask;
import com.velvetec.internal.ClassRegistry;
import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.RotationCursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Subclasses supply only getMessageWhat. Everything else is fixed here, and the setters take
 * effect only if they are called before init.
 */
public abstract class UrlContentFetcher {
    /**
     * Set only by init from urlString and read by fetchContent. A null value, or one whose string
     * form is empty, makes fetchContent skip the request and report SERVER_COMMUNICATION.
     */
    protected URL url;
    /**
     * When non-empty and the connection is an HttpsURLConnection, this list and the URL's host are
     * passed to a reflectively resolved factory method. When empty, the connection keeps its
     * default SSL socket factory.
     */
    protected List<X509Certificate> certificates = new ArrayList<>();
    /**
     * Retry budget. init subtracts one before the first fetch, and handleResult subtracts one for
     * each retry. Example: setRetriesLeft(3) becomes 2 in init, then a first failure leaves 1, a
     * second leaves 0 and a third is posted, so three attempts run in all.
     */
    protected int retriesLeft = 0;
    /**
     * Used as both the connect and the read timeout in milliseconds. init always overwrites this
     * default with its own argument.
     */
    protected int timeoutMs = 60000;
    /**
     * Written by fetchContent when a fetch fails and reset to NONE before a retry. handleResult
     * compares errors by getCode(), not by identity.
     */
    protected Error lastError = Error.NONE;
    /**
     * Target of postResult. When it is null, results are not delivered, and the reflective method
     * resolved under postResult's key is invoked instead.
     */
    private Handler handler;
    /**
     * Raw text from setUrl. It is parsed only inside init, so setUrl must run first for the
     * address to be used.
     */
    private String urlString;

    /**
     * Configures the fetch and starts it. A null or unparsable urlString is passed to a
     * reflectively invoked method, and the fetch still starts afterwards.
     */
    public final void init(Handler handler, int timeoutMs) {
        try {
            // Keys into ClassRegistry.methodCache. fetchContent uses the same two numbers, so both
            // methods share the Method objects cached under them.
            Integer errorLogKey = 163182530;
            Integer logKey = -1810749662;
            this.timeoutMs = timeoutMs;

            this.handler = handler;

            // break resolved skips every reporting step. break malformed jumps to the reporting of
            // the MalformedURLException held in failure.
            resolved: {
                Throwable failure;
                malformed: {
                    try {
                        if (urlString != null) {
                            // If parsing throws, url keeps its earlier value (null on a first
                            // call), so the fetch started below takes fetchContent's empty-URL
                            // branch.
                            url = new URL(urlString);
                            break resolved;
                        }
                    } catch (MalformedURLException e) {
                        failure = e;
                        break malformed;
                    }
                    flowState = (nextFlowState + 67) % 128;
                    try {
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 128;
                        Object[] decoded = new Object[1];
                        // Reached only when urlString is null. The string from decryptString and
                        // the result of decodeLabel are packed as (label, Object[]) for the
                        // reflective call below.
                        decryptString(null, offset, null, "", decoded);
                        String label = ((String) decoded[0]).intern();
                        Object[] args = {decodeLabel()};
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = args;
                            invokeArgs[0] = label;
                            // The target method is resolved reflectively once and cached
                            Map<Integer, Object> cache = ClassRegistry.methodCache;
                            Object method = cache.get(logKey);
                            // On a cache miss, resolves the class through
                            // ClassRegistry.resolveClass and looks up a public method taking
                            // (String, Object[]). Because it is invoked with a null receiver, that
                            // method must be static.
                            if (method == null) {
                                int classId = KeyEvent.keyCodeFromString("") + 14374;
                                char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ClassRegistry.resolveClass(classId, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33))
                                        .getMethod("", String.class, Object[].class);
                                cache.put(logKey, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                            break resolved;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (MalformedURLException e) {
                        failure = e;
                    }
                }
                // Reached only through break malformed, or through the MalformedURLException
                // catch, so failure is always assigned here. Its message goes into the argument
                // array.
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decryptString(null, offset, null, "", decoded);
                String label = ((String) decoded[0]).intern();
                Object[] args = {decodeLabel(), failure.getMessage()};
                try {
                    Object[] invokeArgs = new Object[3];
                    invokeArgs[2] = args;
                    invokeArgs[1] = label;
                    invokeArgs[0] = failure;
                    Map<Integer, Object> cache = ClassRegistry.methodCache;
                    Object method = cache.get(errorLogKey);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14374;
                        char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassRegistry.resolveClass(classId, classKey,
                                35 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        cache.put(errorLogKey, method);
                    }
                    ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The first attempt is counted against the budget here. A default retriesLeft of 0
            // becomes -1, so handleResult never retries.
            retriesLeft--;
            // Runs whether or not the URL parsed. After a bad URL, the failure still flows through
            // handleResult and may be retried until the budget is spent.
            startFetch();
            int state = nextFlowState + 19;
            flowState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        } catch (Throwable e) {
            // Passes any Throwable, checked ones included, out of init unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Starts a fresh FetchTask bound to this instance, with no parameters, so openConnection
     * receives a null instance. handleResult calls it again for every retry.
     */
    public void startFetch() {
        new FetchTask<Void>().execute(new Void[0]);
        flowState = (nextFlowState + 73) % 128;
    }

    /**
     * Stores the text only. Nothing is parsed or validated until init.
     */
    public final void setUrl(String url) {
        int state = nextFlowState = (flowState + 111) % 128;
        urlString = url;
        int next = state + 35;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Called by handleResult before it inspects lastError. It only advances the shared static
     * counter.
     */
    public void advanceFlow() {
        flowState = (nextFlowState + 43) % 128;
    }

    /**
     * The value is taken as given. init later subtracts one, so the number of attempts equals this
     * value when it is at least 1.
     */
    public final void setRetriesLeft(int value) {
        int current = nextFlowState;
        this.retriesLeft = value;
        flowState = (current + 121) % 128;
    }

    /**
     * Keeps the caller's list reference rather than a copy. A null list would make the isEmpty
     * check in fetchContent throw a NullPointerException.
     */
    public final void setCertificates(List<X509Certificate> certificates) {
        int current = flowState;
        this.certificates = certificates;
        int next = current + 85;
        nextFlowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static state shared by all instances. The flow counters are kept in the range 0 to 127 by
     * the % 128 steps, and directDecode and useRotatedDecode choose the decryptString mode.
     */
    private static boolean directDecode = true;
    private static int nextFlowState = 1;
    private static boolean useRotatedDecode = true;
    private static int decodeNextIndex = 1;
    /**
     * Table indexed by decryptString. Each entry is XORed with a long constant before use, and
     * decodeKey supplies the value subtracted from each looked-up entry.
     */
    private static char[] encodedChars;
    private static int decodeKey = 334507882;
    static {
        encodedChars = new char[]{};
    }
    private static int decodeIndex;
    private static int flowState;

    /**
     * Generic rethrow. The cast to T is erased at run time, so the original Throwable escapes
     * without being wrapped. The RuntimeException return type lets callers write throw rethrow(e),
     * although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string into result[0]
    private static void decryptString(String charSource, int offset, int[] codes, String byteSource, Object[] result) throws UnsupportedEncodingException {
        // byteSource is converted with ISO-8859-1, giving one byte per character. Java bytes are
        // signed, so characters above 127 become negative values before offset is added to them.
        Object bytesValue = byteSource;
        Object charsValue = charSource;
        int state = decodeIndex + 75;
        int next = state % 128;
        decodeNextIndex = next;
        bytes: {
            if (state % 2 == 0) {
                int unused = 60 / 0;
                if (byteSource == null) {
                    break bytes;
                }
            } else if (byteSource == null) {
                break bytes;
            }
            next += 51;
            decodeIndex = next % 128;
            if (next % 2 != 0) {
                bytesValue = byteSource.getBytes("ISO-8859-1");
                int unused = 17 / 0;
            } else {
                bytesValue = byteSource.getBytes("ISO-8859-1");
            }
        }
        byte[] bytes = (byte[]) bytesValue;
        char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charsValue);
        DecodeCursor cursor = new DecodeCursor();
        // Decodes into a new array, so the static encodedChars stays unchanged between calls.
        // Casting the XOR result to int and then to char keeps only its low 16 bits.
        char[] table = encodedChars;
        if (table != null) {
            int length = table.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (int) (table[i] ^ 0xb5d7851313f02f9aL);
            }
            table = decoded;
        }
        // Only the low 32 bits of the XOR survive the int cast. That value is subtracted from
        // every table entry below.
        int key = (int) (0xb5d7851313f02f9aL ^ decodeKey);
        // Three modes, checked in order: byte input with offset added to each byte, then char
        // input with offset subtracted, then the codes array with offset subtracted.
        if (directDecode) {
            char[] out = new char[cursor.length = bytes.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int last = cursor.length;
                if (index >= last) {
                    break;
                }
                last--;
                // Reads the input backwards: with three bytes, out[0] comes from bytes[2] and
                // out[2] from bytes[0]. Each sum must fall inside table, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                out[index] = (char) (table[bytes[last - index] + offset] - key);
                index++;
                cursor.index = index;
            }
            result[0] = new String(out);
            return;
        }
        if (useRotatedDecode) {
            int current = decodeIndex;
            decodeNextIndex = (current + 7) % 128;
            char[] out = new char[cursor.length = chars.length];
            cursor.index = 0;
            decodeNextIndex = (current + 75) % 128;
            while (true) {
                int index = cursor.index;
                int last = cursor.length;
                if (index >= last) {
                    break;
                }
                last--;
                // Same backward walk as the byte mode, but over the characters of charSource, with
                // offset subtracted from each character code.
                out[index] = (char) (table[chars[last - index] - offset] - key);
                index++;
                cursor.index = index;
            }
            result[0] = new String(out);
            return;
        }
        char[] out = new char[cursor.length = codes.length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            int last = cursor.length;
            if (index >= last) {
                break;
            }
            last--;
            // Fallback mode reading the int codes. Here codes must be non-null, since its length
            // sizes the output array.
            out[index] = (char) (table[codes[last - index] - offset] - key);
            index++;
            cursor.index = index;
            decodeIndex = (decodeNextIndex + 19) % 128;
        }
        result[0] = new String(out);
    }

    /**
     * One instance runs one attempt. It reads the owner's url, timeout and certificates, and
     * writes the owner's lastError and retriesLeft.
     */
    public class FetchTask<T> extends BackgroundTask {
        private UrlContentFetcher owner;

        public FetchTask() {
            // Keeps the enclosing fetcher in a field, so handleResult and fetchContent can reach
            // its state and start retries on it.
            owner = UrlContentFetcher.this;
        }

        @Override
        public Object doInBackground(Object[] params) {
            int state = nextState + 99;
            flowState2 = state % 128;
            if (state % 2 != 0) {
                fetchContent((T[]) params);
                throw null;
            }
            return fetchContent((T[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            int state = nextState + 87;
            flowState2 = state % 128;
            int parity = state % 2;
            this.handleResult((String) result);
            if (parity != 0) {
                throw null;
            }
            int next = nextState + 15;
            flowState2 = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * URL.openConnection only creates the connection object without connecting, so the
         * timeouts and socket factory set afterwards still apply. The result is wrapped by
         * FS.urlconnection_wrapInstance before it is returned.
         */
        public URLConnection openConnection(T instance, @NonNull URL url) throws IOException {
            flowState2 = (nextState + 23) % 128;
            URLConnection connection = FS.urlconnection_wrapInstance(url.openConnection());
            int state = flowState2 + 103;
            nextState = state % 128;
            if (state % 2 == 0) {
                throw null;
            }

            return connection;
        }

        /**
         * Decides the outcome of one attempt: it retries while lastError is set and budget
         * remains, otherwise posts the content or the error code.
         */
        private void handleResult(String content) {
            int state = nextState + 113;
            flowState2 = state % 128;
            if (state % 2 == 0) {
                super.onPostExecute(content);
                this.owner.advanceFlow();
                int code = this.owner.lastError.getCode();
                Error none = Error.NONE;
                // Any error code other than NONE counts as a failure, whether it is UNEXPECTED or
                // SERVER_COMMUNICATION.
                if (code != none.getCode()) {
                    UrlContentFetcher fetcher = this.owner;
                    int remaining = fetcher.retriesLeft;
                    if (remaining > 0) {
                        flowState2 = (nextState + 27) % 128;
                        fetcher.retriesLeft = remaining - 1;
                        // Cleared before the new fetch, so a later success is not posted together
                        // with a stale error code.
                        fetcher.lastError = none;
                        fetcher.startFetch();
                        return;
                    }
                }
                if (content != null) {
                    int next = nextState + 101;
                    flowState2 = next % 128;
                    // Depending on the parity of the counter, the text must be longer than one
                    // character or merely non-empty to count as a success.
                    if (next % 2 != 0 ? 1 < content.length() : content.length() > 0) {
                        nextState = (flowState2 + 37) % 128;
                        this.owner.postResult(content, none.getCode());
                        return;
                    }
                }
                UrlContentFetcher fetcher = this.owner;
                // Posts a null text with the current error code. An empty body fetched without any
                // error therefore arrives with NONE's code and no obj.
                fetcher.postResult((String) null, fetcher.lastError.getCode());
                int next = nextState + 39;
                flowState2 = next % 128;
                if (next % 2 != 0) {
                    int unused = 4 / 0;
                }
                return;
            }
            super.onPostExecute(content);
            this.owner.advanceFlow();
            this.owner.lastError.getCode();
            Error.NONE.getCode();
            throw null;
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Decodes an obfuscated string, optionally rotated and reversed, into result[0]
        private void decryptStringWithRotation(int offset, String source, int rotation, int length, boolean reverse, Object[] result) {
            // A null source leaves chars null. Any length above zero then fails on the first read.
            Object value = source;
            if (source != null) {
                innerDecodeNextIndex = (innerDecodeIndex + 7) % 128;
                value = source.toCharArray();
            }
            char[] chars = (char[]) value;
            RotationCursor cursor = new RotationCursor();
            char[] out = new char[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                // Each output character is the source character plus offset, minus the low 32 bits
                // of decodeKey2 XORed with a constant, truncated to a char. length must not exceed
                // the source length.
                out[index] = (char) ((out[index] = (char) ((cursor.current = chars[index]) + offset))
                        - (int) (decodeKey2 ^ 0x9d9ec3b84c2a7c9bL));
                index++;
                cursor.index = index;
            }

            // Rotates left by rotation. With "abcde" and rotation 2, the first two characters move
            // to the end, giving "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                innerDecodeIndex = (innerDecodeNextIndex + 115) % 128;
                cursor.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int shift = cursor.offset;
                System.arraycopy(copy, 0, out, length - shift, shift);
                int start = cursor.offset;
                System.arraycopy(copy, start, out, 0, length - start);
            }

            // Applied after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                innerDecodeNextIndex = (innerDecodeIndex + 35) % 128;
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = out[length - index - 1];
                    index++;
                    cursor.index = index;
                }
                out = reversed;
            }

            result[0] = new String(out);
        }

        /**
         * Performs one request and returns the whole body. On every failure it sets the owner's
         * lastError, passes the details to a reflectively invoked method and returns null.
         */
        private String fetchContent(T[] params) {
            try {
                Integer factoryKey = -1026960455;
                Integer logKey = -1810749662;
                Integer errorLogKey = 163182530;
                int state = nextState + 77;
                flowState2 = state % 128;
                if (state % 2 != 0) {
                    URL target = this.owner.url;
                    throw null;
                }
                URL target = this.owner.url;
                // A missing URL, or one whose string form is empty, skips the network entirely and
                // falls through to the SERVER_COMMUNICATION branch near the end.
                if (target != null && !target.toString().isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    handled: {
                        Throwable ioFailure;
                        io: {
                            Throwable failure;
                            unexpected: {
                                URLConnection connection;
                                opened: {
                                    try {
                                        // Null or empty params give openConnection a null
                                        // instance. Otherwise only the first element is used.
                                        if (params == null || params.length == 0) {
                                            connection = this.openConnection(null, this.owner.url);
                                            break opened;
                                        }
                                        connection = this.openConnection(params[0], this.owner.url);
                                    } catch (IOException e) {
                                        ioFailure = e;
                                        break io;
                                    } catch (Exception e) {
                                        failure = e;
                                        break unexpected;
                                    }
                                    flowState2 = (nextState + 109) % 128;
                                }
                                try {
                                    // The same value bounds both connecting and each read. With
                                    // the default of 60000, a stalled read fails after 60 seconds
                                    // with an IOException.
                                    connection.setConnectTimeout(this.owner.timeoutMs);
                                    connection.setReadTimeout(this.owner.timeoutMs);
                                    // A custom socket factory is installed only for HTTPS, and
                                    // only when certificates were supplied. It must be set before
                                    // getInputStream connects.
                                    if (!this.owner.certificates.isEmpty() && connection instanceof HttpsURLConnection) {
                                        HttpsURLConnection secureConnection = (HttpsURLConnection) connection;
                                        UrlContentFetcher fetcher = this.owner;
                                        List<X509Certificate> pinned = fetcher.certificates;
                                        String host = fetcher.url.getHost();
                                        SSLSocketFactory factory;
                                        try {
                                            // Builds a socket factory bound to the configured certificates for the host
                                            Object[] invokeArgs = new Object[2];
                                            invokeArgs[1] = host;
                                            invokeArgs[0] = pinned;
                                            Map<Integer, Object> cache = ClassRegistry.methodCache;
                                            Object method = cache.get(factoryKey);
                                            if (method == null) {
                                                int classId = 13019 - (android.os.Process.myTid() >> 22);
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                method = ((Class) ClassRegistry.resolveClass(classId,
                                                        (char) ((complexToFloat > 0.0F ? 1
                                                        : complexToFloat == 0.0F ? 0 : -1) + 39604),
                                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 55))
                                                        .getMethod("", List.class, String.class);
                                                cache.put(factoryKey, method);
                                            }
                                            // The cached method is invoked statically with
                                            // (certificate list, host), and its result must be an
                                            // SSLSocketFactory or the cast throws.
                                            factory = (SSLSocketFactory) ((Method) method).invoke(null, invokeArgs);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        secureConnection.setSSLSocketFactory(factory);
                                    }

                                    // InputStreamReader without a charset decodes with the
                                    // platform default, and getInputStream is where the connection
                                    // and the TLS handshake actually happen.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                                    String line;
                                    // readLine strips line terminators, so lines are joined with
                                    // nothing between them: a body "a\nb" is returned as "ab".
                                    while ((line = reader.readLine()) != null) {
                                        builder.append(line);
                                    }

                                    // Closed only after a complete read. The joined text is then
                                    // returned as the success value.
                                    reader.close();
                                    return builder.toString();
                                } catch (IOException e) {
                                    ioFailure = e;
                                    break io;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                            // Non-IO failure. The exception, a decoded label and the owner's
                            // decodeLabel() with the exception message go to the method cached
                            // under errorLogKey.
                            this.owner.lastError = Error.UNEXPECTED;
                            int offset = 290 - (KeyEvent.getMaxKeyCode() >> 16);
                            int rotation = 54 - Color.alpha(0);
                            int length = Drawable.resolveOpacity(0, 0) + 73;
                            Object[] decoded = new Object[1];
                            decryptStringWithRotation(offset, "", rotation, length, true, decoded);
                            String label = ((String) decoded[0]).intern();
                            Object[] args = {this.owner.decodeLabel(), failure.getMessage()};
                            try {
                                Object[] invokeArgs = new Object[3];
                                invokeArgs[2] = args;
                                invokeArgs[1] = label;
                                invokeArgs[0] = failure;
                                Map<Integer, Object> cache = ClassRegistry.methodCache;
                                Object method = cache.get(errorLogKey);
                                if (method == null) {
                                    int classId = Drawable.resolveOpacity(0, 0) + 14374;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassRegistry.resolveClass(classId,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 34))
                                            .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                                    cache.put(errorLogKey, method);
                                }
                                ((Method) method).invoke(null, invokeArgs);
                                // Skips the IO branch and leaves through the null return that
                                // follows it.
                                break handled;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // IO failure during opening, configuring or reading. It is recorded as
                        // SERVER_COMMUNICATION and passed on with its message, just as the branch
                        // above does.
                        this.owner.lastError = Error.SERVER_COMMUNICATION;
                        int offset = 289 - TextUtils.indexOf("", '0', 0, 0);
                        int rotation = 54 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int length = 73 - View.combineMeasuredStates(0, 0);
                        Object[] decoded = new Object[1];
                        decryptStringWithRotation(offset, "", rotation, length, true, decoded);
                        String label = ((String) decoded[0]).intern();
                        Object[] args = {this.owner.decodeLabel(), ioFailure.getMessage()};
                        try {
                            Object[] invokeArgs = new Object[3];
                            invokeArgs[2] = args;
                            invokeArgs[1] = label;
                            invokeArgs[0] = ioFailure;
                            Map<Integer, Object> cache = ClassRegistry.methodCache;
                            Object method = cache.get(errorLogKey);
                            if (method == null) {
                                method = ((Class) ClassRegistry.resolveClass(14374
                                        - View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34))
                                        .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                                cache.put(errorLogKey, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Both failure branches end here with null, which handleResult treats as an
                    // unsuccessful attempt.
                    nextState = (flowState2 + 65) % 128;
                    return null;
                }
                // No usable URL: the error is recorded and only the label and decodeLabel() are
                // passed on, since there is no exception to include.
                this.owner.lastError = Error.SERVER_COMMUNICATION;
                float distance = PointF.length(0.0F, 0.0F);
                int offset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 285;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int rotation = 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 39;
                Object[] decoded = new Object[1];
                decryptStringWithRotation(offset, "", rotation, length, true, decoded);
                String label = ((String) decoded[0]).intern();
                Object[] args = {this.owner.decodeLabel()};
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = args;
                    invokeArgs[0] = label;
                    Map<Integer, Object> cache = ClassRegistry.methodCache;
                    Object method = cache.get(logKey);
                    if (method == null) {
                        method = ((Class) ClassRegistry.resolveClass(MotionEvent.axisFromString("") + 14375,
                                (char) (-1 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34))
                                .getMethod("", String.class, Object[].class);
                        cache.put(logKey, method);
                    }
                    ((Method) method).invoke(null, invokeArgs);
                    return null;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // Rethrows anything escaping the reflective calls, checked or not, unchanged.
                throw rethrow(e);
            }
        }
    }

    /**
     * Counters and decodeKey2 used by FetchTask. Being static, they are shared by every task of
     * every fetcher.
     */
    private static int flowState2;
    private static int innerDecodeNextIndex = 1;
    private static int nextState = 1;
    private static int innerDecodeIndex;
    private static int decodeKey2 = 1277852765;

    /**
     * Returns an interned string from decryptString. The counter parity selects which of two
     * offset expressions is used.
     */
    public String decodeLabel() throws UnsupportedEncodingException {
        int state = flowState + 39;
        nextFlowState = state % 128;
        if (state % 2 != 0) {
            Object[] decoded = new Object[1];
            UrlContentFetcher.decryptString(null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, "", decoded);
            return ((String) decoded[0]).intern();
        }
        Object[] decoded = new Object[1];
        UrlContentFetcher.decryptString(null, (ViewConfiguration.getScrollBarFadeDuration() >>> 21) * 105, null, "", decoded);
        return ((String) decoded[0]).intern();
    }

    /**
     * Delivers one outcome. text may be null and code is an Error code, with NONE's code meaning
     * success.
     */
    public final void postResult(String text, int code) {
        try {
            Integer logKey = -569154283;
            int current = UrlContentFetcher.flowState;
            int state = current + 85;
            UrlContentFetcher.nextFlowState = state % 128;
            // Both parity updates derive from the same starting value, current.
            if (state % 2 == 0) {
                throw null;
            }
            if (this.handler != null) {
                current += 115;
                UrlContentFetcher.nextFlowState = current % 128;
                // Message.obtain reuses a pooled Message. The handler delivers it asynchronously
                // on its own looper.
                Message message = Message.obtain();
                message.what = this.getMessageWhat();
                // obj stays null for both null and empty text, so the receiver cannot tell those
                // cases apart.
                if (!TextUtils.isEmpty(text)) {
                    message.obj = text;
                }
                // The error code always travels in arg1, on success as well as failure.
                message.arg1 = code;
                this.handler.sendMessage(message);
                return;
            }
            // Without a handler, the result is dropped, and only a decoded label and decodeLabel()
            // are passed to the reflective method cached under this key.
            Object[] decoded = new Object[1];
            UrlContentFetcher.decryptString(null, 127 - View.MeasureSpec.getMode(0), null, "", decoded);
            String label = ((String) decoded[0]).intern();
            Object[] args = new Object[]{this.decodeLabel()};
            try {
                Object[] invokeArgs = new Object[2];
                invokeArgs[1] = args;
                invokeArgs[0] = label;
                Map<Integer, Object> cache = ClassRegistry.methodCache;
                Object method = cache.get(logKey);
                if (method == null) {
                    int classId = TextUtils.getOffsetAfter("", 0) + 14374;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ClassRegistry.resolveClass(classId,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            34 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("getObbDir", String.class, Object[].class);
                    cache.put(logKey, method);
                }
                ((Method) method).invoke(null, invokeArgs);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Supplies the what field of every posted Message, so a receiving Handler can tell this
     * fetcher's results from other messages.
     */
    public abstract int getMessageWhat();
}
