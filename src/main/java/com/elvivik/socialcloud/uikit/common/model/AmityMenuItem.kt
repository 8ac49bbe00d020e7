package com.elvivik.socialcloud.uikit.common.model

/** A bottom sheet menu entry: its title, and whether it is shown in the alert colour. */
data class AmityMenuItem(
    val title: String,
    val isAlertItem: Boolean = false,
)
