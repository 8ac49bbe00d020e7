/*
 * Turns payment details supplied through addListener into a Google Pay PaymentDataRequest for a
 * card payment. addListener copies the fields of a GooglePaymentInfo into JSON pieces held in
 * lateinit properties. getPaymentDataRequest then assembles them, through buildCardPaymentMethod
 * and buildTransactionInfo, onto a base object carrying API version 2.0, and passes the JSON text
 * to PaymentDataRequest.fromJson. addListener has to run before getPaymentDataRequest, getToken or
 * getCustomerId, because those read the lateinit properties it sets. readyToPay is a separate flag
 * set through setPaymentEnabled.
 */
package common.helpers.myaccount

import android.content.Context
import com.google.android.gms.wallet.PaymentDataRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayRequestBuilder(
    context: Context,
    instanceProvider: MyAccountUtils,
) : PaymentAccountProvider {
    /**
     * Plain flag exposed through isPaymentEnabled; within this class only setPaymentEnabled
     * assigns it.
     */
    var readyToPay: Boolean = false
    private lateinit var merchantName: JSONObject
    /**
     * Shared by every call to getPaymentDataRequest, which writes its further keys into this same
     * object.
     */
    private val baseRequest =
        JSONObject().apply {
            put("apiVersion", 2)
            put("apiVersionMinor", 0)
        }
    private lateinit var allowedCardNetworks: JSONArray
    private lateinit var allowedCardAuthMethods: JSONArray
    private lateinit var amount: String
    private lateinit var countryCode: String
    private lateinit var currencyCode: String
    private lateinit var gatewayInfo: JSONObject
    lateinit var nativesCompletePaymentUrl: String
    lateinit var nativesCancelPaymentUrl: String

    override fun setPaymentEnabled(enabled: Boolean) {
        readyToPay = enabled
    }

    override fun isPaymentEnabled() = readyToPay

    /**
     * Returns the cancel URL stored by addListener.
     */
    override fun getToken() = nativesCancelPaymentUrl
    override fun addListener(paymentInfo: PaymentModels.GooglePaymentInfo) {
        nativesCompletePaymentUrl = paymentInfo.nativesCompletePaymentUrl
        nativesCancelPaymentUrl = paymentInfo.nativesCancelPaymentUrl
        merchantName = JSONObject().put("merchantName", paymentInfo.merchantName)
        // Double.toString is used, so an amount of 10.0 is sent as "10.0" and 12.5 as "12.5".
        amount = paymentInfo.amount.toString()
        currencyCode = paymentInfo.currencyCode
        countryCode = paymentInfo.countryCode
        allowedCardNetworks = JSONArray(paymentInfo.allowedCardNetworks)
        allowedCardAuthMethods = JSONArray(paymentInfo.allowedCardAuthMethods)
        val params = paymentInfo.gateway.let {
            mapOf("gateway" to it, "gatewayMerchantId" to paymentInfo.gatewayMerchantId)
        }
        // Yields an object with the keys gateway and gatewayMerchantId, which becomes the
        // parameters of the PAYMENT_GATEWAY tokenization specification.
        gatewayInfo = JSONObject(params)
    }

    /**
     * Returns the complete URL stored by addListener.
     */
    override fun getCustomerId(): String = nativesCompletePaymentUrl

    /**
     * Build PaymentDataRequest in order to ask Google Pay to process a payment.
     * Returns null if the request JSON cannot be built.
     */
    override fun getPaymentDataRequest(): PaymentDataRequest? {
        return try {
            // JSONObject.put replaces an existing key, so a repeated call overwrites the previous
            // call's values in baseRequest instead of starting from a fresh object.
            val request = baseRequest.apply {
                put("allowedPaymentMethods", JSONArray().put(buildCardPaymentMethod()))
                put("transactionInfo", buildTransactionInfo(amount))
                put("merchantInfo", merchantName)
                put("shippingAddressRequired", false)
            }
            PaymentDataRequest.fromJson(request.toString())
        } catch (e: JSONException) {
            null
        }
    }

    private fun buildCardPaymentMethod(): JSONObject {
        val paymentMethod = JSONObject()

        //parameters
        val cardParameters = JSONObject().apply {
            put("allowedAuthMethods", allowedCardAuthMethods)
            put("allowedCardNetworks", allowedCardNetworks)
            put("billingAddressRequired", true)
            put("billingAddressParameters", JSONObject().apply { put("format", "FULL") })
        }
        paymentMethod.put("type", "CARD")
        paymentMethod.put("parameters", cardParameters)
        val tokenizationSpecification = JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", gatewayInfo)
        }
        paymentMethod.put("tokenizationSpecification", tokenizationSpecification)

        return paymentMethod
    }

    @Throws(JSONException::class)
    private fun buildTransactionInfo(totalPrice: String): JSONObject {
        val transactionInfo = JSONObject()
        transactionInfo.put("totalPrice", totalPrice)
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("countryCode", countryCode)
        transactionInfo.put("currencyCode", currencyCode)

        return transactionInfo
    }
}
