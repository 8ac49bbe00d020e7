package com.selrinix.sportsbook.betting_common.presentation.dialog

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText.DynamicText
import com.selrinix.ui.utils.UiText.ResourceText
import com.selrinix.ui.utils.UiText

/**
 * Data model that defines the content and behavior of a [BettingDialogContent].
 *
 * This class provides a declarative way to configure the appearance of the dialog,
 * supporting different content types (Text) using [UiText].
 *
 * @property message The dialog body.
 * @property title Optional header. It is nullable and hidden if not provided.
 * @property primaryAction Configuration for the default button of the dialog. The default text is 'OK'.
 * @property secondaryAction Optional configuration for a secondary button of the dialog. It is nullable and hidden if not provided.
 * @property onCancel Optional callback for when the dialog is cancelled.
 * @property isCancelable If dialog is cancelable or not. Default is set to 'true'.
 */
data class BettingDialogData(
    val message: UiText,
    val title: UiText? = null,
    val primaryAction: BettingDialogButtonData = BettingDialogButtonData(
        text = ResourceText(R.string.generic___ok_caps)
    ),
    val secondaryAction: BettingDialogButtonData? = null,
    val onCancel: (() -> Unit)? = null,
    val isCancelable: Boolean = true
) {
    /**
     * Secondary constructor to support a [DynamicText] message with a [ResourceText] title
     * while maintaining [UiText] as the primary internal handler.
     */
    constructor(
        message: DynamicText,
        title: ResourceText?
    ) : this(
        message = message as UiText,
        title = title
    )

    /**
     * Secondary constructor to support [UiText] (e.g., messages) while maintaining [UiText] as the primary internal handler.
     */
    constructor(
        message: UiText,
        primaryAction: BettingDialogButtonData,
        secondaryAction: BettingDialogButtonData?
    ) : this(
        message = message,
        title = null,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        onCancel = null,
        isCancelable = true
    )
}
