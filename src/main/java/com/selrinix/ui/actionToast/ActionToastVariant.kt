package com.selrinix.ui.actionToast

/**
 * Defines the visual variant of an [ActionToast].
 */
sealed interface ActionToastVariant {

    /** Toast displaying a success message. */
    data object Success : ActionToastVariant

    /** Toast displaying an error message. */
    data object Error : ActionToastVariant

    /** Toast displaying a warning message. */
    data object Warning : ActionToastVariant

    /** Toast displaying informational content. */
    data object Info : ActionToastVariant

    /** Toast with custom styling. */
    data class Custom(val style: ActionToastStyle) : ActionToastVariant
}
