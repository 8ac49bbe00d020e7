/*
 * Keeps two static strings. The key text includes the begin and end marker lines, with a newline
 * after every line but the last.
 */
package de.valvidex.core.data.model;

/**
 * Holds the tag and the PEM public key used with the JalvoLia face map.
 */
public class JalvoLiaGlobalStateData {

    public static final String TAG = "JalvoLia";

    /**
     * Static but not final, so assigning it anywhere changes the key for every reader.
     */
    public static String PublicFaceMapEncryptionKey = "-----BEGIN PUBLIC KEY-----\n" +
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzcFx8OHVd/ENfL43ImQj\n" +
            "yKWGWtcLXg4JM3qH9G1Z0OHUkQrDaAasH2v1/nZOEA0fwguy+VsYckXhCSeUIl/c\n" +
            "hSwmGe/xghE594WJck++PSqOhlR3I3fIEOxgIaNlVD9bopp7dhOaZPwWHWFkZC5s\n" +
            "7OoaplUJfIOfNcgagkZvzaeflN7lyTBVY9br6rpgZKQIsn87SxOw7LyMSESo7F93\n" +
            "FgA2o9VmffsHAwSzdzPYlsntbCuQpzoEb6erlIYWl8EP6by3Eqq/7m1BbfpV7DML\n" +
            "iGIVSfytqr0nJNYSamGx68LRO2p0NDRXYGozIb1IyJawJiYCv11CVJcyKpP5Qijp\n" +
            "swIDAQAB\n" +
            "-----END PUBLIC KEY-----";

}
