/*
 * Holds the data classes that PaymentParser fills from JSON text: payment details for a Google Pay
 * request, settings used when checking readiness to pay, and a document taken from a data URI.
 */
package common.helpers.myaccount

/**
 * Only DocumentInfo subclasses PaymentModels; the other two classes are merely nested inside it.
 */
sealed class PaymentModels {
    data class GooglePaymentInfo(
        val nativesCompletePaymentUrl: String,
        val nativesCancelPaymentUrl: String,
        val merchantName: String,
        val amount: Double,
        val currencyCode: String,
        val countryCode: String,
        val allowedCardNetworks: List<String>,
        val allowedCardAuthMethods: List<String>,
        val gateway: String,
        val gatewayMerchantId: String,
        val merchantId: String,
        val androidTestingMode: Boolean,
    )

    data class IsReadyToPayInfo(
        val allowedCardNetworks: List<String>,
        val allowedCardAuthMethods: List<String>,
        val gateway: String,
        val gatewayMerchantId: String,
        val merchantId: String,
        val androidTestingMode: Boolean,
        val canMakePaymentsRedirectUrl: String,
        val canMakePaymentsAlertMessage: String,
        val playStoreErrorMessage: String,
        val isNewLayout: Boolean,
    )

    data class DocumentInfo(
        val base64String: String?,
        val type: String?,
        val name: String?,
    ) : PaymentModels()
}
