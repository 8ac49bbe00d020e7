/*
 * Generates Android Keystore key pairs and inspects stored private keys through KeyInfo, gating
 * both on DeviceCompat.HardwareStrongID.isTertiaryCheckPassed(). Every failure path logs, records
 * the throwable via AppCompatDelegate and returns null or a fixed boolean instead of throwing, so
 * callers must handle a null key pair. checkKeyOrigin and isInsideSecureHardware share getKeyInfo
 * but disagree on an unreadable key: the first answers true, the second false.
 */
package app.device;

import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

class HardwareKeyGenerator {
    private static String logTag = Log.tagOf(HardwareKeyGenerator.class);

    private HardwareKeyGenerator() {
    }

    /**
     * Returns null when the gate fails, when KeyChain reports the algorithm unsupported, or when
     * generation throws. The provider must both supply the generator and accept the keystore spec
     * built for keyAlias.
     */
    public static KeyPair generateKeyPair(String keyAlgo, String provider, String keyAlias) {
        if (!DeviceCompat.HardwareStrongID.isTertiaryCheckPassed()) {
            Log.Dev.debug(logTag, LocationAccess.decodeString(""));
            return null;
        }
        if (!KeyChain.isKeyAlgorithmSupported(keyAlgo)) {
            return null;
        }
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyAlgo, provider);
            // 5 = PURPOSE_ENCRYPT | PURPOSE_SIGN
            KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(keyAlias, 5).setDigests(LocationAccess.decodeString(""));
            // Signature paddings are added only for the one algorithm compared here; any other
            // algorithm is built with digests alone.
            if (LocationAccess.decodeString("").equals(keyAlgo)) {
                specBuilder.setSignaturePaddings(LocationAccess.decodeString(""));
            }
            KeyGenParameterSpec spec = specBuilder.build();
            keyPairGenerator.initialize(spec);
            // The pair is generated under keyAlias as configured in the spec, so the alias
            // identifies the key for later lookups.
            return keyPairGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            Log.Dev.error(logTag, LocationAccess.decodeString(""), e.toString());
            AppCompatDelegate.getInstance().recordThrowable(e);
            return null;
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException e2) {
            GeneralSecurityException generalSecurityException = e2;
            Log.error(logTag, LocationAccess.decodeString(""), generalSecurityException.toString());
            AppCompatDelegate.getInstance().recordThrowable(generalSecurityException);
            return null;
        } catch (Throwable th) {
            Log.logAll(logTag, LocationAccess.decodeString(""), new String[]{th.toString()});
            AppCompatDelegate.getInstance().recordThrowable(th);
            return null;
        }
    }

    /**
     * Answers true when the key's KeyInfo reports it was generated in the keystore. It also
     * answers true when no KeyInfo can be read (gate failed, SDK below 23, null key or lookup
     * error), so only a readable KeyInfo with any other origin yields false.
     */
    public static boolean checkKeyOrigin(PrivateKey privateKey, String provider) {
        KeyInfo keyInfo = getKeyInfo(privateKey, provider);
        if (keyInfo == null) {
            Log.Dev.debug(logTag, LocationAccess.decodeString(""));
            return true;
        } else if (keyInfo.getOrigin() == 1) {
            // 1 is KeyProperties.ORIGIN_GENERATED
            return true;
        } else {
            return false;
        }
    }

    private static KeyInfo getKeyInfo(PrivateKey privateKey, String provider) {
        // KeyInfo exists only from API 23 on, and the null-key test keeps getAlgorithm() from
        // being called on null.
        if (!DeviceCompat.HardwareStrongID.isTertiaryCheckPassed() || DeviceCompat.Build.VERSION.sdkIntValue < 23 || privateKey == null) {
            return null;
        }
        try {
            // A KeyFactory from the same provider converts the key into its KeyInfo spec; a key it
            // cannot describe raises InvalidKeySpecException, which is caught below and turned
            // into null.
            return KeyFactory.getInstance(privateKey.getAlgorithm(), provider).getKeySpec(privateKey, KeyInfo.class);
        } catch (NoSuchAlgorithmException e) {
            Log.Dev.error(logTag, LocationAccess.decodeString(""), e.toString());
            AppCompatDelegate.getInstance().recordThrowable(e);
            return null;
        } catch (NoSuchProviderException | InvalidKeySpecException e2) {
            GeneralSecurityException generalSecurityException = e2;
            Log.error(logTag, LocationAccess.decodeString(""), generalSecurityException.toString());
            AppCompatDelegate.getInstance().recordThrowable(generalSecurityException);
            return null;
        } catch (Throwable th) {
            Log.logAll(logTag, LocationAccess.decodeString(""), new String[]{th.toString()});
            AppCompatDelegate.getInstance().recordThrowable(th);
            return null;
        }
    }

    /**
     * Unlike checkKeyOrigin, an unreadable KeyInfo answers false here, so a key is only reported
     * as hardware-backed when the keystore confirms it.
     */
    public static boolean isInsideSecureHardware(PrivateKey privateKey, String provider) {
        KeyInfo keyInfo = getKeyInfo(privateKey, provider);
        if (keyInfo == null) {
            Log.Dev.debug(logTag, LocationAccess.decodeString(""));
            return false;
        }
        boolean isInsideSecureHardware = keyInfo.isInsideSecureHardware();
        Log.Dev.debug(logTag, LocationAccess.decodeString("") + isInsideSecureHardware);
        return isInsideSecureHardware;
    }
}
