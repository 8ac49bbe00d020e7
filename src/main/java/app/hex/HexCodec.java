package app.hex;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Hex encoding/decoding and validation utilities.
 * Supports bytes ↔ hex string conversions,
 * digest operations, and pattern matching.
 */
public class HexCodec {

    private static final String tag = Log.tagFor(HexCodec.class);

    /** Hex character lookup table. */
    private static final char[] hexDigits = StringDecoder.decodeString("").toCharArray();

    /** Pattern used by {@link #matchesPattern(String)}. */
    private static final Pattern pattern = Pattern.compile(StringDecoder.decodeString(""));

    /** Digest instance, initialized once; null if the algorithm is unavailable. */
    private static final MessageDigest digest;

    static {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance(StringDecoder.decodeString(""));
        } catch (NoSuchAlgorithmException e) {
            Log.Dev.record(tag, StringDecoder.decodeString(""), e);
            instance = null;
        }
        digest = instance;
    }

    /**
     * No instantiation — static access only.
     */
    private HexCodec() {}

    // ── Conversion ───────────────────────────────────────

    /**
     * Converts a hex string to bytes.
     *
     * @param hex the hex string; a trailing odd character is ignored
     * @return the decoded bytes, or null on null, empty or malformed input
     */
    public static byte[] hexToBytes(String hex) {
        if (isNullOrEmpty(hex)) {
            return null;
        }

        final byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; ++i) {
            try {
                result[i] = (byte) Integer.parseInt(
                        hex.substring(i * 2, i * 2 + 2), 16);
            } catch (NumberFormatException e) {
                Log.Dev.record(StringDecoder.decodeString(""), hex);
                return null;
            }
        }
        return result;
    }

    /**
     * Converts bytes to a hex string.
     *
     * @param bytes the input bytes
     * @return the hex representation
     */
    public static String bytesToHex(byte[] bytes) {
        final char[] hex = new char[2 * bytes.length];
        for (int i = 0; i < bytes.length; ++i) {
            int b = bytes[i] & 0xFF;
            hex[2 * i] = hexDigits[b >>> 4];
            hex[2 * i + 1] = hexDigits[b & 0x0F];
        }
        return new String(hex);
    }

    /**
     * Converts a list of hex strings to an array of byte arrays.
     *
     * @param hexStrings the list of hex strings
     * @return array of decoded byte arrays, or null if input is null/empty
     */
    public static byte[][] hexListToBytes(List<String> hexStrings) {
        if (hexStrings != null && !hexStrings.isEmpty()) {
            byte decoded[][] = new byte[hexStrings.size()][];
            for (int i = 0; i < decoded.length; i++) {
                decoded[i] = hexToBytes(hexStrings.get(i));
            }
            return decoded;

        } else {

            return null;
        }
    }

    // ── Digest & Validation ──────────────────────────────

    /**
     * Computes the digest of the given bytes.
     *
     * @param bytes input bytes to hash
     * @return the digest, or null if input is null/empty or no digest is available
     */
    public static byte[] digestBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0 || digest == null) {
            return null;
        }
        synchronized (digest) {
            digest.update(bytes);
            byte[] result = digest.digest();
            digest.reset();
            return result;
        }
    }

    /**
     * Checks if the input is non-empty and contains a match of the pattern.
     *
     * @param str string to check
     * @return true if the pattern is found in the string
     */
    public static boolean matchesPattern(String str) {
        return isNotEmpty(str) && pattern.matcher(str).find();
    }

    // ── String Utilities ─────────────────────────────────

    /**
     * Returns true if the string is null or empty.
     *
     * @param str string to check
     * @return true if null or empty
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Returns true if the string is not null and not empty.
     *
     * @param str string to check
     * @return true if non-null and non-empty
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }
}
