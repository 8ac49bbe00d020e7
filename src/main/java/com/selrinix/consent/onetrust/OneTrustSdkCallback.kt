/*
 * Receives the consent SDK's initialization result and pushes it into the helper. On success it
 * registers the helper as the SDK's event listener, sets the state to Initialized with whether the
 * SDK wants its banner shown, refreshes the vendor consents and logs the outcome. On failure it
 * logs a ConsentInitializationException and sets the state to FailedToInitialize.
 */
package com.selrinix.consent.onetrust

import com.selrinix.consent.CookieConsentHelper.CookieConsentState
import com.selrinix.consent.log.ConsentInitializationException
import com.selrinix.logging.logError
import com.selrinix.logging.logException
import com.selrinix.logging.logWarn
import com.selrinix.logging.targets.LoggerType
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse

class OneTrustSdkCallback(
    val sdk: OTPublishersHeadlessSDK,
    val helper: OneTrustCookieConsentHelper,
) : OTCallback {
    override fun onSuccess(otSuccessResponse: OTResponse) {
        // The listener is registered before the state changes, so the helper already receives SDK
        // events once the state reads Initialized.
        sdk.addEventListener(helper)
        helper.stateFlow.value = CookieConsentState.Initialized(sdk.shouldShowBanner())
        helper.updateVendorConsents(intersection = true)
        logWarn(tag = "\ud83c\udf6a OneTrust - SDKs Consents", message = "sdkConsentStatuses = ${helper.sdkConsentStatuses}", targets = *arrayOf(LoggerType.CONSOLE))
        // The data size falls back to 0 when responseData is null.
        logError(tag = "\ud83c\udf6a OneTrust - SDKs Consents", message = "Successfully initialized the sdk (response code: ${otSuccessResponse.responseCode}, data size: ${otSuccessResponse.responseData?.length ?: 0} chars)")
    }

    override fun onFailure(otErrorResponse: OTResponse) {
        logException("\ud83c\udf6a OneTrust - SDKs Consents", ConsentInitializationException("Failed to initialize the sdk (response code: ${otErrorResponse.responseCode}, response message: ${otErrorResponse.responseMessage})", null))
        helper.stateFlow.value = CookieConsentState.FailedToInitialize
    }
}
