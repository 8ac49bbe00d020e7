/*
 * Spinner settings, built only inside this module; accessibleName is optional.
 */
package com.raltefen.kds.ui.models

data class KdsSpinnerUiModel internal constructor(
    val size: KdsSpinnerSize = KdsSpinnerSize.Md,
    val isDecorative: Boolean = false,
    val accessibleName: String? = null,
)
