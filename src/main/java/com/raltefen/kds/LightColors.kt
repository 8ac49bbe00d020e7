/*
 * Supplies the light token set: each instance reads six token groups from SemanticsRegistry when
 * it is built and hands them out through the ThemeTokens getters. Equality, hashing and toString
 * all go by those six groups, so two instances compare equal whenever the registry yields equal
 * groups. KdsThemeProvider depends on that equality to recognise the light palette and choose
 * light mode.
 */
package com.raltefen.kds

import com.raltefen.kds.semantics.light.SemanticsRegistry
import com.raltefen.kds.utils.BackgroundColors
import com.raltefen.kds.utils.Border
import com.raltefen.kds.utils.Effect
import com.raltefen.kds.utils.ForegroundColors
import com.raltefen.kds.utils.OverlayColors
import com.raltefen.kds.utils.TextColors
import com.raltefen.kds.utils.ThemeTokens

class LightColors(): ThemeTokens {
    /**
     * Each group is read from the registry once, when the instance is constructed.
     */
    private val background = SemanticsRegistry.utilityHub
    private val foreground = SemanticsRegistry.dataModel
    private val border = SemanticsRegistry.sessionState
    private val text = SemanticsRegistry.renderOptions
    private val overlay = SemanticsRegistry.engineConfig
    private val effect = SemanticsRegistry.storeSettings

    override fun getEffect(): Effect = effect

    override fun getBackground(): BackgroundColors = background

    override fun getForeground(): ForegroundColors = foreground

    override fun getBorder(): Border = border
    override fun getText(): TextColors = text

    override fun getOverlay(): OverlayColors = overlay

    /**
     * Folds the six fields in the same order equals checks them, multiplying by 31 at each step,
     * so instances that compare equal also hash alike.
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
        // Admits only LightColors, so another ThemeTokens with identical groups still counts as
        // different.
        if (other !is LightColors) return false

        if (background != other.background) return false
        if (foreground != other.foreground) return false
        if (border != other.border) return false
        if (text != other.text) return false
        if (overlay != other.overlay) return false
        if (effect != other.effect) return false

        return true
    }
    override fun toString(): String =
        "Light(bg=$background, fg=$foreground, border=$border, text=$text, overlay=$overlay, effect=$effect)"
}
