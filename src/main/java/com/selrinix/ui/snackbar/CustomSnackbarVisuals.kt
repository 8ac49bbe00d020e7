/*
 * Holds the style, localized title and action text for a custom snackbar, and implements the
 * material3 SnackbarVisuals contract so a snackbar host can carry it. The host's own action label
 * is fixed to null and a dismiss action is always requested. Equality and hashing are written out
 * by hand over the content properties.
 */
package com.selrinix.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.selrinix.ui.utils.UiText

class CustomSnackbarVisuals(
    val style: SnackbarStyle = SnackbarStyle.InformativeStyle.Instance,
    val snackbarTitle: UiText = UiText.EmptyText,
    val actionTitle: UiText = UiText.EmptyText,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    override val message: String = "",
) : SnackbarVisuals {
    /**
     * Always null, so the host's built-in action slot stays empty; action text travels in
     * actionTitle as UiText instead.
     */
    override val actionLabel: String?
        get() = null
    override val withDismissAction: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomSnackbarVisuals) return false

        if (style != other.style) return false
        if (snackbarTitle != other.snackbarTitle) return false
        if (actionTitle != other.actionTitle) return false
        if (duration != other.duration) return false
        if (message != other.message) return false
        // actionLabel is skipped here because it is always null; withDismissAction is always true,
        // so this comparison always holds.
        return withDismissAction == other.withDismissAction
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + snackbarTitle.hashCode()
        result = 31 * result + actionTitle.hashCode()
        // On a nullable value, Kotlin's hashCode gives 0 for null, so this term is always 0.
        result = 31 * result + actionLabel.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + withDismissAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomSnackbarVisual(" +
            "style=$style, " +
            "snackbarTitle=$snackbarTitle, " +
            "actionTitle=$actionTitle, " +
            "actionLabel=$actionLabel, " +
            "duration=$duration, " +
            "message=$message, " +
            "withDismissAction=$withDismissAction)"
    }

}
