package common.helpers.myaccount

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentParserTest {

    @Test
    fun aPaymentRequestKeepsItsAmountAndNetworksAndFallsBackOnMissingFields() {
        val info = PaymentParser.parseGooglePaymentInfo(
            """{"amount":12.5,"currencyCode":"EUR","supportedNetworks":["VISA","MASTERCARD"]}""",
        )

        assertEquals(12.5, info.amount, 0.0)
        assertEquals("EUR", info.currencyCode)
        assertEquals(listOf("VISA", "MASTERCARD"), info.allowedCardNetworks)
        assertEquals("", info.merchantName)
        assertEquals(true, info.androidTestingMode)
        assertEquals(0.0, PaymentParser.parseGooglePaymentInfo("""{"amount":"none"}""").amount, 0.0)
    }

    @Test
    fun aDataUriSplitsIntoItsTypeAndBase64Content() {
        val document = PaymentParser.parseDataUri(
            """{"dataUri":"data:application/pdf;base64,QUJD","fileName":"receipt.pdf"}""",
        )

        assertEquals(PaymentModels.DocumentInfo("QUJD", "application/pdf", "receipt.pdf"), document)
        assertNull(PaymentParser.parseDataUri("{}").type)
    }

    @Test
    fun aReadyToPayAnswerKeepsItsCamelCaseAlertMessage() {
        val info = PaymentParser.parseIsReadyToPayInfo(
            """{"canMakePaymentsAlertMessage":"Google Pay is unavailable","canMakePaymentsRedirectUrl":"https://x/deposit"}""",
        )

        assertEquals("Google Pay is unavailable", info.canMakePaymentsAlertMessage)
        assertEquals("https://x/deposit", info.canMakePaymentsRedirectUrl)
    }
}
