package com.raltefen.kds.semantics

/**
 * Holds the [positive] and [negative] shadow sets. The defaults (KdsTheme's value outside any
 * provider) are the same ten-step scales that KdsThemeProvider provides.
 */
data class KdsBoxShadows(
    val positive: ShadowSizes = ShadowSizes(ShadowSpec.PositiveNone.INSTANCE, ShadowSpec.PositiveSmallest.INSTANCE, ShadowSpec.PositiveTiny.INSTANCE, ShadowSpec.PositiveExtraSmall.INSTANCE, ShadowSpec.PositiveSmall.INSTANCE, ShadowSpec.PositiveMedium.INSTANCE, ShadowSpec.PositiveMediumLarge.INSTANCE, ShadowSpec.PositiveLarge.INSTANCE, ShadowSpec.PositiveExtraLarge.INSTANCE, ShadowSpec.PositiveHuge.INSTANCE),
    val negative: ShadowSizes = ShadowSizes(ShadowSpec.NegativeNone.INSTANCE, ShadowSpec.NegativeSmallest.INSTANCE, ShadowSpec.NegativeTiny.INSTANCE, ShadowSpec.NegativeExtraSmall.INSTANCE, ShadowSpec.NegativeSmall.INSTANCE, ShadowSpec.NegativeMedium.INSTANCE, ShadowSpec.NegativeMediumLarge.INSTANCE, ShadowSpec.NegativeLarge.INSTANCE, ShadowSpec.NegativeExtraLarge.INSTANCE, ShadowSpec.NegativeHuge.INSTANCE)
)
