/*
 * Compose helpers: one turns a ShadowSpec into a drop or inner shadow modifier, one reads a colour
 * theme attribute under the active KDS theme style, and two wrap resource lookups so that id 0
 * gives an empty result.
 */
@file:JvmName("ComposeHelpersKt")

package com.raltefen.kds.utils

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.ShadowSpec

@Composable
fun Modifier.applyShadow(shape:Shape, shadow: ShadowSpec): Modifier {

    // blurRadius and spreadRadius are used as dp; the colour is resolved with the current composer
    // and read as a packed Color value.
    val shadowSpec =   Shadow(
        radius = Dp(shadow.blurRadius),
        color = Color(shadow.resolveColor(currentComposer).toULong()),
        spread = Dp(shadow.spreadRadius),
        // ShadowSpec gives a blur, a spread and an angle (0 in every preset), no offset.
        offset = DpOffset(
            x = Dp(0f),
            y = Dp(0f)
        )
    )

    // The when is the return value, so it must cover every KdsShadowType, and a new type needs a
    // branch here.
    return when(shadow.type){

        KdsShadowType.DropShadow -> dropShadow(shape=shape,shadowSpec)

        KdsShadowType.InnerShadow -> innerShadow(shape=shape,shadowSpec)
    }
}


// Resolves a color theme attribute, optionally under the KDS theme style; falls back to [default].
@Composable
@JvmName("resolveColor")
fun resolveColor(
    @AttrRes resId: Int, 
    default: Color = Color.Unspecified,
    colorOverride: Color? = null
): Color {
    // Outside inspection mode colorOverride is ignored; inside it, a null override still goes
    // through the theme.
    if (LocalInspectionMode.current && colorOverride != null) {
        return colorOverride
    }

    val themeStyle = KdsTheme.themeStyleLocal.current
    // -1 means no style override. The wrapper built here is new on every recomposition, so
    // remember keys on LocalContext.current instead.
    val context = if (themeStyle != -1) {
        ContextThemeWrapper(LocalContext.current, themeStyle)
    } else {
        LocalContext.current
    }

    // Keyed on resId, the theme style and the context, so a change of any of them resolves the
    // color again.
    return remember(resId, themeStyle, LocalContext.current) {
        val typedValue = TypedValue()
        // With resolveRefs true, references are followed and data is read as an ARGB int; if the
        // attribute doesn't resolve, default is returned.
        if (context.theme.resolveAttribute(resId, typedValue, true)) {
            Color(typedValue.data)
        } else {
           default
        }
    }
}

@Composable
fun painterResource(@DrawableRes resId: Int): Painter{

    // Resource id 0 is never valid, so it gives a transparent painter; the named id = argument
    // selects Compose's painterResource rather than this overload, so there is no recursion.
    return  if (resId == 0){
        ColorPainter(Color.Transparent)
    }else{
        painterResource(id = resId)
    }
}

@Composable
fun stringResource(@StringRes resId: Int): String{

    // Same rule as painterResource: id 0 gives an empty string, and id = routes to Compose's
    // stringResource.
    return  if (resId == 0){
        ""
    }else{
        stringResource(id = resId)
    }
}
