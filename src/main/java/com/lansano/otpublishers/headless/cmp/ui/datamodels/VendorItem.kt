/*
 * One vendor's id, name and consent state, which stays mutable.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

data class VendorItem(
    val id: String,
    val name: String,
    var consentState: ConsentState
)
