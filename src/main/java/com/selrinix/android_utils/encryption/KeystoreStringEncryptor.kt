package com.selrinix.android_utils.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The app's [StringEncryptor] (no file gave one): AES/GCM with a key generated once and kept in the
 * AndroidKeyStore (as `RsaKeystoreCipher` keeps its key); a ciphertext is the Base64 of iv + sealed bytes.
 *
 * Its callers use it in both orders: `UserPreferences` stores `decrypt(value)` and reads it back with
 * `encrypt(stored)` ("Reading reverses storage"), while `SessionManager` reads the stored user name with
 * `decrypt`. So each method opens its input when the input is a ciphertext of this key (the GCM tag
 * proves it) and seals it otherwise: either method undoes what the other (or itself) gave.
 */
class KeystoreStringEncryptor : StringEncryptor {

    override fun encrypt(input: String?): String = transform(input ?: "")

    override fun decrypt(input: String): String = transform(input)

    private fun transform(input: String): String = open(input) ?: seal(input)

    private fun seal(plain: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key()) }
        val sealed = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(cipher.iv + sealed, Base64.NO_WRAP)
    }

    /** The plain text of a ciphertext of this key; null for anything else. */
    private fun open(text: String): String? {
        val bytes = try {
            Base64.decode(text, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            return null
        }
        if (bytes.size < IV_SIZE + TAG_BITS / 8) return null
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: javax.crypto.AEADBadTagException) {
            null
        }
    }

    @Synchronized
    private fun key(): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(ALIAS, null) as? SecretKey)?.let { return it }
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).apply {
            init(
                KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build()
            )
        }.generateKey()
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val ALIAS = "string_encryptor"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
