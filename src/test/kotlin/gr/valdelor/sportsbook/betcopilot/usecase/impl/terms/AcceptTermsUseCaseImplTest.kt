package gr.valdelor.sportsbook.betcopilot.usecase.impl.terms

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.interfaces.UserHelperIf
import common.models.UserDto
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcceptTermsUseCaseImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = DefaultDataStoreHelper(
        context, SharedPrefsStore(context, "defaultDataStore"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )
    private var user: UserDto? = null
    private val userHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserHelperIf::class.java)) { _, method, _ ->
        if (method.name == "getUser") user else null
    } as UserHelperIf

    private val accept = AcceptTermsUseCaseImpl(store, userHelper)
    private val accepted = AreTermsAcceptedUseCaseImpl(store, userHelper)

    private fun logIn(customerId: Int) {
        user = UserDto().apply { setCustomerId(customerId) }
    }

    @Test
    fun acceptedTermsCountForTheCustomerWhoAcceptedThemOnly() = runBlocking {
        logIn(1001)
        assertFalse(accepted())
        assertTrue(accept().isSuccess)
        assertTrue(accepted())

        logIn(1002)
        assertFalse(accepted())
    }

    @Test
    fun withNoUserTheTermsCannotBeAcceptedAndCountAsNotAccepted() = runBlocking {
        val result = accept()
        assertTrue(result.exceptionOrNull() is IllegalStateException)
        assertFalse(accepted())
    }
}
