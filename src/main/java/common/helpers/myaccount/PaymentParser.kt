package common.helpers.myaccount

import com.selrinix.android_utils.primitives.ColorParser
import com.selrinix.logging.Logger3
import common.helpers.analytics.casinoHub.CasinoHubAnalytics
import org.json.JSONException
import org.json.JSONObject

object PaymentParser {
    fun parseIsReadyToPayInfo(jsonData: String) = PaymentModels.IsReadyToPayInfo(
        allowedCardNetworks = ColorParser.getStringList(jsonData, "supportedNetworks"),
        allowedCardAuthMethods = ColorParser.getStringList(jsonData, "allowedCardAuthMethods"),
        gateway = ColorParser.getString(jsonData, "gateway") ?: "",
        gatewayMerchantId = ColorParser.getString(jsonData, "gatewayMerchantId") ?: "",
        merchantId = ColorParser.getString(jsonData, "merchantId") ?: "",
        androidTestingMode = ColorParser.getBoolean(jsonData, "androidTestingMode") ?: true,
        canMakePaymentsRedirectUrl = ColorParser.getString(jsonData, "canMakePaymentsRedirectUrl") ?: "",
        canMakePaymentsAlertMessage = ColorParser.getString(jsonData, "canmakepaymentsalertmessage") ?: "",
        playStoreErrorMessage = ColorParser.getString(jsonData, "playStoreAppVersionAlertMessage") ?: "",
        isNewLayout = ColorParser.getBoolean(jsonData, "isNewLayout") ?: false,
    )

    fun parseGooglePaymentInfo(jsonData: String): PaymentModels.GooglePaymentInfo {
        // An empty payload, a missing "amount" or a non-numeric one all yield 0.0; only the parse
        // error is logged.
        val amount = if (jsonData.isNotEmpty()) {
            try {
                JSONObject(jsonData).getDouble("amount")
            } catch (e: JSONException) {
                Logger3.logException(e)
                0.0
            }
        } else {
            0.0
        }

        return PaymentModels.GooglePaymentInfo(
            nativesCompletePaymentUrl = ColorParser.getString(jsonData, "nativesCompletePaymentUrl") ?: "",
            nativesCancelPaymentUrl = ColorParser.getString(jsonData, "nativesCancelPaymentUrl") ?: "",
            merchantName = ColorParser.getString(jsonData, "merchantName") ?: "",
            amount = amount,
            currencyCode = ColorParser.getString(jsonData, "currencyCode") ?: "",
            countryCode = ColorParser.getString(jsonData, "countryCode") ?: "",
            allowedCardNetworks = ColorParser.getStringList(jsonData, "supportedNetworks"),
            allowedCardAuthMethods = ColorParser.getStringList(jsonData, "allowedCardAuthMethods"),
            gateway = ColorParser.getString(jsonData, "gateway") ?: "",
            gatewayMerchantId = ColorParser.getString(jsonData, "gatewayMerchantId") ?: "",
            merchantId = ColorParser.getString(jsonData, "merchantId") ?: "",
            androidTestingMode = ColorParser.getBoolean(jsonData, "androidTestingMode") ?: true,
        )
    }

    /**
     * From "data:application/pdf;base64,AAA" base64String is "AAA" (after the last comma) and type
     * is "application/pdf" (between the last colon and the first semicolon); a missing "dataUri"
     * leaves both null.
     */
    fun parseDataUri(jsonData: String?) =
        PaymentModels.DocumentInfo(
            base64String = ColorParser.getString(jsonData, "dataUri")?.split(",")?.last(),
            type = ColorParser.getString(jsonData, "dataUri")
                ?.split(":")
                ?.last()
                ?.split(";")
                ?.firstOrNull(),
            name = ColorParser.getString(jsonData, "fileName"),
        )

    fun parseAnalyticsEvent(jsonData: String?): CasinoHubAnalytics {
        val properties = CasinoHubAnalytics()
        properties.eventName = ColorParser.getString(jsonData, "event") ?: ""
        // Every top-level key of the payload is copied into properties, including "event" itself.
        properties.properties.values.putAll(ColorParser.toMap(jsonData))
        return properties
    }
}
