/*
 * Private enum pairing a status icon constant with its string test identifier.
 */
package com.selrinix.ui

private enum class StatusIconTestIds(val value: String) {
    STATUS_ICON("status_icon"),
}
