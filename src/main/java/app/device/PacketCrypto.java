package app.device;

import BranoLio.ui.models.InsetsPaddingHandler;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption helper for Base-64 encoded packets.
 *
 * Wire format (Base-64 encoded):
 *
 *   interleaved( ciphertext , salt )
 *
 * Key material:
 *     digest( salt ‖ shared_secret ) → first 16 B are the key, the rest is the IV
 *
 * Interleaving: bytes from the two arrays are woven byte-by-byte,
 * alternating, with the longer array's tail appended at the end.
 *
 *   Example:
 *     a = { A, B, C, D }
 *     b = { X, Y }
 *     result = [ A, X, B, Y, C, D ]   (longer array's leftovers follow)
 */
class PacketCrypto {

    static String decodedValue = LocationAccess.decodeString("");
    static String decodedAltValue = LocationAccess.decodeString("");

    private static String logTag = Log.tagFor(PacketCrypto.class); // log tag

    private static final int KEY_SIZE  = 16;   // key length
    private static final int IV_SIZE   = 16;   // IV length
    private static final int HEADER_SIZE  = 36;   // salt header length of a packet

    // =========================================================================
    //  Public API
    // =========================================================================

    /**
     * Decrypt a Base-64 encoded packet that was produced by encrypt().
     *
     * @param encodedPacket  Base-64 string holding [ciphertext | 36-B salt header] interleaved
     * @param secret         shared secret used together with the header for key derivation
     * @param cipherSuite    cipher transformation string
     * @return decrypted UTF-8 string, or null on any failure
     */
    public static String decrypt(String encodedPacket, String secret, String cipherSuite) {
        if (encodedPacket == null || TextCodec.isNullOrEmpty(secret)) return null;

        try {
            // 1. Base-64 decode
            byte[] raw = Base64.decode(encodedPacket, Base64.NO_WRAP);
            if (raw == null || raw.length < HEADER_SIZE) {
                Log.Dev.error(logTag,LocationAccess.decodeString(""));
                return null;
            }

            // 2. De-interleave: pull the salt header out of the stream
            ByteBuffer cipherBuf = ByteBuffer.allocate(raw.length - HEADER_SIZE);
            ByteBuffer ivKeyBuf  = ByteBuffer.allocate(HEADER_SIZE);

            if (!splitInterleaved(raw, HEADER_SIZE, cipherBuf, ivKeyBuf)
                    || !cipherBuf.hasArray() || !ivKeyBuf.hasArray()) {
                Log.Dev.error(logTag,LocationAccess.decodeString(""));
                return null;
            }

            // 3. Derive key + IV from digest(header || secret)
            byte[] keyInput = new byte[HEADER_SIZE + secret.length()];
            System.arraycopy(ivKeyBuf.array(), 0, keyInput, 0, HEADER_SIZE);
            System.arraycopy(secret.getBytes(StandardCharsets.UTF_8), 0,
                    keyInput, HEADER_SIZE, secret.length());

            byte[] digest = TextCodec.md5Bytes(keyInput);
            if (digest == null) {
                Log.Dev.error(logTag,LocationAccess.decodeString(""));
                return null;
            }

            byte[] key = Arrays.copyOfRange(digest, 0, KEY_SIZE);
            byte[] iv  = Arrays.copyOfRange(digest, KEY_SIZE, digest.length);

            // 4. Decrypt
            byte[] plainBytes = cipherDecrypt(cipherBuf.array(), key, iv, cipherSuite);
            if (plainBytes == null) {
                Log.Dev.error(logTag,LocationAccess.decodeString(""));
                return null;
            }

            String result = new String(plainBytes, StandardCharsets.UTF_8);
            Log.Dev.debug(logTag,LocationAccess.decodeString("") + result);
            return result;

        } catch (IllegalArgumentException | ArrayStoreException |
                 IndexOutOfBoundsException  | NullPointerException e) {
            Log.Dev.error(logTag,InsetsPaddingHandler.appendTextAndSuffix("",new StringBuilder(), encodedPacket), e);
            ThrowableLog.getInstance().record(e);
            return null;
        }
    }

    /**
     * Simple encrypt variant: derives a random salt from a UUID and delegates
     * to the full encryptPayload() path.
     *
     * @param plaintext     UTF-8 string to encrypt
     * @param sharedSecret  shared secret used as key seed
     * @param cipherSuite   cipher transformation string
     * @return Base-64 encoded ciphertext packet, or null on failure
     */
    public static String encryptWithGeneratedIv(String plaintext,
                                                     String sharedSecret,
                                                     String cipherSuite) {
        String salt = UUID.randomUUID().toString();
        return encryptPayload(plaintext, sharedSecret, salt, cipherSuite);
    }

    /**
     * Convenience encrypt that uses a random salt and the default cipher suite.
     */
    public static String encrypt(String plaintext, String sharedSecret) {
        String salt = UUID.randomUUID().toString();
        return encryptWithIv(plaintext, sharedSecret, salt);
    }

    /**
     * Encrypt using an explicit salt instead of a random one.
     * Allows the caller to supply a deterministic or pre-shared salt.
     */
    public static String encryptWithIv(String plaintext,
                                            String sharedSecret,
                                            String explicitSalt) {
        return encryptPayload(plaintext, sharedSecret, explicitSalt,LocationAccess.decodeString(""));
    }

    /**
     * Full encryption pipeline:
     *
     *   1. key = digest(salt || secret)[0:16],  IV = digest(salt || secret)[16:]
     *   2. ciphertext = encrypt(plaintext)
     *   3. packet = interleaved(ciphertext, salt)
     *   4. return Base64(packet)
     */
    public static String encryptPayload(String plaintext,
                                        String sharedSecret,
                                        String salt,
                                        String cipherSuite) {
        if (TextCodec.isNullOrEmpty(plaintext)
                || TextCodec.isNullOrEmpty(sharedSecret)
                || TextCodec.isNullOrEmpty(salt)) {
            return null;
        }

        try {
            // 1. Derive key material
            byte[] virtualKeySeed = (salt + sharedSecret).getBytes(StandardCharsets.UTF_8);
            byte[] digest = TextCodec.md5Bytes(virtualKeySeed);
            if (digest == null) return null;

            byte[] saltBytes    = salt.getBytes(StandardCharsets.UTF_8);
            byte[] key          = Arrays.copyOfRange(digest, 0,        KEY_SIZE);
            byte[] iv           = Arrays.copyOfRange(digest, KEY_SIZE, digest.length);

            // 2. Encrypt the plaintext
            byte[] plaintextBytes = plaintext.getBytes(StandardCharsets.UTF_8);
            byte[] encrypted = cipherEncrypt(plaintextBytes, key, iv, cipherSuite);
            if (encrypted == null) {
                Log.Dev.error(logTag,LocationAccess.decodeString(""));
                return null;
            }

            // 3. Build the packet: interleave(data, salt)
            byte[] integrityHeader = interleave(encrypted, saltBytes);

            // 4. Base-64 encode
            byte[] encoded = Base64.encode(integrityHeader, Base64.NO_WRAP);
            if (encoded == null) {
                Log.Dev.error(logTag,LocationAccess.decodeString(""));
                return null;
            }

            return new String(encoded, StandardCharsets.UTF_8);

        } catch (IllegalArgumentException | BufferOverflowException |
                 ReadOnlyBufferException    | NullPointerException |
                 ArrayIndexOutOfBoundsException e) {
            Log.Dev.error(logTag,LocationAccess.decodeString(""), e);
            ThrowableLog.getInstance().record(e);
            return null;
        }
    }

    private PacketCrypto() {}

    // =========================================================================
    //  Internal helpers
    // =========================================================================

    /**
     * Interleave two arrays byte by byte; the remaining bytes of the longer
     * array follow at the end.
     *
     * splitInterleaved() reverses this when given the length of aux.
     */
    public static byte[] interleave(byte[] data, byte[] aux) {
        int dataLen = data.length;
        int auxLen  = aux.length;

        boolean dataIsLonger = dataLen >= auxLen;
        int iterations = dataIsLonger ? auxLen * 2 : dataLen * 2;

        ByteBuffer out = ByteBuffer.allocate(dataLen + auxLen);
        int d = 0, h = 0;

        for (int step = 0; step < iterations; step += 2) {
            out.put(data[d++]);
            out.put(aux[h++]);
        }

        // Append whichever array had the longer tail remaining
        if (dataIsLonger) {
            for (int i = auxLen; i < dataLen; i++) out.put(data[i]);
        } else {
            for (int i = dataLen; i < auxLen; i++) out.put(aux[i]);
        }

        return out.array();
    }

    /**
     * De-interleave a raw packet into two destination buffers.
     * Even-indexed bytes → outEven, odd-indexed bytes → outOdd; the remaining
     * tail goes to whichever buffer belongs to the longer part.
     *
     * @param raw      interleaved source
     * @param oddLen   expected byte length of outOdd
     * @param outEven  receives the ciphertext bytes
     * @param outOdd   receives the header bytes
     * @return true on success, false if the source is too short or on buffer error
     */
    public static boolean splitInterleaved(byte[] raw, int oddLen,
                                            ByteBuffer outEven, ByteBuffer outOdd) {
        if (raw == null || raw.length < oddLen) return false;

        try {
            int loopLimit  = oddLen * 2;
            boolean extraInEven = false;

            if (raw.length < loopLimit) {
                loopLimit      = (raw.length - oddLen) * 2;
                extraInEven    = true;
            }

            int i;
            for (i = 0; i < loopLimit; i += 2) {
                outEven.put(raw[i]);
                outOdd.put(raw[i + 1]);
            }
            for (; i < raw.length; i++) {
                if (extraInEven) outOdd.put(raw[i]);
                else             outEven.put(raw[i]);
            }
            return true;

        } catch (BufferOverflowException | ReadOnlyBufferException e) {
            Log.warn(logTag,LocationAccess.decodeString(""), e.toString());
            ThrowableLog.getInstance().record(e);
            return false;
        }
    }

    // =========================================================================
    //  Cryptographic primitives
    // =========================================================================

    /**
     * Symmetric encrypt with an explicit key and IV.
     *
     * @param plaintext  bytes to encrypt
     * @param rawKey     16-byte key
     * @param rawIv      IV bytes
     * @param padding    cipher transformation; only two accepted values are allowed
     * @return ciphertext bytes, or null on failure
     */
    public  static byte[] cipherEncrypt(byte[] plaintext, byte[] rawKey, byte[] rawIv, String padding) {
        if (plaintext == null || rawKey == null || rawIv == null || padding == null) return null;
        if (!padding.equals(LocationAccess.decodeString("")) && !padding.equals(LocationAccess.decodeString(""))) return null;

        try {
            SecretKeySpec keySpec = new SecretKeySpec(rawKey, LocationAccess.decodeString(""));
            Cipher cipher = Cipher.getInstance(padding);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(rawIv));
            return cipher.doFinal(plaintext);

        } catch (IllegalArgumentException | NoSuchAlgorithmException | NoSuchPaddingException |
                 InvalidKeyException      | BadPaddingException      | IllegalBlockSizeException |
                 InvalidAlgorithmParameterException | IllegalStateException |
                 UnsupportedOperationException e) {
            Log.Dev.error(logTag,LocationAccess.decodeString(""), e);
            ThrowableLog.getInstance().record(e);
            return null;
        }
    }

    /**
     * Symmetric decrypt with an explicit key and IV.
     *
     * @param ciphertext ciphertext bytes
     * @param rawKey     16-byte key
     * @param rawIv      IV bytes
     * @param padding    cipher transformation; only two accepted values are allowed
     * @return plaintext bytes, or null on failure
     */
    public  static byte[] cipherDecrypt(byte[] ciphertext, byte[] rawKey, byte[] rawIv, String padding) {
        if (ciphertext == null || rawKey == null || rawIv == null || padding == null) return null;
        if (!padding.equals(LocationAccess.decodeString("")) && !padding.equals(LocationAccess.decodeString(""))) return null;

        try {
            SecretKeySpec keySpec = new SecretKeySpec(rawKey, LocationAccess.decodeString(""));
            Cipher cipher = Cipher.getInstance(padding);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(rawIv));
            return cipher.doFinal(ciphertext);

        } catch (IllegalArgumentException   | NoSuchAlgorithmException | NoSuchPaddingException |
                 InvalidKeyException         | BadPaddingException     |
                 IllegalBlockSizeException   | InvalidAlgorithmParameterException e) {
            Log.error(logTag,LocationAccess.decodeString(""), e);
            ThrowableLog.getInstance().record(e);
            return null;
        }
    }

    /**
     * Decrypt an <em>interleaved-then-encoded</em> byte packet.
     *
     * Flow:  interleaved bytes  →  de-interleave  →  derive key  →  decrypt
     *
     * @param interleavedB64  Base-64 encoded interleaved packet
     * @param sharedSecret    used in key-derivation
     * @param headerB64Salt   salt string used in key-derivation
     * @return decrypted UTF-8 plaintext, or null on failure
     */
    public static String decryptBytes(byte[] interleavedB64, String sharedSecret, String headerB64Salt) {
        if (interleavedB64 == null
                || TextCodec.isNullOrEmpty(sharedSecret)
                || TextCodec.isNullOrEmpty(headerB64Salt)) {
            return null;
        }

        try {
            // 1. Base-64 decode
            byte[] raw = Base64.decode(interleavedB64, Base64.DEFAULT);
            if (raw == null || raw.length < KEY_SIZE * 2) {
                return null;
            }

            // 2. De-interleave; the 16-byte header doubles as the IV
            ByteBuffer cipherBuf = ByteBuffer.allocate(raw.length - KEY_SIZE);
            ByteBuffer headerBuf = ByteBuffer.allocate(KEY_SIZE);

            if (!splitInterleaved(raw, KEY_SIZE, cipherBuf, headerBuf)
                    || !cipherBuf.hasArray() || !headerBuf.hasArray()) {
                Log.Dev.error(logTag,LocationAccess.decodeString(""));
                return null;
            }

            // 3. Derive key
            byte[] derivedKey = buildHeader(headerBuf.array(), sharedSecret, headerB64Salt);

            // 4. Decrypt
            byte[] plain = cipherDecrypt(
                    cipherBuf.array(), derivedKey, headerBuf.array(),
                    LocationAccess.decodeString(""));
            if (plain == null) {
                Log.Dev.error(logTag,LocationAccess.decodeString(""));
                return null;
            }

            String result = new String(plain, StandardCharsets.UTF_8);
            Log.Dev.debug(logTag,LocationAccess.decodeString("") + result);
            return result;

        } catch (IllegalArgumentException | IOException e) {
            Log.Dev.error(logTag,LocationAccess.decodeString(""), e);
            ThrowableLog.getInstance().record(e);
            return null;
        }
    }

    /**
     * Builds the 16-byte key that decryptBytes() derives from the packet header.
     *
     *   header = CRC32(data, salt)  ||  CRC32(data, secret)
     *          ||  CRC32(salt, data) ||  CRC32(secret, data)
     */
    public static byte[] buildHeader(byte[] data, String sharedSecret, String saltStr) throws IllegalArgumentException, IOException {
        ByteBuffer buf = ByteBuffer.allocate(KEY_SIZE);
        byte[] saltBytes   = saltStr.getBytes(StandardCharsets.UTF_8);
        byte[] secretBytes = sharedSecret.getBytes(StandardCharsets.UTF_8);

        buf.putInt(checksum(data, saltBytes));     // 1: data–salt pairing
        buf.putInt(checksum(data, secretBytes));   // 2: data–secret pairing
        buf.putInt(checksum(saltBytes, data));   // 3: salt–data pairing
        buf.putInt(checksum(secretBytes, data)); // 4: secret–data pairing

        return buf.array();
    }

    /** Checksum utility
     * Computes the CRC-32 checksum over the concatenation of two byte arrays.
     */
    public static int checksum(byte[] first, byte[] second)
            throws IllegalArgumentException, IOException {
        if (first == null || second == null) {
            throw new IllegalArgumentException(LocationAccess.decodeString(""));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        buffer.write(first);
        buffer.write(second);
        CRC32 crc = new CRC32();
        crc.update(buffer.toByteArray());
        return (int) crc.getValue();
    }
}
