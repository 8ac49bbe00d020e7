package common.network.servererror

import co.datadome.sdk.DataDomeSDK
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import common.helpers.DataDomeHelper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataDomeRuleTest {

    private var baseUrl = "https://api.example.test/"
    private val urls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceUrlProvider::class.java)) { _, method, _ ->
        if (method.name == "getBaseUrl") baseUrl else null
    } as ServiceUrlProvider
    private val helper = DataDomeHelper(urls)
    private val rule = DataDomeRule(helper)

    private fun response(code: Int, headers: Map<String, String>) =
        ServerErrorContext("https://api.example.test/login", code, headers, "blocked")

    private val block = response(403, mapOf("x-dd-b" to "1", "Set-Cookie" to "datadome=abc; Path=/"))

    @Test
    fun onlyADataDomeBlockMatchesAndOnlyOnceTheSdkIsSetUp() {
        assertFalse(rule.matches(block))

        helper.dataDomeSdk = DataDomeSDK()
        assertTrue(rule.matches(block))
        assertFalse(rule.matches(response(403, mapOf("Set-Cookie" to "datadome=abc"))))
        assertFalse(rule.matches(response(500, mapOf("X-DD-B" to "1"))))
    }

    @Test
    fun aHandledBlockReachesTheSdkAndCountsAsHandledEvenWhenTheSdkCallFails() {
        helper.dataDomeSdk = DataDomeSDK()

        assertTrue(rule.handle(block))
        val nextRequest = mutableMapOf<String, String>()
        helper.addDataDomeHeaders(nextRequest)
        assertEquals("datadome=abc", nextRequest["Cookie"])

        baseUrl = "no url"
        assertTrue(rule.handle(response(403, mapOf("X-DD-B" to "1", "Set-Cookie" to "datadome=xyz"))))
        assertEquals("datadome=abc", helper.dataDomeSdk.cookie)
    }
}
