package common.multiplefactorauth.twofactorauth.composables.autoCode.gms

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SmsRetrieverReceiverKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun sendSmsRetrieved(code: String) {
        activity.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra("code", code),
            SmsRetriever.SEND_PERMISSION,
        )
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aRetrievedSmsReachesTheLatestCallbackWhileTheEffectIsComposed() {
        val received = mutableListOf<String>()
        val prefix = mutableStateOf("first")
        activity.setContent {
            val current = prefix.value
            smsRetrievedEffect { intent -> received += "$current ${intent.getStringExtra("code")}" }
        }
        compose.waitForIdle()

        sendSmsRetrieved("1234")
        prefix.value = "second"
        compose.waitForIdle()
        sendSmsRetrieved("5678")

        assertEquals(listOf("first 1234", "second 5678"), received)
    }

    @Test
    fun leavingTheCompositionUnregistersTheReceiver() {
        val received = mutableListOf<String>()
        val listening = mutableStateOf(true)
        val receiversBefore = shadowOf(activity.application).registeredReceivers.size
        activity.setContent {
            if (listening.value) {
                smsRetrievedEffect { intent -> received += intent.getStringExtra("code").orEmpty() }
            }
        }
        compose.waitForIdle()
        assertEquals(receiversBefore + 1, shadowOf(activity.application).registeredReceivers.size)

        listening.value = false
        compose.waitForIdle()
        sendSmsRetrieved("1234")

        assertEquals(emptyList<String>(), received)
        assertEquals(receiversBefore, shadowOf(activity.application).registeredReceivers.size)
    }
}
