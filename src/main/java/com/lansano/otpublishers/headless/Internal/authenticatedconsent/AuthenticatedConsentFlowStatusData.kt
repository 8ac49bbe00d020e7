/*
 * Immutable snapshot of four consent strings plus a Long timestamp, compared by value.
 */
package com.lansano.otpublishers.headless.Internal.authenticatedconsent

data class AuthenticatedConsentFlowStatusData(
    val otConsentStr: String,
    val iabTcString: String,
    val gppString: String,
    val gacString: String,
    val timeStamp: Long,
)
