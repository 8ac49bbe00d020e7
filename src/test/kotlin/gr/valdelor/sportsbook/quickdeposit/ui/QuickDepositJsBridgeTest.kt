package gr.valdelor.sportsbook.quickdeposit.ui

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.selrinix.network.serializer.JsonSerializer2
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Type

/**
 * The bet slip's quick deposit page talking to the app: its outcomes with their close flag and
 * notification, and the payloads it sends that are dropped.
 */
class QuickDepositJsBridgeTest {

    /** Reads JSON with Gson; an unreadable payload gives null, as the app's serializer does. */
    private val serializer = object : JsonSerializer2 {
        override fun serialize(`object`: Any?): String = Gson().toJson(`object`)
        override fun <T> fromJson(json: String?, type: Type): T? =
            try { Gson().fromJson<T>(json, type) } catch (e: Exception) { null }
        override fun <T> fromJsonArray(jsonArray: JsonArray?, type: Type): T? = error("not used")
        override fun fromJsonElement(jsonElement: JsonElement?): Any? = error("not used")
    }

    private val calls = mutableListOf<String>()
    private val bridge = QuickDepositJsBridge(
        serializer,
        onSuccess = { close, message -> calls += "success $close '$message'" },
        onFail = { close, message -> calls += "fail $close '$message'" },
        onTimeout = { close, message -> calls += "timeout $close '$message'" },
        onDismiss = { close -> calls += "dismiss $close" },
        onAnalyticsEvent = { calls += "analytics $it" },
        onGooglePayIsReadyToPay = { calls += "readyToPay '$it'" },
        onGooglePayNativesDeposit = { calls += "deposit '$it'" },
        onDownloadDocument = { calls += "download $it" },
    )

    @Test
    fun eachOutcomeReachesItsHandlerWithTheModalClosedOnlyWhenAsked() {
        bridge.quickDepositSuccess("""{"outcome":"ok","shouldCloseModal":true,"notificationMessage":"Deposited"}""")
        bridge.quickDepositFail("""{"shouldCloseModal":false,"notificationMessage":"Declined"}""")
        bridge.quickDepositTimeout("""{}""")
        bridge.quickDepositDismiss("""{"shouldCloseModal":true}""")

        assertEquals(
            listOf("success true 'Deposited'", "fail false 'Declined'", "timeout false ''", "dismiss true"),
            calls,
        )
    }

    @Test
    fun unreadableOutcomesAndEmptyDocumentsAreDroppedWhileOtherPayloadsPassAsTheyCome() {
        bridge.quickDepositSuccess("not json")
        bridge.quickDepositDismiss("[1,2]")
        bridge.downloadDocument("")
        bridge.downloadDocument(null)
        bridge.googlepayisreadytopay(null)
        bridge.googlepaynativesdeposit(null)
        assertEquals(emptyList<String>(), calls)

        bridge.downloadDocument("https://doc")
        bridge.googlepayisreadytopay("")
        bridge.googlepaynativesdeposit("{\"amount\":5}")
        bridge.sendAnalyticsEvent("{broken")
        assertEquals(
            listOf("download https://doc", "readyToPay ''", "deposit '{\"amount\":5}'", "analytics {broken"),
            calls,
        )
    }
}
