package com.callaria.geolocation.auth.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GatewayStorageTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val old: SharedPreferences = context.getSharedPreferences("gateway_old", Context.MODE_PRIVATE)

    // The device key store is not there under Robolectric: the encrypted store is built on plain
    // preferences with a cipher that leaves the bytes as they are.
    private val encrypted: EncryptedSharedPreferences = run {
        val plain = context.getSharedPreferences("gateway_encrypted", Context.MODE_PRIVATE)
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
            newInstance("gateway_encrypted", "master", plain, aead, keyAead) as EncryptedSharedPreferences
        }
    }

    @Test
    fun theOldEntriesMoveOnceAsTextAndTheOldStoreIsCleared() {
        old.edit().putString("GATEWAY_CLIENT_ID_KEY", "client-1").putLong("GATEWAY_CLIENT_ID_TIMESTAMP_KEY", 1_700_000_000_000L).commit()

        val storage = GatewayStorage(old, encrypted)

        assertEquals("client-1", storage.readString("GATEWAY_CLIENT_ID_KEY"))
        assertEquals("1700000000000", storage.readString("GATEWAY_CLIENT_ID_TIMESTAMP_KEY"))
        assertTrue(old.all.isEmpty())

        old.edit().putString("GATEWAY_CLIENT_ID_KEY", "client-2").commit()
        assertEquals("client-1", GatewayStorage(old, encrypted).readString("GATEWAY_CLIENT_ID_KEY"))
        assertEquals("client-2", old.getString("GATEWAY_CLIENT_ID_KEY", null))
    }

    @Test
    fun withNothingToMoveTheMigrationWaitsAndASavedAuthenticationIsReadBack() {
        val storage = GatewayStorage(old, encrypted)
        assertEquals("", storage.readString("GATEWAY_PERSON_ID_KEY"))

        old.edit().putString("GATEWAY_PERSON_ID_KEY", "person-0").commit()
        val later = GatewayStorage(old, encrypted)
        assertEquals("person-0", later.readString("GATEWAY_PERSON_ID_KEY"))

        later.saveAuthentication(GatewayAuthentication("client-3", "1700000000001", "person-3"))
        assertEquals("client-3", later.readString("GATEWAY_CLIENT_ID_KEY"))
        assertEquals("1700000000001", later.readString("GATEWAY_CLIENT_ID_TIMESTAMP_KEY"))
        assertEquals("person-3", later.readString("GATEWAY_PERSON_ID_KEY"))
    }
}
