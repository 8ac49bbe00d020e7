/*
 * Defines the values a card header needs while composing: animation, background, paddings, text
 * style, title icon, icon color and icon size. `CustomCardStyle` returns values fixed at
 * construction. `DefaultCardStyle` reads most of its values from `KdsTheme` through the composer
 * it is given. Each accessor that takes a composer wraps its work in a replace group and needs a
 * non-null composer. Colors travel as `Long`-packed color values and sizes as raw `Float` dp
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.rewards.common.ui.cards

import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.text.TextStyle

abstract class CardStyle {
    abstract fun animation(composer: Composer?): AnimationSpec<*>

    /**
     * This is the only accessor without a composer, so no implementation can read theme values for
     * it.
     */
    abstract fun headerIconSize(): Float

    /**
     * The color comes back as a `Long` holding a color's packed bits; `toString` in
     * `CustomCardStyle` turns it back into a `Color` with `toULong`.
     */
    abstract fun background(composer: Composer?): Long

    abstract fun headerPaddings(composer: Composer?): Float

    abstract fun headerStyle(composer: Composer?): TextStyle

    /**
     * The result is a composable content lambda, or null when the header has no title icon.
     */
    abstract fun titleIcon(composer: Composer?): ((Composer, Int) -> Unit)?

    abstract fun iconColor(composer: Composer?): Long

    /**
     * All values are supplied by the caller, and no accessor reads the theme. Equality and hashing
     * cover all seven constructor values.
     */
    class CustomCardStyle(
        @JvmField val customHeaderStyle: TextStyle,
        @JvmField val customIconColor: Long,
        @JvmField val customHeaderPaddings: Float,
        @JvmField val customHeaderIconSize: Float,
        @JvmField val customHeaderbackground: Long,
        customHeaderTitleIcon: ((Composer, Int) -> Unit)?,
        @JvmField val customAnimation: TweenSpec<*>,
    ) : CardStyle() {
        /**
         * Holds the constructor's title icon; it is compared by `==` in `equals`, so two styles
         * built from separate lambda instances are usually unequal.
         */
        @JvmField
        val customHeaderTitleIcon: ((Composer, Int) -> Unit)? = customHeaderTitleIcon

        /**
         * `iconSize` is what `headerIconSize` returns; it always equals `customHeaderIconSize`, so
         * leaving it out of `equals` and `hashCode` loses nothing.
         */
        @JvmField
        val iconSize: Float = customHeaderIconSize

        override fun animation(composer: Composer?): AnimationSpec<*> {
            // The replace group is opened and closed right away, which keeps the composer's group
            // structure the same as in the default style's version of this call. A null composer
            // throws here.
            composer!!.startReplaceGroup(590153530)
            composer.endReplaceGroup()
            return customAnimation
        }

        override fun headerIconSize(): Float {
            return iconSize
        }

        override fun background(composer: Composer?): Long {
            composer!!.startReplaceGroup(-653958319)
            composer.endReplaceGroup()
            return customHeaderbackground
        }

        override fun headerPaddings(composer: Composer?): Float {
            composer!!.startReplaceGroup(-1131635614)
            composer.endReplaceGroup()
            return customHeaderPaddings
        }

        override fun headerStyle(composer: Composer?): TextStyle {
            composer!!.startReplaceGroup(886999973)
            composer.endReplaceGroup()
            return customHeaderStyle
        }

        override fun titleIcon(composer: Composer?): ((Composer, Int) -> Unit)? {
            composer!!.startReplaceGroup(15376748)
            composer.endReplaceGroup()
            return customHeaderTitleIcon
        }

        override fun iconColor(composer: Composer?): Long {
            composer!!.startReplaceGroup(-781957890)
            composer.endReplaceGroup()
            return customIconColor
        }

        override fun hashCode(): Int {
            // Each field is folded into a running value multiplied by 31, and the animation is
            // added last. The title icon counts as 0 when null. Fields that are equal by `equals`
            // give the same hash, because the floats hash by value just as the `Dp` comparison
            // compares them.
            var result = customHeaderStyle.hashCode() * 31
            result = (result + customIconColor.hashCode()) * 31
            result = (result + customHeaderPaddings.hashCode()) * 31
            result = (result + customHeaderIconSize.hashCode()) * 31
            result = (result + customHeaderbackground.hashCode()) * 31
            result = (result + (customHeaderTitleIcon?.hashCode() ?: 0)) * 31
            return customAnimation.hashCode() + result
        }

        override fun toString(): String {
            // The packed colors are turned back into `Color`, and the floats are wrapped as `Dp`,
            // so the text shows readable color and dp values instead of raw numbers.
            val iconColorText = Color(customIconColor.toULong()).toString()
            val paddingsText = androidx.compose.ui.unit.Dp(customHeaderPaddings).toString()
            val iconSizeText = androidx.compose.ui.unit.Dp(customHeaderIconSize).toString()
            val backgroundText = Color(customHeaderbackground.toULong()).toString()
            val builder = StringBuilder("Custom(customHeaderStyle=")
            builder.append(customHeaderStyle)
            builder.append(", customIconColor=")
            builder.append(iconColorText)
            builder.append(", customHeaderPaddings=")
            builder.append(paddingsText).append(", customHeaderIconSize=").append(iconSizeText)
                .append(", customHeaderbackground=")
            return builder.append(backgroundText).append(", customHeaderTitleIcon=").append(customHeaderTitleIcon)
                .append(", customAnimation=").append(customAnimation).append(")").toString()
        }

        override fun equals(other: Any?): Boolean {
            // The same instance is equal at once; otherwise the other value must be a
            // `CustomCardStyle` with all seven constructor values equal. The sizes are compared as
            // `Dp`.
            if (this !== other) {
                if (other is CustomCardStyle) {
                    if (customHeaderStyle == other.customHeaderStyle &&
                        (customIconColor == other.customIconColor) &&
                        androidx.compose.ui.unit.Dp(customHeaderPaddings) == androidx.compose.ui.unit.Dp(other.customHeaderPaddings) &&
                        androidx.compose.ui.unit.Dp(customHeaderIconSize) == androidx.compose.ui.unit.Dp(other.customHeaderIconSize) &&
                        (customHeaderbackground == other.customHeaderbackground) &&
                        customHeaderTitleIcon == other.customHeaderTitleIcon &&
                        customAnimation == other.customAnimation
                    ) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }

    object DefaultCardStyle : CardStyle() {
        /**
         * The default header icon size, in the same dp float units as `customHeaderIconSize`.
         */
        const val HEADER_ICON_SIZE = 24f

        override fun animation(composer: Composer?): AnimationSpec<*> {
            composer!!.startReplaceGroup(1742016686)
            // A new spring spec with default settings is built on every call, inside the replace
            // group.
            val spring = spring<Float>()
            composer.endReplaceGroup()
            return spring
        }

        override fun headerIconSize(): Float {
            return HEADER_ICON_SIZE
        }

        override fun background(composer: Composer?): Long {
            composer!!.startReplaceGroup(1829255031)
            // The theme color's unsigned packed value is reinterpreted as a `Long` without
            // changing its bits.
            val color = KdsTheme.colors(composer).background.neutral.primary.base.value.toLong()
            composer!!.endReplaceGroup()
            return color
        }

        override fun headerPaddings(composer: Composer?): Float {
            composer!!.startReplaceGroup(-93839226)
            // The card padding comes from the theme spacing; only the dp's float value is
            // returned.
            val padding = KdsTheme.spacing(composer).cardPadding.value
            composer.endReplaceGroup()
            return padding
        }

        override fun headerStyle(composer: Composer?): TextStyle {
            composer!!.startReplaceGroup(-1940645469)
            // The bold title typography is copied with its color replaced by the theme's inverse
            // primary text color.
            val style = KdsTheme.typography(composer).title.bold.copy(color = KdsTheme.colors(composer).text.inverse.primary)
            composer.endReplaceGroup()
            return style
        }

        override fun titleIcon(composer: Composer?): ((Composer, Int) -> Unit)? {
            composer!!.startReplaceGroup(1103805628)
            composer.endReplaceGroup()
            // Returning null means the default header draws no title icon.
            return null
        }

        override fun iconColor(composer: Composer?): Long {
            composer!!.startReplaceGroup(-2138731670)
            val color = KdsTheme.colors(composer).content.secondary.color.value.toLong()
            composer!!.endReplaceGroup()
            return color
        }

        override fun equals(other: Any?): Boolean {
            // Any `DefaultCardStyle` counts as equal, and the fixed hash agrees with that.
            if (this === other) {
                return true
            }
            if (other !is DefaultCardStyle) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 1464048869
        }

        override fun toString(): String {
            return "Default"
        }
    }
}
