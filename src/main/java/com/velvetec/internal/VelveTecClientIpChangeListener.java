/*
 * Encrypts outgoing config and submit requests and decrypts config responses, submit responses and
 * a Base64 license, all with AES-GCM. A request starts from a RandomKeyBlock that holds a 192-byte
 * random seed, a 12-byte IV and a key derived from the seed by KeyDerivation. encryptRequest
 * encrypts the payload with that key, splits off the 16-byte tag, and attaches the seed encrypted
 * with a caller-given PEM public key. Responses are decrypted with a caller-supplied SecretKey
 * after their nonce and tag text is turned into bytes by a static method found through reflection
 * and cached in ReflectionCache.methods. Algorithm names and lookup keys are rebuilt at run time
 * by decodeText from static tables, and Cipher objects are reused per transformation through
 * cipherCache.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.risksentry.submitter.grpc.generated.RiskSentry;
import com.velvetec.risksentry.submitter.grpc.generated.RiskSentrySubmitResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

/**
 * Instances hold only the logger and their own cipher cache; the counters, masks and table are
 * static, so every instance and thread shares them.
 */
public final class VelveTecClientIpChangeListener implements RiskSentryCrypto {
    /**
     * Receives failures that are logged instead of thrown: randomBytes and rsaEncryptSeed report
     * through it and then return null.
     */
    private final Priority logger;
    private static int counterA;
    private static short[] obfuscatedShorts;
    private static int counterB = 1;
    /**
     * Masked table that decodeText reads characters from; each entry is unmasked by XOR with a
     * long constant and a cast to byte, and entries are read backwards from a computed start
     * index.
     */
    private static byte[] obfuscatedBytes = {121, 7, 119, -117, -117, -114, -115, -97, -111, 101, 113, 116, 103,
            120, -93, -98, -118, 98, 119, 123, 101, 122, -123, -100, -119, -123, -118, 124, -82, 99, 113, 112, -104, 96,
            96, -113, 103, -4, 19};
    /**
     * stateCurrent and stateNext start at 1 and 0, and every assignment shown reduces a
     * non-negative sum modulo 128, so both stay within 0..127.
     */
    private static int stateCurrent = 1;
    private static int stateNext;
    /**
     * In decodeText, keyMask1, keyMask2 and keyMask3 are each XORed with a 64-bit constant to give
     * the base added to lengthSeed, the base added to offset for the table index, and the base
     * added to firstChar for the first character.
     */
    private static int keyMask3 = 1652173737;
    private static int keyMask1 = -1790949244;
    private static int keyMask2 = 1504652980;
    /**
     * One Cipher per transformation name, filled lazily by cipherFor and reused by every GCM
     * encrypt and decrypt on this instance; each user calls init before doFinal, which resets the
     * object's mode, key and IV.
     */
    private final Map<String, Cipher> cipherCache;

    public VelveTecClientIpChangeListener(Priority logger) {
        this.logger = logger;
        this.cipherCache = new ConcurrentHashMap<>();
    }

    /**
     * Decrypts AES-GCM data whose tag arrives separately. The JCE GCM cipher expects the tag
     * appended to the ciphertext, so the two are joined first: a 40-byte ciphertext and a 16-byte
     * tag make a 56-byte input, and doFinal checks the tag before returning the 40 plaintext
     * bytes, throwing AEADBadTagException, a BadPaddingException, when key, IV or tag do not
     * match.
     */
    private byte[] decryptGcm(byte[] ciphertext, byte[] iv, byte[] tag, SecretKey key) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        byte[] ciphertextWithTag = new byte[ciphertext.length + tag.length];
        System.arraycopy(ciphertext, 0, ciphertextWithTag, 0, ciphertext.length);
        System.arraycopy(tag, 0, ciphertextWithTag, ciphertext.length, tag.length);
        // A 128-bit tag length makes the cipher treat the last 16 bytes of the joined input as the
        // tag, so tag must hold exactly 16 bytes for the split to line up.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        Cipher gcmCipher = cipherFor("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE; init also clears whatever state the cached cipher kept
        // from its previous use.
        gcmCipher.init(2, key, spec);
        byte[] plaintext = gcmCipher.doFinal(ciphertextWithTag);
        int next = stateNext + 75;
        stateCurrent = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return plaintext;
    }

    /**
     * Returns the cached Cipher for a transformation, creating it with Cipher.getInstance on the
     * first request; later calls for the same name get the very same object back, so each caller
     * must init it again before use.
     */
    private Cipher cipherFor(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        stateNext = (stateCurrent + 123) % 128;
        if (!cipherCache.containsKey(transformation)) {
            stateNext = (stateCurrent + 25) % 128;
            Cipher cipher = Cipher.getInstance(transformation);
            cipherCache.put(transformation, cipher);
        }
        Cipher c = cipherCache.get(transformation);
        stateCurrent = (stateNext + 69) % 128;
        return c;
    }

    /**
     * Turns PEM text into a PublicKey: the header and footer lines and all whitespace are removed,
     * the rest is Base64-decoded into an X.509 SubjectPublicKeyInfo spec, and a KeyFactory whose
     * algorithm name comes from decodeText builds the key. Malformed Base64 or key bytes surface
     * as exceptions to the caller.
     */
    private static PublicKey loadPublicKey(String pem) throws Exception {
        String cleaneddPem = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")
                .replaceAll("\\s", "");
        // Flag 0 is Base64.DEFAULT; the stripping above must remove every line break and space, or
        // the PEM text would not decode into the DER key bytes.
        byte[] keyBytes = Base64.decode(cleaneddPem, 0);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        // The decodeText arguments come from platform calls on zero or empty input;
        // PointF.length(0, 0) is 0, so delta is 0, and AudioTrack.getMinVolume() returns 0.0, so
        // its sign term adds 0.
        float length = PointF.length(0.0F, 0.0F);
        short delta = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int offset = 856725954 - View.combineMeasuredStates(0, 0);
        byte xorKey = (byte) (-60 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int lengthSeed = KeyEvent.getDeadChar(0, 0) - 83;
        float minVolume = AudioTrack.getMinVolume();
        int firstChar = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 147168467;
        Object[] decoded = new Object[1];
        decodeText(delta, offset, xorKey, lengthSeed, firstChar, decoded);
        // intern() returns the pooled copy of the decoded text, which is used only as the
        // KeyFactory algorithm name.
        KeyFactory keyFactory = KeyFactory.getInstance(((String) decoded[0]).intern());
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        stateNext = (stateCurrent + 13) % 128;
        return publicKey;
    }

    /**
     * Encrypts the seed with the public key parsed from publicKeyPem, using a Cipher whose
     * transformation name is rebuilt by decodeText. Any failure, from PEM parsing through doFinal,
     * is logged through the logger and yields null instead of an exception.
     */
    private byte[] rsaEncryptSeed(byte[] seed, String publicKeyPem) {
        stateNext = (stateCurrent + 17) % 128;
        byte[] encrypted;
        try {
            PublicKey publicKey = loadPublicKey(publicKeyPem);
            short delta = (short) TextUtils.indexOf("", "", 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 856725919 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            byte xorKey = (byte) (88 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int lengthSeed = -83 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int firstChar = 147168468 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeText(delta, offset, xorKey, lengthSeed, firstChar, decoded);
            // A new Cipher is created on every call here instead of being taken from cipherCache.
            Cipher cipher = Cipher.getInstance(((String) decoded[0]).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, publicKey);
            encrypted = cipher.doFinal(seed);
        } catch (Exception e) {
            logger.log(e, false, "Error encrypting random seed. Details: {0}", e.getMessage());
            return null;
        }
        int next = stateCurrent + 39;
        stateNext = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return encrypted;
    }

    /**
     * Decrypts a config response: the encrypted data is Base64-decoded, the nonce and tag text are
     * read from the response with keys rebuilt by decodeText, and each text becomes bytes through
     * the cached static method named cancel. The result is AES-GCM decrypted with the given key,
     * read as UTF-8 JSON, and passed with a long from a second reflective call to
     * RiskSentryConfig.parse. Any Exception along the way ends as a RiskSentryException with
     * CONFIG_DECRYPT_FAILED carrying the cause.
     */
    @Override
    public final RiskSentryConfig decryptConfigResponse(ConfigResponse response, SecretKey key)
            throws RiskSentryException {
        try {
            // Keys under which the two reflectively found methods are stored in
            // ReflectionCache.methods; decryptSubmitResponse and decryptLicense use the same
            // numbers, so all three share one lookup per method.
            Integer longMethodKey = 111863415;
            Integer bytesMethodKey = 1985509304;
            Exception failure;
            // Both labels lead to the same throw below: break failed jumps straight to it, and
            // break decryptFailed leaves the inner block and falls through to it, so every
            // recorded failure gets the same error code and message.
            failed: {
                byte[] ciphertext;
                String nonceText;
                try {
                    // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which the
                    // catch below records as the failure.
                    ciphertext = Base64.decode(response.getEncryptedData(), 0);
                    short delta = (short) (android.os.Process.myPid() >> 22);
                    int offset = 856725918 + Color.alpha(0);
                    byte xorKey = (byte) (android.os.Process.getGidForName("") - 80);
                    int lengthSeed = -83 - Color.alpha(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int firstChar = 147168442 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeText(delta, offset, xorKey, lengthSeed, firstChar, decoded);
                    nonceText = response.getNonce(((String) decoded[0]).intern());
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                decryptFailed: {
                    Map<Integer, Object> methods;
                    byte[] iv;
                    try {
                        Object[] args = {nonceText};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(bytesMethodKey);
                        // On a cache miss the class comes from ReflectionCache.loadClass and its
                        // public cancel(String) method is looked up and stored; invoking it with a
                        // null receiver only works if the method is static.
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(14968
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (Color.green(0) + 15528), 37 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("cancel", String.class);
                            methods.put(bytesMethodKey, method);
                        }
                        // The returned array is cast to byte[] and later used as the GCM IV.
                        iv = (byte[]) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps anything the called method throws in
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // real exception gets recorded; only Exception subclasses are caught here,
                        // so an Error escapes to the outer catch and is rethrown as it is.
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception e) {
                            failure = e;
                            break decryptFailed;
                        }
                    }
                    String tagText;
                    try {
                        short delta = (short) (-1 - TextUtils.indexOf("", '0'));
                        int offset = 856725917 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte xorKey = (byte) (KeyEvent.keyCodeFromString("") - 81);
                        int lengthSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 83;
                        int firstChar = View.resolveSize(0, 0) + 147168443;
                        Object[] decoded = new Object[1];
                        decodeText(delta, offset, xorKey, lengthSeed, firstChar, decoded);
                        // The tag text follows the nonce pattern: it is read with a decoded key
                        // and then converted to bytes by the same cached method.
                        tagText = response.getTag(((String) decoded[0]).intern());
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    byte[] tag;
                    try {
                        Object[] args = {tagText};
                        Object method = methods.get(bytesMethodKey);
                        if (method == null) {
                            int classId = 14968 - Color.blue(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (15529
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 37))
                                    .getMethod("cancel", String.class);
                            methods.put(bytesMethodKey, method);
                        }
                        tag = (byte[]) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception e) {
                            failure = e;
                            break decryptFailed;
                        }
                    }
                    RiskSentryConfig config;
                    try {
                        // decryptGcm checks the tag, so a wrong key, IV or tag throws here and the
                        // exception becomes the failure.
                        byte[] plaintext = decryptGcm(ciphertext, iv, tag, key);
                        String json = new String(plaintext, StandardCharsets.UTF_8);
                        long longValue;
                        try {
                            // A second cached method, the no-argument setViewTranslationCallback,
                            // supplies the long passed with the JSON; its result is unboxed from
                            // Long, so a null return throws NullPointerException.
                            Object method = methods.get(longMethodKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(14968
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (15527 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37))
                                        .getMethod("setViewTranslationCallback", null);
                                methods.put(longMethodKey, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Any exception from parse is caught by the enclosing catch and recorded
                        // as the failure like the steps before it.
                        config = RiskSentryConfig.parse(json, longValue);
                    } catch (Exception e) {
                        failure = e;
                        break decryptFailed;
                    }
                    stateCurrent = (stateNext + 113) % 128;
                    return config;
                }
            }
            // Reached only through the breaks above, with failure holding the exception recorded
            // by the step that failed.
            throw new RiskSentryException(ErrorCode.CONFIG_DECRYPT_FAILED, "Error decrypting RiskSentryConfig response",
                    failure);
        } catch (Throwable undeclared) {
            // This catch also takes the RiskSentryException thrown just above; rethrow passes it,
            // and any Error, on unchanged and without wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * Encrypts the config request text as UTF-8 bytes with the key block; any failure, including a
     * null data string, is wrapped with CONFIG_ENCRYPT_FAILED.
     */
    @Override
    public final EncryptedRequest encryptConfigRequest(String data, RandomKeyBlock keyBlock, String publicKeyPem)
            throws RiskSentryException {
        stateNext = (stateCurrent + 81) % 128;
        EncryptedRequest request;
        try {
            request = encryptRequest(data.getBytes(StandardCharsets.UTF_8), keyBlock, publicKeyPem);
        } catch (Exception e) {
            throw new RiskSentryException(ErrorCode.CONFIG_ENCRYPT_FAILED, "Error encrypting config request", e);
        }
        int next = stateCurrent + 13;
        stateNext = next % 128;
        if (next % 2 != 0) {
            int trap = 51 / 0;
        }
        return request;
    }

    /**
     * Works like encryptConfigRequest but takes raw bytes and reports failures as
     * SUBMIT_ENCRYPT_FAILED.
     */
    @Override
    public final EncryptedRequest encryptSubmitRequest(byte[] data, RandomKeyBlock keyBlock, String publicKeyPem)
            throws RiskSentryException {
        stateCurrent = (stateNext + 39) % 128;
        EncryptedRequest request;
        try {
            request = encryptRequest(data, keyBlock, publicKeyPem);
        } catch (Exception e) {
            throw new RiskSentryException(ErrorCode.SUBMIT_ENCRYPT_FAILED, "Error encrypting submit request", e);
        }
        stateNext = (stateCurrent + 63) % 128;
        return request;
    }

    /**
     * Decrypts a streamed submit response. Unlike the config path, the nonce and tag are read as
     * plain strings and passed through joinWithSeparator with a decoded separator before the
     * cached cancel method turns them into bytes. The plaintext is parsed as a protobuf
     * GCRSRiskSentryInnerResponse whose id, suspicious flag, solution and reload flag fill a
     * SubmitResult, and failures become SUBMIT_DECRYPT_FAILED.
     */
    @Override
    public final SubmitResult decryptSubmitResponse(RiskSentry.RiskSentryStreamResponse response, SecretKey key)
            throws RiskSentryException {
        try {
            Integer bytesMethodKey = 1985509304;
            stateNext = (stateCurrent + 1) % 128;
            Exception failure;
            failed: {
                byte[] ciphertext;
                String nonceText;
                try {
                    // getEncRes holds the Base64 ciphertext, while the GCM tag travels separately
                    // in getTag.
                    ciphertext = Base64.decode(response.getEncRes(), 0);
                    String nonce = response.getNonce();
                    short delta = (short) TextUtils.getOffsetBefore("", 0);
                    int offset = 856725918 - TextUtils.getCapsMode("", 0, 0);
                    byte xorKey = (byte) (-81 - ExpandableListView.getPackedPositionGroup(0L));
                    int lengthSeed = TextUtils.indexOf("", "") - 83;
                    int firstChar = TextUtils.indexOf("", '0') + 147168444;
                    Object[] decoded = new Object[1];
                    decodeText(delta, offset, xorKey, lengthSeed, firstChar, decoded);
                    // joinWithSeparator returns null for a null or empty nonce, and that null is
                    // what then reaches the byte conversion.
                    nonceText = joinWithSeparator(nonce, ((String) decoded[0]).intern());
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                decryptFailed: {
                    Map<Integer, Object> methods;
                    byte[] iv;
                    try {
                        Object[] args = {nonceText};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(bytesMethodKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 14969,
                                    (char) (15527 - TextUtils.indexOf("", '0', 0, 0)),
                                    37 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("cancel", String.class);
                            methods.put(bytesMethodKey, method);
                        }
                        // The joined nonce text is converted into the IV bytes by the same cached
                        // method and key used in decryptConfigResponse.
                        iv = (byte[]) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception e) {
                            failure = e;
                            break decryptFailed;
                        }
                    }
                    String tagText;
                    try {
                        String tag = response.getTag();
                        short delta = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int offset = 856725918 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte xorKey = (byte) (TextUtils.getOffsetAfter("", 0) - 81);
                        int lengthSeed = -84 - ExpandableListView.getPackedPositionChild(0L);
                        int firstChar = 147168443 - ExpandableListView.getPackedPositionType(0L);
                        Object[] decoded = new Object[1];
                        decodeText(delta, offset, xorKey, lengthSeed, firstChar, decoded);
                        tagText = joinWithSeparator(tag, ((String) decoded[0]).intern());
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    byte[] tagBytes;
                    try {
                        Object[] args = {tagText};
                        Object method = methods.get(bytesMethodKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 14968,
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 15528),
                                    36 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("cancel", String.class);
                            methods.put(bytesMethodKey, method);
                        }
                        tagBytes = (byte[]) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception e) {
                            failure = e;
                            break decryptFailed;
                        }
                    }
                    try {
                        // parseFrom throws InvalidProtocolBufferException for bytes that do not
                        // form a valid message, and the catch below records it as the failure.
                        RiskSentrySubmitResponse.GCRSRiskSentryInnerResponse innerResponse = RiskSentrySubmitResponse.GCRSRiskSentryInnerResponse.parseFrom(decryptGcm(ciphertext,
                                iv, tagBytes, key));
                        if (innerResponse != null) {
                            return new SubmitResult(innerResponse.getResId(), innerResponse.getIsSuspicious(),
                                    innerResponse.getSolution(), innerResponse.getShouldReloadConfig());
                        }
                    } catch (Exception e) {
                        failure = e;
                        break decryptFailed;
                    }
                    stateNext = ((stateCurrent = (stateNext + 81) % 128) + 113) % 128;
                    return null;
                }
            }
            throw new RiskSentryException(ErrorCode.SUBMIT_DECRYPT_FAILED, "Error decrypting RiskSentrySubmitResponse",
                    failure);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Encrypts with the key block's key and IV under AES-GCM. The JCE returns the ciphertext
     * followed by the 16-byte tag, so the output is split: 100 plaintext bytes give 116 output
     * bytes, with bytes 0..99 as ciphertext and 100..115 as tag. Next the key block's seed, not
     * its key, is encrypted with the public key and stored in the request as Base64.
     */
    private EncryptedRequest encryptRequest(byte[] dataToEncrypt, RandomKeyBlock keyBlock, String publicKeyPem)
            throws InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException, NoSuchPaddingException, NoSuchAlgorithmException {
        GCMParameterSpec spec = new GCMParameterSpec(128, keyBlock.getIv());
        Cipher gcmCipher = cipherFor("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE; the 128-bit tag length set above is what makes the fixed
        // 16-byte split below correct.
        gcmCipher.init(1, keyBlock.getKey(), spec);
        byte[] fullEncryptedOutput = gcmCipher.doFinal(dataToEncrypt);
        byte[] ciphertext = Arrays.copyOfRange(fullEncryptedOutput, 0, fullEncryptedOutput.length - 16);
        byte[] tag = Arrays.copyOfRange(fullEncryptedOutput, fullEncryptedOutput.length - 16, fullEncryptedOutput.length);
        EncryptedRequest encryptedRequest = new EncryptedRequest(keyBlock, ciphertext, tag, publicKeyPem);
        // The encrypted seed depends on rsaEncryptSeed, which returns null after logging when the
        // public-key step fails.
        String encryptedKeyBlockBase64 = encodeBase64Payload(keyBlock.getSeed(), publicKeyPem);
        encryptedRequest.setEncryptedSeed(encryptedKeyBlockBase64);
        int next = stateCurrent + 1;
        stateNext = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return encryptedRequest;
    }

    /**
     * Flag 2 is Base64.NO_WRAP, so the encrypted seed becomes a single line of Base64 with no line
     * breaks.
     */
    private String encodeBase64Payload(byte[] seed, String publicKeyPem) {
        stateNext = (stateCurrent + 85) % 128;
        String encoded = Base64.encodeToString(rsaEncryptSeed(seed, publicKeyPem), 2);
        stateCurrent = (stateNext + 25) % 128;
        return encoded;
    }

    /**
     * Creates a new key block from 192 random seed bytes, a 12-byte IV (the usual 96-bit GCM nonce
     * length) and a key derived from the seed for the given KDF version.
     */
    private RandomKeyBlock buildKeyBlock(String kdfVersion) throws Exception {
        stateNext = (stateCurrent + 75) % 128;
        byte[] seed = randomBytes(192);
        byte[] iv = randomBytes(12);
        RandomKeyBlock keyBlock = decryptKeyBlock(seed, iv, kdfVersion);
        stateCurrent = (stateNext + 97) % 128;
        return keyBlock;
    }

    /**
     * Fills a new array from a new SecureRandom; a negative length or any failure of the generator
     * is logged and yields null.
     */
    private byte[] randomBytes(int length) {
        byte[] bytes;
        try {
            bytes = new byte[length];
            new SecureRandom().nextBytes(bytes);
        } catch (Exception e) {
            logger.log(e, false, "Error generating random bytes. Details: {0}", e.getMessage());
            return null;
        }
        stateCurrent = (stateNext + 57) % 128;
        return bytes;
    }

    /**
     * Derives the AES key from the seed and bundles key, seed, IV and KDF version into a
     * RandomKeyBlock; it serves both new blocks and the key rebuilt from a license.
     */
    private static RandomKeyBlock decryptKeyBlock(byte[] seed, byte[] iv, String kdfVersion) throws Exception {
        SecretKey cipherKey = seedKeyFor(seed, kdfVersion);
        RandomKeyBlock keyBlock = new RandomKeyBlock(cipherKey, seed, iv, kdfVersion);
        int next = stateCurrent + 83;
        stateNext = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return keyBlock;
    }

    /**
     * KeyDerivation.forVersion picks the derivation for the version string, and deriveKey turns
     * the seed into the SecretKey.
     */
    private static SecretKey seedKeyFor(byte[] seed, String kdfVersion) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {
        stateNext = (stateCurrent + 109) % 128;
        KeyDerivation derivation = KeyDerivation.forVersion(kdfVersion);
        SecretKey key = derivation.deriveKey(seed);
        stateNext = (stateCurrent + 109) % 128;
        return key;
    }

    // Decodes an obfuscated string from the masked tables and stores it in result[0].
    private static void decodeText(short delta, int offset, byte xorKey, int lengthSeed, int firstChar,
            Object[] result) {
        // Builds a string of length characters: the first comes from firstChar, and each later one
        // is the previous character plus ((table entry + delta) ^ xorKey), with the table read
        // backwards from a start index derived from offset.
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        // The length is lengthSeed plus the keyMask1 base; a result of -1 means the real length is
        // stored in the table and is read below.
        int length = lengthSeed + (int) (keyMask1 ^ 0x750a883d954048d6L);
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            int step = counterA + 103;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            byte[] bytes = obfuscatedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] unmasked = new byte[count];
                for (int index = 0; index < count; index++) {
                    // The (byte) cast keeps only the low 8 bits of the XOR, so only the lowest
                    // byte of the long constant masks each entry.
                    unmasked[index] = (byte) (int) (bytes[index] ^ 0x750a883d954048d6L);
                }
                bytes = unmasked;
            }
            if (bytes != null) {
                // When the sum is odd, the length becomes the unmasked table entry at offset plus
                // the keyMask2 base, plus the keyMask1 base.
                int next = counterA + 101;
                counterB = next % 128;
                length = (byte) (next % 2 == 0
                        ? (byte) (int) (obfuscatedBytes[offset
                        >>> (int) (keyMask2 + 8433703050283075798L)] | 0x750a883d954048d6L)
                        >>> (int) (keyMask1 & 0x750a883d954048d6L)
                        : (byte) (int) (obfuscatedBytes[(int) (keyMask2
                        ^ 0x750a883d954048d6L) + offset] ^ 0x750a883d954048d6L) + (int) (keyMask1 ^ 0x750a883d954048d6L));
            } else {
                length = (short) ((short) (int) (obfuscatedShorts[(int) (keyMask2 ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (keyMask1 ^ 0x750a883d954048d6L));
            }
        }
        // A length of zero or less leaves the builder empty, so result[0] becomes an empty string.
        if (length > 0) {
            int start = offset + length - 2 + (int) (keyMask2 ^ 0x750a883d954048d6L);
            int adjustment;
            if (lengthFromTable != 0) {
                counterB = (counterA + 119) % 128;
                adjustment = 1;
            } else {
                adjustment = 0;
            }
            // The index starts one entry later when the length came from the table, so the length
            // entry itself is never read as a character: with offset plus base equal to 10 and
            // length 4, entries 12, 11 and 10 are read for a given length, or 13, 12 and 11 when
            // the length came from entry 10.
            state.index = start + adjustment;
            builder.append(state.current = (char) (firstChar + (int) (keyMask3 ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] bytes = obfuscatedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] unmasked = new byte[count];
                for (int index = 0; index < count; index++) {
                    unmasked[index] = (byte) (int) (bytes[index] ^ 0x750a883d954048d6L);
                }
                bytes = unmasked;
            }
            int useBytes;
            if (bytes != null) {
                counterB = (counterA + 35) % 128;
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            state.count = 1;
            // count starts at 1 because the first character is already appended, so the loop adds
            // length - 1 more, and each read moves the index one entry down.
            while (state.count < length) {
                int counter = counterA;
                counterB = (counter + 89) % 128;
                if (useBytes != 0) {
                    byte value = (byte) (int) (obfuscatedBytes[state.index--] ^ 0x750a883d954048d6L);
                    // The sum is cast to byte before the XOR, so it wraps: 120 + 10 becomes -126.
                    // Example: previous 'a' (97), entry 5, delta 0 and xorKey 1 give (5 + 0) ^ 1 =
                    // 4, so the next character is 'e' (101).
                    state.current = (char) (state.previous + ((byte) (value + delta) ^ xorKey));
                    counter += 29;
                    counterB = counter % 128;
                } else {
                    short value = (short) (int) (obfuscatedShorts[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (value + delta) ^ xorKey));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // Callers read the text from result[0]; the one-element array serves as the output slot.
        result[0] = builder.toString();
    }

    /**
     * Splits the decoded license bytes into five parts. The layout is a 4-byte big-endian length L
     * and L ciphertext bytes, a 4-byte seed length S and S seed bytes, a 4-byte KDF version length
     * K and K bytes, then a 12-byte nonce and a 16-byte tag; a prefix or part running past the end
     * throws IllegalArgumentException naming it, and bytes after the tag are ignored.
     */
    private static LicenseConfig.Parts parseLicense(String licenseB64) {
        int next = stateNext + 45;
        stateCurrent = next % 128;
        invalid: {
            byte[] bytes;
            int offset;
            if (next % 2 == 0) {
                bytes = Base64.decode(licenseB64, 0);
                offset = readInt(Arrays.copyOfRange(bytes, 0, 3));
                if (offset >>> 3 > bytes.length) {
                    break invalid;
                }
            } else {
                bytes = Base64.decode(licenseB64, 0);
                offset = readInt(Arrays.copyOfRange(bytes, 0, 4));
                if (offset + 4 > bytes.length) {
                    break invalid;
                }
            }
            // Example: with L = 32 the ciphertext is bytes 4..35 and the seed length prefix sits
            // at 36..39, so offset becomes 40 and the seed starts there.
            int ciphertextEnd = offset + 4;
            byte[] ciphertext = Arrays.copyOfRange(bytes, 4, ciphertextEnd);
            offset += 8;
            if (offset > bytes.length) {
                throw new IllegalArgumentException("Invalid license structure: Seed length prefix.");
            }
            int seedEnd = readInt(Arrays.copyOfRange(bytes, ciphertextEnd, offset)) + offset;
            if (seedEnd > bytes.length) {
                throw new IllegalArgumentException("Invalid license structure: Seed bytes.");
            }
            byte[] seed = Arrays.copyOfRange(bytes, offset, seedEnd);
            int kdfStart = seedEnd + 4;
            if (kdfStart > bytes.length) {
                throw new IllegalArgumentException("Invalid license structure: KDF version length prefix.");
            }
            int kdfEnd = readInt(Arrays.copyOfRange(bytes, seedEnd, kdfStart)) + kdfStart;
            if (kdfEnd > bytes.length) {
                throw new IllegalArgumentException("Invalid license structure: KDF version bytes.");
            }
            byte[] kdfVersion = Arrays.copyOfRange(bytes, kdfStart, kdfEnd);
            // The nonce is the 12 bytes after the KDF version and the tag the following 16, so the
            // input must reach at least kdfEnd + 28 bytes.
            int nonceEnd = kdfEnd + 12;
            int tagEnd = kdfEnd + 28;
            if (tagEnd > bytes.length) {
                throw new IllegalArgumentException("Invalid license structure: Final component size.");
            }
            byte[] nonce = Arrays.copyOfRange(bytes, kdfEnd, nonceEnd);
            byte[] tag = Arrays.copyOfRange(bytes, nonceEnd, tagEnd);
            LicenseConfig.Parts parts = new LicenseConfig.Parts(ciphertext, seed, kdfVersion, nonce, tag);
            int after = stateNext + 7;
            stateCurrent = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return parts;
        }
        throw new IllegalArgumentException("Invalid license structure: Ciphertext length.");
    }

    /**
     * Reads four bytes as a big-endian int: {0, 0, 1, 2} gives 1 * 256 + 2 = 258, and a first byte
     * of 0x80 or more yields a negative value. An array of any other length throws
     * IllegalArgumentException.
     */
    private static int readInt(byte[] bytes) {
        int state = stateCurrent;
        stateNext = (state + 23) % 128;
        if (bytes.length != 4) {
            throw new IllegalArgumentException("Byte array must be 4 bytes long for an int.");
        }
        // Masking with 0xff stops sign extension, so byte -1 adds 255 in its position instead of
        // setting all the higher bits.
        int high = (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8;
        int ret = bytes[3] & 0xff | high;
        state += 13;
        stateNext = state % 128;
        if (state % 2 != 0) {
            int trap = 24 / 0;
        }
        return ret;
    }

    /**
     * Builds a new key block for a submit request; an exception from random generation or key
     * derivation is wrapped in a RiskSentryException with SUBMIT_ENCRYPT_FAILED.
     */
    @Override
    public final RandomKeyBlock createSubmitKeyBlock(String kdfVersion) throws RiskSentryException {
        int next = stateCurrent + 123;
        stateNext = next % 128;
        int parity = next % 2;
        Exception failure;
        failed: {
            try {
                if (parity == 0) {
                    return buildKeyBlock(kdfVersion);
                }
                buildKeyBlock(kdfVersion);
            } catch (Exception e) {
                failure = e;
                break failed;
            }
            try {
                try {
                    throw null;
                } catch (Exception e) {
                    failure = e;
                }
            } catch (Throwable t) {
                throw t;
            }
        }
        throw new RiskSentryException(ErrorCode.SUBMIT_ENCRYPT_FAILED, failure);
    }

    /**
     * Builds a new key block for a config request; an exception from random generation or key
     * derivation is wrapped with CONFIG_ENCRYPT_FAILED.
     */
    @Override
    public final RandomKeyBlock createConfigKeyBlock(String kdfVersion) throws RiskSentryException {
        int next = stateCurrent + 11;
        stateNext = next % 128;
        int parity = next % 2;
        Exception failure;
        failed: {
            try {
                if (parity == 0) {
                    return buildKeyBlock(kdfVersion);
                }
                buildKeyBlock(kdfVersion);
            } catch (Exception e) {
                failure = e;
                break failed;
            }
            try {
                try {
                    throw null;
                } catch (Exception e) {
                    failure = e;
                }
            } catch (Throwable t) {
                throw t;
            }
        }
        throw new RiskSentryException(ErrorCode.CONFIG_ENCRYPT_FAILED, failure);
    }

    /**
     * Decrypts the Base64 license into a LicenseConfig. parseLicense splits the parts, the seed
     * part is itself Base64 and is decoded before the key is derived for the embedded KDF version,
     * the ciphertext is decrypted with AES-GCM using the license nonce as IV, and the UTF-8 JSON
     * supplies the config fields. Failures become LICENSE_DECRYPTION_FAILED.
     */
    @Override
    public final LicenseConfig decryptLicense(String licenseB64) throws RiskSentryException {
        try {
            Integer longMethodKey = 111863415;
            Exception failure;
            failed: {
                emptyConfig: {
                    LicenseConfig config;
                    try {
                        LicenseConfig.Parts parsed = parseLicense(licenseB64);
                        Charset charset;
                        // The 12-byte license nonce also becomes the key block's IV, but only the
                        // derived key is taken from the block here.
                        RandomKeyBlock loadedKeyBlock = decryptKeyBlock(Base64.decode(parsed.seed, 0), parsed.nonce,
                                new String(parsed.kdfVersion, charset = StandardCharsets.UTF_8));
                        byte[] ciphertext = parsed.ciphertext;
                        // The tag length is fixed at 16 here; parseLicense cuts exactly 16 tag
                        // bytes, so the copy always fits.
                        byte[] ciphertextWithTag = new byte[ciphertext.length + 16];
                        System.arraycopy(ciphertext, 0, ciphertextWithTag, 0, ciphertext.length);
                        System.arraycopy(parsed.tag, 0, ciphertextWithTag, parsed.ciphertext.length, 16);
                        GCMParameterSpec spec = new GCMParameterSpec(128, parsed.nonce);
                        Cipher gcmCipher = cipherFor("AES/GCM/NoPadding");
                        gcmCipher.init(2, loadedKeyBlock.getKey(), spec);
                        byte[] decCiphertext = gcmCipher.doFinal(ciphertextWithTag);
                        String gcrJson = new String(decCiphertext, charset);
                        String kdfVersion = new String(parsed.kdfVersion, charset);
                        // An empty plaintext skips JSON parsing and leaves through the emptyConfig
                        // block.
                        if (TextUtils.isEmpty(gcrJson)) {
                            break emptyConfig;
                        }
                        JSONObject object = new JSONObject(gcrJson);
                        // getString and getInt throw JSONException when a key is absent or cannot
                        // be read as that type, so these six fields are required; the log URL uses
                        // optString and becomes an empty string when absent.
                        String configUrl = object.getString("risksentry-config-url");
                        int configTimeout = object.getInt("risksentry-config-timeout-s");
                        int configRetries = object.getInt("risksentry-config-retries");
                        String logUrl = object.optString("risksentry-log-url");
                        String publicKey = object.getString("public-key");
                        String jwt = object.getString("jwt");
                        String rootCerts = object.getString("root-certs");
                        long longValue;
                        try {
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            // The same cached no-argument method as in decryptConfigResponse,
                            // found under the shared key; its Long result is unboxed, so a null
                            // return throws NullPointerException.
                            Object method = methods.get(longMethodKey);
                            if (method == null) {
                                int classId = 14968 - TextUtils.getTrimmedLength("");
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (15528
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("setViewTranslationCallback", null);
                                methods.put(longMethodKey, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        config = new LicenseConfig(configUrl, configTimeout, configRetries, logUrl, publicKey, jwt,
                                rootCerts, kdfVersion, longValue);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    stateNext = (stateCurrent + 119) % 128;
                    return config;
                }
                // An empty plaintext ends here: depending on the parity of the counter sum, the
                // method either returns null or records a failure and throws the license
                // exception.
                int next = stateCurrent + 101;
                stateNext = next % 128;
                if (next % 2 == 0) {
                    return null;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e) {
                        failure = e;
                    }
                } catch (Throwable t) {
                    throw t;
                }
            }
            throw new RiskSentryException(ErrorCode.LICENSE_DECRYPTION_FAILED, "Error decrypting license response",
                    failure);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Inserts the separator after every pair of characters.
    private static String joinWithSeparator(String input, String separator) {
        // A null or empty input returns null rather than an empty string.
        if (input != null) {
            int next = stateCurrent + 49;
            stateNext = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (!input.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                int i = 0;
                while (i < input.length()) {
                    int step = stateCurrent + 17;
                    stateNext = step % 128;
                    if (step % 2 != 0) {
                        sb.append(input.charAt(i));
                        sb.append(input.charAt(i));
                        if (i % 5 >= input.length()) {
                            break;
                        }
                    } else {
                        // Example: input "abcdef" with separator "-" gives "ab-cd-ef", and the
                        // break after the last pair keeps a trailing separator off. In this branch
                        // an odd-length input reaches charAt(i + 1) past the end and throws
                        // StringIndexOutOfBoundsException.
                        sb.append(input.charAt(i));
                        sb.append(input.charAt(i + 1));
                        if (i + 2 >= input.length()) {
                            break;
                        }
                    }
                    sb.append(separator);
                    i += 2;
                    stateCurrent = (stateNext + 75) % 128;
                }
                return sb.toString();
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so any Throwable, checked or not,
        // is thrown as it is; the RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
