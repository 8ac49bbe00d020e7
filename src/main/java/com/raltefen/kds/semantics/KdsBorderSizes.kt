package com.raltefen.kds.semantics

import androidx.compose.ui.unit.Dp
import com.raltefen.kds.globals.Dimens

/**
 * Holds border radii and widths, as Dp values stored in floats, copied from Dimens at
 * construction. equals, hashCode and toString each list all 24 fields, so a new field must be
 * added to all three.
 */
data class KdsBorderSizes(
    val borderRadius0: Dp = Dp(Dimens.borderRadius0),
    val borderRadius1: Dp = Dp(Dimens.borderRadius1),
    val borderRadius2: Dp = Dp(Dimens.borderRadius2),
    val borderRadius4: Dp = Dp(Dimens.borderRadius4),
    val borderRadius6: Dp = Dp(Dimens.borderRadius6),
    val borderRadius8: Dp = Dp(Dimens.borderRadius8),
    val borderRadius10: Dp = Dp(Dimens.borderRadius10),
    val borderRadius12: Dp = Dp(Dimens.borderRadius12),
    val borderRadius16: Dp = Dp(Dimens.borderRadius16),
    val borderRadius20: Dp = Dp(Dimens.borderRadius20),
    val borderRadius24: Dp = Dp(Dimens.borderRadius24),
    val borderRadius32: Dp = Dp(Dimens.borderRadius32),
    val borderRadius40: Dp = Dp(Dimens.borderRadius40),
    val borderRadius48: Dp = Dp(Dimens.borderRadius48),
    val borderRadius56: Dp = Dp(Dimens.borderRadius56),
    val borderRadius64: Dp = Dp(Dimens.borderRadius64),
    val borderRadius72: Dp = Dp(Dimens.borderRadius72),
    val borderRadius80: Dp = Dp(Dimens.borderRadius80),
    val borderRadius88: Dp = Dp(Dimens.borderRadius88),
    val borderRadiusFull: Dp = Dp(Dimens.borderRadiusFull),
    val borderWidth0: Dp = Dp(Dimens.borderRadius0),
    val borderWidth1: Dp = Dp(Dimens.borderRadius1),
    val borderWidth2: Dp = Dp(Dimens.borderRadius2),
    val borderWidth4: Dp = Dp(Dimens.borderRadius4),
) {
    /** Named values of another version, read where its twin has the literal (see notes/s8/kds-evidence.md). */
    @get:JvmName("getCornerRadius") val cornerRadius: Dp get() = borderRadius8
    @get:JvmName("getBorderWidth") val borderWidth: Dp get() = borderWidth1

    /**
     * The radius steps by name of another version (radius/radii/shapes.small, .medium, .large ...):
     * medium and the card radius as cornerRadius (8), the others the neighbouring steps of this scale.
     */
    val extraSmall: Dp get() = borderRadius2
    @get:JvmName("getSmall") val small: Dp get() = borderRadius4
    val radiusSmall: Dp get() = borderRadius4
    @get:JvmName("getMedium") val medium: Dp get() = borderRadius8
    val m: Dp get() = borderRadius8
    @get:JvmName("getRadiusMedium") val radiusMedium: Dp get() = borderRadius8
    val card: Dp get() = borderRadius8
    @get:JvmName("getCardCornerRadius") val cardCornerRadius: Dp get() = borderRadius8
    @get:JvmName("getLarge") val large: Dp get() = borderRadius16
    val l: Dp get() = borderRadius16
    @get:JvmName("getRadiusLarge") val radiusLarge: Dp get() = borderRadius16
    val sheet: Dp get() = borderRadius16
    val pill: Dp get() = borderRadiusFull
}
