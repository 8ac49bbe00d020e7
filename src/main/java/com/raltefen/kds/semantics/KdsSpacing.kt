package com.raltefen.kds.semantics

import androidx.compose.ui.unit.Dp
import com.raltefen.kds.globals.Dimens

/**
 * Holds a smaller scale of spacing tokens, each copied from the Dimens constant with the same
 * number. It has no spacing28, spacing36, spacing44 or anything above spacing80, unlike the sizing
 * scale. All fields are final, so instances are fixed once built.
 */
data class KdsSpacing(
    val spacing0: Dp = Dp(Dimens.dimen0),
    val spacing1: Dp = Dp(Dimens.dimen1),
    val spacing2: Dp = Dp(Dimens.dimen2),
    val spacing4: Dp = Dp(Dimens.dimen4),
    @get:JvmName("getSpacing6") val spacing6: Dp = Dp(Dimens.dimen6),
    val spacing8: Dp = Dp(Dimens.dimen8),
    val spacing10: Dp = Dp(Dimens.dimen10),
    val spacing12: Dp = Dp(Dimens.dimen12),
    val spacing14: Dp = Dp(Dimens.dimen14),
    val spacing16: Dp = Dp(Dimens.dimen16),
    val spacing20: Dp = Dp(Dimens.dimen20),
    val spacing24: Dp = Dp(Dimens.dimen24),
    val spacing32: Dp = Dp(Dimens.dimen32),
    val spacing40: Dp = Dp(Dimens.dimen40),
    val spacing48: Dp = Dp(Dimens.dimen48),
    val spacing56: Dp = Dp(Dimens.dimen56),
    val spacing64: Dp = Dp(Dimens.dimen64),
    val spacing72: Dp = Dp(Dimens.dimen72),
    val spacing80: Dp = Dp(Dimens.dimen80),
) {
    /**
     * The named steps of another version of the scale, read by its callers: small and medium as
     * KdsSizing's (8 and 16), the others the neighbouring steps of this scale.
     */
    val xxs: Dp get() = spacing2
    val xxSmall: Dp get() = spacing2
    val xs: Dp get() = spacing4
    val xSmall: Dp get() = spacing4
    @get:JvmName("getExtraSmall") val extraSmall: Dp get() = spacing4
    val s: Dp get() = spacing8
    @get:JvmName("getSmall") val small: Dp get() = spacing8
    @get:JvmName("getM") val m: Dp get() = spacing16
    @get:JvmName("getMedium") val medium: Dp get() = spacing16
    @get:JvmName("getL") val l: Dp get() = spacing24
    @get:JvmName("getLarge") val large: Dp get() = spacing24
    val xl: Dp get() = spacing32
    @get:JvmName("getXLarge") val xLarge: Dp get() = spacing32
    @get:JvmName("getExtraLarge") val extraLarge: Dp get() = spacing32
    val xxl: Dp get() = spacing40
    @get:JvmName("getXxLarge") val xxLarge: Dp get() = spacing40
    val tiny: Dp get() = spacing2
    val sm: Dp get() = spacing8
    val md: Dp get() = spacing16
    val lg: Dp get() = spacing24
    @get:JvmName("getSpacingXs") val spacingXs: Dp get() = spacing4
    @get:JvmName("getSpacingS") val spacingS: Dp get() = spacing8
    val spacingSm: Dp get() = spacing8
    @get:JvmName("getSpacingSmall") val spacingSmall: Dp get() = spacing8
    @get:JvmName("getSpacingM") val spacingM: Dp get() = spacing16
    val spacingMd: Dp get() = spacing16
    @get:JvmName("getSpacingMedium") val spacingMedium: Dp get() = spacing16
    @get:JvmName("getSpacingL") val spacingL: Dp get() = spacing24
    @get:JvmName("getSpacingLarge") val spacingLarge: Dp get() = spacing24
    @get:JvmName("getSpacingXl") val spacingXl: Dp get() = spacing32
    val spacingXLarge: Dp get() = spacing32
    val spacingXSmall: Dp get() = spacing4
    val spacingXXLarge: Dp get() = spacing40

    /**
     * Spacing by role, as another version's callers read it: gaps between items and lines of text
     * the small step (8; textGap 4), paddings of content, cards and screens the medium step (16,
     * vertical paddings 8), gaps between sections the large step (24).
     */
    @get:JvmName("getItemSpacing") val itemSpacing: Dp get() = spacing8
    @get:JvmName("getItemGap") val itemGap: Dp get() = spacing8
    val rowGap: Dp get() = spacing8
    @get:JvmName("getRowSpacing") val rowSpacing: Dp get() = spacing8
    val stackGap: Dp get() = spacing8
    @get:JvmName("getContentSpacing") val contentSpacing: Dp get() = spacing8
    @get:JvmName("getVerticalSpacing") val verticalSpacing: Dp get() = spacing8
    @get:JvmName("getHorizontalSpacing") val horizontalSpacing: Dp get() = spacing8
    @get:JvmName("getTextGap") val textGap: Dp get() = spacing4
    @get:JvmName("getContentPadding") val contentPadding: Dp get() = spacing16
    @get:JvmName("getCardPadding") val cardPadding: Dp get() = spacing16
    val boxPadding: Dp get() = spacing16
    @get:JvmName("getSectionPadding") val sectionPadding: Dp get() = spacing16
    @get:JvmName("getScreenPadding") val screenPadding: Dp get() = spacing16
    @get:JvmName("getHorizontalPadding") val horizontalPadding: Dp get() = spacing16
    val contentHorizontal: Dp get() = spacing16
    @get:JvmName("getVerticalPadding") val verticalPadding: Dp get() = spacing8
    val contentVertical: Dp get() = spacing8
    @get:JvmName("getSectionSpacing") val sectionSpacing: Dp get() = spacing24
    @get:JvmName("getSectionGap") val sectionGap: Dp get() = spacing24

    /** The border width read on the spacing scale (dimens.borderWidth): the border sizes' borderWidth (1), the width this theme's components draw their borders with. */
    @get:JvmName("getBorderWidth") val borderWidth: Dp get() = Dp(Dimens.borderRadius1)
}
