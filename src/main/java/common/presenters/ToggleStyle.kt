/*
 * Defines fixed toggle looks as subclasses of a sealed base. The base has three mutable properties
 * that start as a rounded, opaque, enabled style. Each subclass overwrites them in its init block,
 * which runs after the base initializers.
 */
package common.presenters

import com.betano.sportsbook.R
import common.presenters.PresenterStyle.*

sealed class ToggleStyle {
    var colorStyle: PresenterStyle = RoundedStyle()
    var isTransparent: Boolean = false
    var isEnabled: Boolean = true

    /**
     * just a style class that includes a styled property bag.
     * this approach allows individual styling via dedicated styling classes such as [TransparentStyle] ...
     */
    class ConditionalStyle(isPlayNow: Boolean) : ToggleStyle() {
        init {
            colorStyle =
                if (isPlayNow)
                    OutlinedStyle().apply {
                        cornerRadius = 0
                        textColorAttr = R.attr.fgYellowBold
                    }
                else
                    PlainStyle().apply {
                        cornerRadius = 0
                    }

            isTransparent = false
            // With isPlayNow true the toggle is enabled and uses an outlined style with
            // fgYellowBold text; with false it uses the square plain style and is disabled.
            isEnabled = isPlayNow
        }
    }

    class DefaultStyle : ToggleStyle() {
        init {
            colorStyle = RoundedStyle()
            isTransparent = false
            isEnabled = true
        }
    }

    class TransparentStyle : ToggleStyle() {
        init {
            colorStyle = FilledStyle().apply {
                cornerRadius = 0
                alpha = 0.5f
                backgroundRes = R.color.transparent
            }

            // Transparent toggles are always disabled and use a square filled style at alpha 0.5
            // over a transparent background.
            isTransparent = true
            isEnabled = false
        }
    }

    class SelectableStyle(isSelected: Boolean) : ToggleStyle() {
        /**
         * Only colorStyle is replaced, so isTransparent stays false and isEnabled stays true from
         * the base. The text attribute is fgYellowBold when selected and fgGrayEmphasis otherwise.
         */
        init {
            colorStyle = CompactStyle().apply {
                cornerRadius = 8
                textColorAttr =
                    if (isSelected) R.attr.fgYellowBold
                    else R.attr.fgGrayEmphasis
            }
        }
    }
}
