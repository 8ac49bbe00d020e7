/*
 * Builds the inner content of the copy button as a RowScope lambda: an 18dp box holding either a
 * progress loader or the copy icon, a fixed spacer, then a single-line label that is cut off with
 * an ellipsis. Icon and text colours come from CopyButtonColors and switch to their disabled
 * variants when enabled is false, while the copied state forces white label text.
 */
package social.ui.components.posts.bet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import arch.compose_theme.Caption1

import com.betano.sportsbook.R

import social.ui.components.common.button.CopyButtonColors

/**
 * Not composable itself; it returns a lambda that the caller's Row invokes, so progress.value is
 * read inside that lambda during composition.
 */
internal fun CopyButtonContent(
    copied: Boolean,
    copiedLabel: String,
    copyLabel: String,
    colors: CopyButtonColors,
    enabled: Boolean,
    progress: Animatable<Float, AnimationVector1D>,
): @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier.size(18.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While the copy animation runs, the loader replaces the icon
        if (progress.value > 0f) {
            // Any positive progress, such as 0.3f, shows the loader, while exactly 0f shows the
            // icon.
            CopyBetSpacerLoader(progress.value, 48, WhiteColor)
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_copy_betslip),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint =
                    rememberUpdatedState(
                        if (enabled) {
                            colors.iconColor
                        } else {
                            colors.disabledIconColor
                        },
                    ).value,
            )
        }
    }
    CopyBetSpacer(7)
    Text(
        text = if (copied) copiedLabel else copyLabel,
        color =
            if (copied) {
                // In the copied state, enabled is ignored, so a disabled copied button still gets
                // white text.
                WhiteColor
            } else {
                rememberUpdatedState(
                    if (enabled) {
                        colors.contentColor
                    } else {
                        colors.disabledContentColor
                    },
                ).value
            },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Caption1,
    )
}
