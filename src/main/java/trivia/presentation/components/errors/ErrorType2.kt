/*
 * Sealed set of error descriptions, one per error screen variant, each carrying text resources
 * that the screens resolve while composing; every variant is open, so subclasses can preset the
 * values.
 */
package trivia.presentation.components.errors

import com.selrinix.ui.utils.UiText

sealed interface ErrorType2 {

    /**
     * When buttonText is left null, IconErrorContent draws no button at all, and buttonIcon is
     * then never shown; buttonIcon has no default, so callers must pass it even when null.
     */
    open class IconErrorType(
        val iconRes: Int,
        val title: UiText.ResourceText,
        val description: UiText.ResourceText,
        val buttonText: UiText? = null,
        val buttonIcon: Int?,
    ) : ErrorType2


    open class ActionErrorType(
        val title: UiText.ResourceText,
        val description: UiText.ResourceText,
        val buttonText: UiText.ResourceText
    ) : ErrorType2

    open class RetryErrorType(
        val title: UiText.ResourceText,
        val description: UiText.ResourceText,
        val buttonText: UiText.ResourceText
    ) : ErrorType2

}
