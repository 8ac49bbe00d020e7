package common.initialization.initializers

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.selrinix.contracts.SuspendingAction
import common.encryption.RsaKeystoreCipher
import common.helpers.logThrowable
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.RSAKeyGenParameterSpec

/**
 * Concrete implementation of [SuspendingAction] that initializes the Android Keystore
 * and ensures an RSA key pair exists under the helper's alias.
 */
class KeystoreInitializerImpl(
    private val keyStoreHelper: RsaKeystoreCipher,
) : SuspendingAction {
    override suspend fun execute() {
        // The key alias is the helper's androidId, so a key made under one id is not found under
        // another.
        val alias = keyStoreHelper.androidId
        var hasKey = false

        // 1. Check if the key already exists in the Android Keystore
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The Android keystore needs load(null) before it can be queried.
            keyStore.load(null)
            hasKey = keyStore.containsAlias(alias)
        } catch (e: Exception) {
            // A failed lookup is logged and not treated as a missing key, so an existing key is
            // never replaced.
            logThrowable(e)
            return
        }

        // 2. Generate a new RSA keypair if one does not exist
        if (!hasKey) {
            try {
                // The "AndroidKeyStore" provider creates the pair inside the keystore under the
                // alias; the returned pair is not kept.
                val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

                val parameterSpec = KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
                )
                    .setAlgorithmParameterSpec(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setDigests(
                        KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA384,
                        KeyProperties.DIGEST_SHA512
                    )
                    .setUserAuthenticationRequired(false)
                    .build()

                kpg.initialize(parameterSpec)
                kpg.generateKeyPair()
            } catch (e: NoSuchProviderException) {
                throw RuntimeException(e)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: InvalidAlgorithmParameterException) {
                throw RuntimeException(e)
            }
        }
    }
}
