package com.raltefen.kds.semantics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.semanticsLocal
import com.raltefen.kds.globals.Dimens

/**
 * Holds a fixed scale of sizing tokens, each copied from the matching Dimens constant when the
 * object is built. All fields are final, so an instance never changes after construction, and two
 * instances made by the default constructor compare equal.
 */
data class KdsSizing(
    val sizing0: Dp = Dp(Dimens.dimen0),
    val sizing1: Dp = Dp(Dimens.dimen1),
    val sizing2: Dp = Dp(Dimens.dimen2),
    val sizing4: Dp = Dp(Dimens.dimen4),
    val sizing6: Dp = Dp(Dimens.dimen6),
    val sizing8: Dp = Dp(Dimens.dimen8),
    val sizing10: Dp = Dp(Dimens.dimen10),
    val sizing12: Dp = Dp(Dimens.dimen12),
    val sizing14: Dp = Dp(Dimens.dimen14),
    val sizing16: Dp = Dp(Dimens.dimen16),
    val sizing20: Dp = Dp(Dimens.dimen20),
    val sizing24: Dp = Dp(Dimens.dimen24),
    val sizing28: Dp = Dp(Dimens.dimen28),
    val sizing32: Dp = Dp(Dimens.dimen32),
    val sizing36: Dp = Dp(Dimens.dimen36),
    val sizing40: Dp = Dp(Dimens.dimen40),
    val sizing44: Dp = Dp(Dimens.dimen44),
    val sizing48: Dp = Dp(Dimens.dimen48),
    val sizing56: Dp = Dp(Dimens.dimen56),
    val sizing64: Dp = Dp(Dimens.dimen64),
    val sizing72: Dp = Dp(Dimens.dimen72),
    val sizing80: Dp = Dp(Dimens.dimen80),
    val sizing88: Dp = Dp(Dimens.dimen88),
    val sizing90: Dp = Dp(Dimens.dimen90),
    val sizing92: Dp = Dp(Dimens.dimen92),
    val sizing94: Dp = Dp(Dimens.dimen94),
    val sizing96: Dp = Dp(Dimens.dimen96),
    val sizing98: Dp = Dp(Dimens.dimen98),
    val sizing100: Dp = Dp(Dimens.dimen100),
) {
    /** The named size steps the tree's icon code reads (KdsIconView: Xxs..Xl = semSizing12..48). */
    @get:JvmName("getXxs") val xxs: Dp get() = sizing12
    val xs: Dp get() = sizing16
    val sm: Dp get() = sizing20
    val md: Dp get() = sizing24
    val lg: Dp get() = sizing32
    val xl: Dp get() = sizing48

    /** Named steps of another version, read where its twin has the literal (see notes/s8/kds-evidence.md). */
    @get:JvmName("getMedium") val medium: Dp get() = sizing16
    @get:JvmName("getSmall") val small: Dp get() = sizing8
    @get:JvmName("getLarge") val large: Dp get() = sizing24
    @get:JvmName("getS") val s: Dp get() = sizing8
    val m: Dp get() = sizing16
    @get:JvmName("getL") val l: Dp get() = sizing24
    val sizeSmall: Dp get() = sizing8
    val sizeMedium: Dp get() = sizing16

    /** The step below small of another version (sizes.extraSmall): 4, as the spacing scale's extraSmall. */
    val extraSmall: Dp get() = sizing4

    /** The vertical padding of another version (textSemantics.verticalPadding): 8, as the spacing scale's verticalPadding. */
    @get:JvmName("getVerticalPadding") val verticalPadding: Dp get() = sizing8

    /** The thinnest line of another version (sizes.hairline): the 1 dp step, as the border width. */
    val hairline: Dp get() = sizing1

    /** Text styles that another version reads from these sizes (textSemantics.body.regular, .label.bold): the theme typography's body and label roles. */
    val body: TextRoleStyles
        @Composable
        @ReadOnlyComposable
        get() = semanticsLocal.current.body

    val label: TextRoleStyles
        @Composable
        @ReadOnlyComposable
        get() = semanticsLocal.current.label

    /** Icon sizes by name of another version: the icon steps above (iconSmall xs, icon/iconSize/iconMedium md, iconLarge lg). */
    @get:JvmName("getIconSmall") val iconSmall: Dp get() = xs
    val icon: Dp get() = md
    @get:JvmName("getIconSize") val iconSize: Dp get() = md
    @get:JvmName("getIconMedium") val iconMedium: Dp get() = md
    @get:JvmName("getIconLarge") val iconLarge: Dp get() = lg
}
