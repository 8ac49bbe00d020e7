/*
 * Parses JSON text from a caller into the PaymentModels types and into a CasinoHubAnalytics event,
 * reading each field by key through the android_utils helpers. Where a helper returns null for a
 * string or flag, the field falls back to a default: an empty string for text, true for
 * androidTestingMode and false for isNewLayout. DocumentInfo is the exception and keeps nulls as
 * they come.
 */
package common.helpers.myaccount

import com.selrinix.android_utils.primitives.getBooleanField
import com.selrinix.android_utils.primitives.getStringField
import com.selrinix.android_utils.primitives.getStringListField
import com.selrinix.android_utils.primitives.parseStringMap
import com.selrinix.logging.Logger3
import common.helpers.analytics.casinoHub.CasinoHubAnalytics
import org.json.JSONException
import org.json.JSONObject

object PaymentParser {
    fun parseIsReadyToPayInfo(jsonData: String) = PaymentModels.IsReadyToPayInfo(
        allowedCardNetworks = getStringListField(jsonData, "supportedNetworks"),
        allowedCardAuthMethods = getStringListField(jsonData, "allowedCardAuthMethods"),
        gateway = getStringField(jsonData, "gateway") ?: "",
        gatewayMerchantId = getStringField(jsonData, "gatewayMerchantId") ?: "",
        merchantId = getStringField(jsonData, "merchantId") ?: "",
        androidTestingMode = getBooleanField(jsonData, "androidTestingMode") ?: true,
        canMakePaymentsRedirectUrl = getStringField(jsonData, "canMakePaymentsRedirectUrl") ?: "",
        canMakePaymentsAlertMessage = getStringField(jsonData, "canMakePaymentsAlertMessage")
            ?: getStringField(jsonData, "canmakepaymentsalertmessage") ?: "",
        playStoreErrorMessage = getStringField(jsonData, "playStoreAppVersionAlertMessage") ?: "",
        isNewLayout = getBooleanField(jsonData, "isNewLayout") ?: false,
    )

    fun parseGooglePaymentInfo(jsonData: String): PaymentModels.GooglePaymentInfo {
        // The amount is read with org.json directly. Empty input gives 0.0, and invalid JSON or a
        // missing or non-numeric amount is logged and also gives 0.0.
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
            nativesCompletePaymentUrl = getStringField(jsonData, "nativesCompletePaymentUrl") ?: "",
            nativesCancelPaymentUrl = getStringField(jsonData, "nativesCancelPaymentUrl") ?: "",
            merchantName = getStringField(jsonData, "merchantName") ?: "",
            amount = amount,
            currencyCode = getStringField(jsonData, "currencyCode") ?: "",
            countryCode = getStringField(jsonData, "countryCode") ?: "",
            allowedCardNetworks = getStringListField(jsonData, "supportedNetworks"),
            allowedCardAuthMethods = getStringListField(jsonData, "allowedCardAuthMethods"),
            gateway = getStringField(jsonData, "gateway") ?: "",
            gatewayMerchantId = getStringField(jsonData, "gatewayMerchantId") ?: "",
            merchantId = getStringField(jsonData, "merchantId") ?: "",
            androidTestingMode = getBooleanField(jsonData, "androidTestingMode") ?: true,
        )
    }

    fun parseDataUri(jsonData: String?) =
        PaymentModels.DocumentInfo(
            base64String = getStringField(jsonData, "dataUri")?.split(",")?.last(),
            type = getStringField(jsonData, "dataUri")
                ?.split(":")
                ?.last()
                ?.split(";")
                ?.firstOrNull(),
            name = getStringField(jsonData, "fileName"),
        )

    fun parseAnalyticsEvent(jsonData: String?): CasinoHubAnalytics {
        val properties = CasinoHubAnalytics()
        properties.eventName = getStringField(jsonData, "event") ?: ""
        // Every entry that parseStringMap returns is copied into the event's property values,
        // alongside the name taken from the event key.
        properties.properties.values.putAll(parseStringMap(jsonData) as Map<String, Any?>)
        return properties
    }
}
