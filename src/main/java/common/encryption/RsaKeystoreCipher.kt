/*
 * Encrypts and decrypts strings with an RSA key pair that must already exist in the Android
 * Keystore under the device's Android ID. Encryption uses the certificate's public key and
 * decryption uses the private key, both with PKCS#1 padding. Ciphertext goes out as Base64 with no
 * line wrapping. Decryption expects that same format. Nothing here creates the key pair. Both
 * methods log any failure and return null instead of throwing.
 */
package common.encryption

import android.provider.Settings
import android.util.Base64
import common.helpers.AppUtils
import java.security.KeyStore
import javax.crypto.Cipher

class RsaKeystoreCipher {
    // The device's Android ID is used as the keystore alias
    val androidId = Settings.Secure.getString(AppUtils.appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Loads the keystore again on each call. Returns null when the alias is missing, when the
     * entry is not a private-key entry, or when loading throws.
     */
    private fun getKeyEntry(alias: String): KeyStore.PrivateKeyEntry? {
        return try {
            (KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getEntry(alias, null) as? KeyStore.PrivateKeyEntry)
        } catch (e: Exception) {
            null
        }
    }

    fun encrypt(plaintext: String): String? {
        return try {
            // If there is no entry, the key is null, so init below throws and the catch turns that
            // into a null result.
            val publicKey = getKeyEntry(androidId)?.certificate?.publicKey
            // PKCS#1 padding caps the input at the key size in bytes minus 11. For example, a
            // 2048-bit key allows at most 245 bytes of input. Longer input fails and returns null.
            Cipher.getInstance("RSA/NONE/PKCS1Padding").also { it.init(Cipher.ENCRYPT_MODE, publicKey) }.doFinal(plaintext.toByteArray()).let { Base64.encodeToString(it, Base64.NO_WRAP) }
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            null
        }
    }

    fun decrypt(encoded: String?): String? {
        return try {
            val privateKey = getKeyEntry(androidId)?.privateKey
            val cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding").apply {
                init(Cipher.DECRYPT_MODE, privateKey)
            }
            // A malformed or null input fails here and ends up in the outer catch, which logs it
            // and returns null.
            val decoded = try {
                Base64.decode(encoded, Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException("Invalid encoded ciphertext", e)
            }
            // Turns the bytes back into text with Kotlin's default UTF-8 decoding, which matches
            // the toByteArray call in encrypt.
            cipher.doFinal(decoded).let { String(it) }
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            null
        }
    }
}
