/*
 * Models each visual state of a shared action button as a sealed hierarchy. A renderer reads text,
 * icons, colors, clickability and spinner visibility from one type and can branch exhaustively
 * over the four variants.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction

import com.selrinix.ui.utils.UiText

sealed class ActionButtonState(
    open val text: UiText,
    open val leadingIconResId: Int? = null,
    open val clickable: Boolean = true,
    open val spinnerVisible: Boolean = false
) {
    /**
     * Declared in the body rather than the constructor, so it stays null unless a variant
     * overrides it; Loading never does.
     */
    open val trailingIconResId: Int? = null

    abstract val colors: ButtonColorsProvider

    /**
     * Each value passed to the base constructor is overridden here, so reads return this class's
     * own properties; clickable still defaults to false.
     */
    data class Custom(
        override val text: UiText.ResourceText,
        override val colors: ButtonColorsProvider.ButtonColorsVariant,
        override val leadingIconResId: Int? = null,
        override val trailingIconResId: Int? = null,
        override val clickable: Boolean = false,
        override val spinnerVisible: Boolean = false
    ) : ActionButtonState(
        text = UiText.EmptyText.EMPTY,
        leadingIconResId = leadingIconResId,
        clickable = false,
        spinnerVisible = false
    )

    /**
     * Does not override clickable or spinnerVisible, so it keeps the base defaults of true and
     * false.
     */
    data class Default(
        override val text: UiText.ResourceText,
        override val colors: ButtonColorsProvider.FilledButtonColors,
        override val leadingIconResId: Int? = null,
        override val trailingIconResId: Int? = null
    ) : ActionButtonState(text, leadingIconResId)

    /**
     * Text is always empty and both icons null.
     */
    data class Loading(
        override val colors: ButtonColorsProvider.TonalButtonColors,
        override val clickable: Boolean = false,
        override val spinnerVisible: Boolean = true
    ) : ActionButtonState(
        text = UiText.EmptyText.EMPTY,
        clickable = false,
        spinnerVisible = true
    )

    data class Disabled(
        override val text: UiText.ResourceText,
        override val colors: ButtonColorsProvider,
        override val leadingIconResId: Int? = null,
        override val trailingIconResId: Int? = null,
        override val clickable: Boolean = false
    ) : ActionButtonState(text)
}
