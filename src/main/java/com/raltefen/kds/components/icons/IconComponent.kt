package com.raltefen.kds.components.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KdsIconSize

/**
 * Decorative icon: contentDescription is null, so accessibility services skip it. Its JVM name is
 * plain (it takes a Color), so that Java callers can name it.
 */
@Composable
@JvmName("KdsIcon")
fun KdsIcon(
    source: CustomIcon,
    modifier: Modifier = Modifier,
    size: KdsIconSize = KdsIconSize.Md,
    tint: Color = Color.Unspecified,
) {
    // Subscribes to layout direction changes; the value itself is not used
    LocalLayoutDirection.current
    // Unspecified means no explicit tint, so the icon inherits the surrounding content color.
    val colorFilter = if (tint != Color.Unspecified) tint else LocalContentColor.current
    val painter = painterResource(source.drawableRes)
    val iconSize = size.resolveIconSize()
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(iconSize).then(modifier),
        tint = colorFilter
    )
}

/**
 * Icon sizes reuse the theme's text semantic sizes, so icons scale with the same tokens as text.
 */
@Composable
fun KdsIconSize.resolveIconSize(): Dp {
    return when (this) {
        KdsIconSize.Xxs -> KdsTheme.getTextSemantics().sizing12
        KdsIconSize.Xs -> KdsTheme.getTextSemantics().sizing16
        KdsIconSize.Sm -> KdsTheme.getTextSemantics().sizing20
        KdsIconSize.Md -> KdsTheme.getTextSemantics().sizing24
        KdsIconSize.Lg -> KdsTheme.getTextSemantics().sizing32
        KdsIconSize.Xl -> KdsTheme.getTextSemantics().sizing48
    }
}
