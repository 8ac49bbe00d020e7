package com.raltefen.kds

import com.raltefen.kds.semantics.dark.DarkSemantics
import com.raltefen.kds.utils.BackgroundColors
import com.raltefen.kds.utils.Border
import com.raltefen.kds.utils.Effect
import com.raltefen.kds.utils.ForegroundColors
import com.raltefen.kds.utils.OverlayColors
import com.raltefen.kds.utils.TextColors
import com.raltefen.kds.utils.ThemeTokens

/**
 * Every instance reads the same registry members. Two DarkColors therefore compare equal, which
 * the theme's mode detection relies on.
 */
class DarkColors(): ThemeTokens {
    private val background = DarkSemantics.semanticsRegistry
    private val foreground = DarkSemantics.tertiarySemantics
    private val border = DarkSemantics.neutralSemantics
    private val text = DarkSemantics.accentSemantics
    private val overlay = DarkSemantics.primarySemantics
    private val effect = DarkSemantics.secondarySemantics

    override fun getEffect(): Effect = effect

    override fun getBackground(): BackgroundColors = background

    override fun getForeground(): ForegroundColors = foreground

    override fun getBorder(): Border = border
    override fun getText(): TextColors = text

    override fun getOverlay(): OverlayColors = overlay

    /**
     * This combines the same six fields that equals compares, with the usual 31 multiplier, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + foreground.hashCode()
        result = 31 * result + border.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + overlay.hashCode()
        result = 31 * result + effect.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another DarkColors can match, even if a different ThemeTokens returns identical
        // groups.
        if (other !is DarkColors) return false

        if (background != other.background) return false
        if (foreground != other.foreground) return false
        if (border != other.border) return false
        if (text != other.text) return false
        if (overlay != other.overlay) return false
        if (effect != other.effect) return false

        return true
    }
    override fun toString(): String =
        "Dark(bg=$background, fg=$foreground, border=$border, text=$text, overlay=$overlay, effect=$effect)"
}
