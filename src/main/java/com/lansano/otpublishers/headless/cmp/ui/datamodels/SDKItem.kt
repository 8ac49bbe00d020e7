/*
 * Describes one SDK entry by id and name, with separate consent and toggle states.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

data class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: ConsentState,
    val toggleStatus: ConsentState,
)
