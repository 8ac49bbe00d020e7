package com.callaria.geolocation.ping.security.repository

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.callaria.geolocation.ping.security.entities.SecurityContext
import com.callaria.geolocation.ping.security.entities.SecurityParameters
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptedSecurityRepositoryTest {

    // The device key store is not there under Robolectric: the encrypted store is built on plain
    // preferences with a cipher that leaves the bytes as they are.
    private val preferences: EncryptedSharedPreferences = run {
        val plain = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("gateway_security", Context.MODE_PRIVATE)
        val aead = object : Aead {
            override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?) = plaintext
            override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?) = ciphertext
        }
        val keyAead = object : DeterministicAead {
            override fun encryptDeterministically(plaintext: ByteArray, associatedData: ByteArray?) = plaintext
            override fun decryptDeterministically(ciphertext: ByteArray, associatedData: ByteArray?) = ciphertext
        }
        EncryptedSharedPreferences::class.java.declaredConstructors.single().run {
            isAccessible = true
            newInstance("gateway_security", "master", plain, aead, keyAead) as EncryptedSharedPreferences
        }
    }
    private val repository = EncryptedSecurityRepository(preferences)

    private val context = SecurityContext(
        parameters = SecurityParameters(csrfToken = "token-1", csrfTimeToLiveMillis = 60_000L, publicKey = "key-1"),
        transactionId = "transaction-1",
        expirationTime = 1_700_000_060_000L,
    )

    @Test
    fun aSavedContextIsLoadedBackWholeUntilTheCsrfDataIsCleared() {
        assertNull(repository.loadSecurityContext())

        repository.saveSecurityContext(context)
        assertEquals(context, repository.loadSecurityContext())

        repository.setCsrfEnabled(true)
        repository.clearCsrfData()
        assertNull(repository.loadSecurityContext())
        assertTrue(preferences.getBoolean("GATEWAY_IS_CSRF_ENABLED", false))
    }

    @Test
    fun aContextWithAnyPartMissingIsNotLoaded() {
        val incomplete = listOf(
            context.copy(parameters = context.parameters.copy(csrfToken = "")),
            context.copy(parameters = context.parameters.copy(csrfTimeToLiveMillis = 0L)),
            context.copy(parameters = context.parameters.copy(publicKey = "")),
            context.copy(transactionId = ""),
            context.copy(expirationTime = 0L),
        )
        for (saved in incomplete) {
            repository.saveSecurityContext(saved)
            assertNull(saved.toString(), repository.loadSecurityContext())
        }
    }
}
