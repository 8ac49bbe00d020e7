/*
 * Maps a themed-event card's look onto theme tokens and restyles the offers ribbon to match it. A
 * sealed base holds composable lambdas for background, border and shape, plus a selection style
 * and an icon. Two variants, Default and ColoredBackground, are each reached through a companion
 * singleton. A caller in composition passes an OffersRibbonUiModel to applyStyle, which maps every
 * offer by its OddsBadge type, recolors badges and triangle colors from KdsTheme, and returns a
 * copied model. Zero-rake and super-odds badges share one recolor helper, while BbBoost badges
 * take the style's background brush and padding.
 */
package gr.valdelor.sportsbook.ui.themedevent

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.event.OddsBadge
import com.selrinix.sportsbook.selection.style.ColoredSelectionStyle
import com.selrinix.sportsbook.selection.style.DefaultStyleSet
import com.selrinix.sportsbook.selection.style.SelectionStyleSet
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel.OfferItem
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel.TriangleColors

/**
 * Visual style of a themed-event card: background, border and shape, the selection style
 * and the stream icon, plus the colors it applies to the offers ribbon.
 */
sealed class ThemedEventStyle(
    /** The background color painted behind the card. */
    val background: @Composable () -> Color,

    /** The border color drawn around the card. */
    val border: @Composable () -> Color,

    /** The outer corner shape of the card. */
    val shape: @Composable () -> Shape,

    /** Selection style used by the card's selections. */
    val selectionStyle: SelectionStyleSet,

    /** Drawable resource of the stream icon. */
    val iconRes: Int,
) {

    /** Applies this style's colors to the offers of [model]; every subclass overrides it. */
    @Composable
    open fun applyStyle(model: OffersRibbonUiModel): OffersRibbonUiModel = model

    /**
     * Full-card gradient, also handed to BbBoost badges that draw their own background so
     * they blend with the card.
     */
    @Composable
    open fun backgroundBrush(): Brush {
        // Both ends read the same accent content token, so this base gradient paints one flat
        // color. ColoredBackground inherits it and Default replaces it.
        val start = KdsTheme.getColorScheme().eventCard().accent.content.base
        val end = KdsTheme.getColorScheme().eventCard().accent.content.base
        return Brush.linearGradient(colors = listOf(start, end))
    }

    /**
     * Horizontal padding comes from the semantics local, and top and bottom stay at PaddingValues'
     * zero default. Both variants pass it only into BbBoost badge copies.
     */
    @Composable
    protected fun contentPadding(): PaddingValues = PaddingValues(
        start = KdsTheme.getSemanticsLocal().startPadding,
        end = KdsTheme.getSemanticsLocal().endPadding,
    )

    /** Recolors zero-rake and super-odds badges; any other offer is returned unchanged. */
    @Composable
    @ReadOnlyComposable
    fun OfferItem.withZeroRakeColors(
        fillPrimary: Color,
        textOnAccent: Color,
        rightSide: Color,
    ): OfferItem = when (val current = type) {
        is OddsBadge.ZeroRake -> copy(
            type = current.copy(backgroundColor = fillPrimary, textColor = textOnAccent, iconTint = textOnAccent),
            triangleColors = zeroRakeTriangleColors(fillPrimary, rightSide, current.isHighlighted),
        )

        is OddsBadge.SuperOdds -> copy(
            type = current.copy(backgroundColor = fillPrimary, textColor = textOnAccent, iconTint = textOnAccent),
            triangleColors = zeroRakeTriangleColors(fillPrimary, rightSide, current.isHighlighted),
        )

        else -> this
    }

    /** Highlighted badges keep [rightSide]; the others fall back to the neutral marker color. */
    @Composable
    @ReadOnlyComposable
    private fun zeroRakeTriangleColors(leftSide: Color, rightSide: Color, isHighlighted: Boolean): TriangleColors {
        // For example, a highlighted super-odds badge under Default gets
        // TriangleColors(accent.secondary, featured gradient start), while a non-highlighted one
        // gets the neutral marker fill on the right instead.
        val right = if (isHighlighted) rightSide else KdsTheme.getColorScheme().eventCard().neutral.marker.fill
        return TriangleColors(leftSide, right)
    }

    /** Default themed-event styling. */
    class Default(
        background: @Composable () -> Color,
        border: @Composable () -> Color,
        shape: @Composable () -> Shape,
        selectionStyle: SelectionStyleSet,
        iconRes: Int,
    ) : ThemedEventStyle(background, border, shape, selectionStyle, iconRes) {

        /**
         * Replaces the flat base brush with the featured start-to-end gradient. Its start color
         * also feeds the zero-rake right side below, and its end color feeds the BbBoost triangle.
         */
        @Composable
        override fun backgroundBrush(): Brush {
            val start = KdsTheme.getColorScheme().eventCard().featured.background.gradient.start
            val end = KdsTheme.getColorScheme().eventCard().featured.background.gradient.end
            return Brush.linearGradient(colors = listOf(start, end))
        }

        @Composable
        override fun applyStyle(model: OffersRibbonUiModel): OffersRibbonUiModel {
            // Each offer is rebuilt through copy, so the input model and its items are left as
            // they were. Badge types not matched below pass through unchanged.
            val offers = model.offers.map { offer ->
                var updatedOffer = offer
                when (val type = offer.type) {
                    is OddsBadge.ZeroRake, is OddsBadge.SuperOdds -> {
                        // Uses a secondary accent fill with primary text. The right triangle side
                        // takes the gradient start only when the badge is highlighted.
                        updatedOffer = updatedOffer.withZeroRakeColors(
                            fillPrimary = KdsTheme.getColorScheme().eventCard().accent.secondary,
                            textOnAccent = KdsTheme.getColorScheme().getText().primary,
                            rightSide = KdsTheme.getColorScheme().eventCard().featured.background.gradient.start,
                        )
                    }

                    is OddsBadge.BBBoost -> {
                        val textColor = KdsTheme.getColorScheme().eventCard().accent.secondary
                        // Takes the companion instance's brush rather than this object's.
                        // Default's brush reads only theme tokens, so any Default yields the same
                        // gradient. The right triangle side is set to null, and the left side gets
                        // the gradient end.
                        updatedOffer = updatedOffer.copy(
                            type = type.copy(
                                gradient = instance.backgroundBrush(),
                                contentPaddingValues = contentPadding(),
                                iconTint = textColor,
                                textColor = textColor,
                            ),
                            triangleColors = TriangleColors(KdsTheme.getColorScheme().eventCard().featured.background.gradient.end, null),
                        )
                    }

                    is OddsBadge.EnhancedOdds -> {
                        // The right side follows showTriangleAfter: the indicator fill when true,
                        // null when false. An offer with no triangleColors keeps null, because the
                        // copy runs only on a non-null value.
                        val triangleColor = if (offer.showTriangleAfter) KdsTheme.getColorScheme().eventCard().indicator.triangle.fill else null
                        updatedOffer = updatedOffer.copy(
                            triangleColors = offer.triangleColors?.copy(rightSideColor = triangleColor)
                        )
                    }

                    is OddsBadge.Tooltip -> {
                        // Only the left side changes and the existing right side is kept. An offer
                        // without triangleColors still has none afterwards.
                        updatedOffer = updatedOffer.copy(
                            triangleColors = offer.triangleColors?.copy(
                                leftSideColor = KdsTheme.getColorScheme().eventCard().indicator.triangle.fill,
                            )
                        )
                    }

                    else -> {}
                }
                updatedOffer
            }
            // The result holds a new ArrayList of the mapped offers, in the same order as the
            // input.
            return model.copy(offers = ArrayList(offers))
        }

        /**
         * Equality ignores the constructor values, so every Default equals every other Default.
         * This matches the constant hash and fixed name below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Default) return false
            return true
        }

        override fun hashCode(): Int = 1998263218

        override fun toString(): String = "Default"

        /**
         * The lambdas read KdsTheme only when invoked inside composition, so the one instance
         * follows whatever theme is active at that point.
         */
        companion object {
            /** Shared singleton instance for the default themed-event style. */
            @JvmField
            val instance: Default = Default(
                background = { KdsTheme.getColorScheme().surface.card.tint },
                border = { KdsTheme.getColorScheme().outline().card.strong },
                shape = { RoundedCornerShape(KdsTheme.getVariantRefLocal().baseMedium) },
                selectionStyle = DefaultStyleSet.INSTANCE,
                iconRes = com.betano.sportsbook.R.drawable.ic_stream_preevent,
            )
        }
    }

    /** Styling with a colored background behind the card. */
    class ColoredBackground(
        background: @Composable () -> Color,
        border: @Composable () -> Color,
        shape: @Composable () -> Shape,
        selectionStyle: SelectionStyleSet,
        iconRes: Int,
    ) : ThemedEventStyle(background, border, shape, selectionStyle, iconRes) {

        @Composable
        override fun applyStyle(model: OffersRibbonUiModel): OffersRibbonUiModel {
            // Uses the same badge dispatch as Default but with primary accent colors, and a
            // different tooltip rule.
            val offers = model.offers.map { offer ->
                var updatedOffer = offer
                when (val type = offer.type) {
                    is OddsBadge.ZeroRake, is OddsBadge.SuperOdds -> {
                        // The text and the highlighted right side both use accent content base,
                        // which is also the flat color of the inherited brush.
                        updatedOffer = updatedOffer.withZeroRakeColors(
                            fillPrimary = KdsTheme.getColorScheme().eventCard().accent.primary,
                            textOnAccent = KdsTheme.getColorScheme().eventCard().accent.content.base,
                            rightSide = KdsTheme.getColorScheme().eventCard().accent.content.base,
                        )
                    }

                    is OddsBadge.BBBoost -> {
                        val textColor = KdsTheme.getColorScheme().eventCard().accent.primary
                        // Here backgroundBrush is the inherited base version, so the badge
                        // gradient is a flat accent content base. That matches the left triangle
                        // color set below.
                        updatedOffer = updatedOffer.copy(
                            type = type.copy(
                                gradient = backgroundBrush(),
                                contentPaddingValues = contentPadding(),
                                iconTint = textColor,
                                textColor = textColor,
                            ),
                            triangleColors = TriangleColors(KdsTheme.getColorScheme().eventCard().accent.content.base, null),
                        )
                    }

                    is OddsBadge.EnhancedOdds -> {
                        val triangleColor = if (offer.showTriangleAfter) KdsTheme.getColorScheme().eventCard().indicator.triangle.fill else null
                        updatedOffer = updatedOffer.copy(
                            triangleColors = offer.triangleColors?.copy(rightSideColor = triangleColor)
                        )
                    }

                    is OddsBadge.Tooltip -> {
                        // Unlike Default, this builds a fresh TriangleColors even when the offer
                        // had none. The indicator fill goes on the left and null on the right, so
                        // any previous colors are dropped.
                        updatedOffer = updatedOffer.copy(
                            triangleColors = TriangleColors(KdsTheme.getColorScheme().eventCard().indicator.triangle.fill, null),
                        )
                    }

                    else -> {}
                }
                updatedOffer
            }
            return model.copy(offers = ArrayList(offers))
        }

        /**
         * As with Default, all ColoredBackground instances compare equal regardless of their
         * fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColoredBackground) return false
            return true
        }

        override fun hashCode(): Int = -575907263

        override fun toString(): String = "ColoredBackground"

        /**
         * Border is Color.Unspecified and selections use ColoredSelectionStyle. Along with the
         * filled icon, these are the only values that differ from Default's instance.
         */
        companion object {
            /** Shared singleton instance for the colored-background style. */
            @JvmField
            val instance: ColoredBackground = ColoredBackground(
                background = { KdsTheme.getColorScheme().surface.card.tint },
                border = { Color.Unspecified },
                shape = { RoundedCornerShape(KdsTheme.getVariantRefLocal().baseMedium) },
                selectionStyle = ColoredSelectionStyle,
                iconRes = com.betano.sportsbook.R.drawable.ic_stream_preevent_filled,
            )
        }
    }
}
