package com.selrinix.network.base

import androidx.test.core.app.ApplicationProvider
import com.selrinix.android_utils.encryption.StringEncryptor
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.territories.domain.model.Territory
import common.helpers.territories.adapters.BaseUrlAdapter
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    private val store = SharedPrefsStore(ApplicationProvider.getApplicationContext(), "session_${UUID.randomUUID()}")
    private val decrypted = mutableListOf<String>()
    private var decryptFails = false

    private val encryptor = object : StringEncryptor {
        override fun encrypt(input: String?): String = "enc($input)"
        override fun decrypt(input: String): String {
            decrypted += input
            if (decryptFails) throw IllegalStateException("bad key")
            return input.removePrefix("enc(").removeSuffix(")")
        }
    }

    private val urls = BaseUrlAdapter(object : BaseUrlStore {
        override fun getBaseUrl() = "https://www.example.test/"
        override fun getFallbackUrl() = "https://fallback.example.test/"
        override fun resolveUrl(territory: Territory, targetUrl: String?): String? = null
        override fun refresh() = Unit
        override fun getCustomUrl(): String? = null
        override fun reset() = Unit
    })

    private fun manager() = SessionManager(urls, encryptor, store)

    @Test
    fun theLoggedInStateStartsFromTheStoredFlagAndFollowsItsWrites() {
        assertFalse(manager().getFlow().value)

        store.setBlocking("IS_LOGGED_IN", true)
        val session = manager()
        assertTrue(session.getFlow().value)

        store.setBlocking("IS_LOGGED_IN", false)
        assertFalse(session.getFlow().value)
        store.setBlocking("IS_LOGGED_IN", true)
        assertTrue(session.getFlow().value)
    }

    @Test
    fun theTokenIsTheDecryptedStoredUserAndNoneWhenMissingBlankOrUnreadable() {
        val session = manager()
        assertNull(session.getToken())
        store.setBlocking("__USERNAME__", "  ")
        assertNull(session.getToken())
        assertEquals(emptyList<String>(), decrypted)

        store.setBlocking("__USERNAME__", "enc(u42)")
        assertEquals("u42", session.getToken())

        decryptFails = true
        assertNull(session.getToken())
        assertEquals(listOf("enc(u42)", "enc(u42)"), decrypted)
    }
}
