/*
 * Returns the content lambda for an animated copy button; each Boolean target state selects the
 * icon and its tint. The click action comes from c and is remembered, so the same object is reused
 * across recompositions. The shared showSuccessIcon state is passed to c along with the label and
 * the callback.
 */
package common.composables.bets

import ag.obraria.virtualstadium.braleria.composables.c
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.n0
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

// Animated content of the copy button: shows the success icon instead of the copy icon while the state is set.
fun copyButtonContent(
    platformContext: n0,
    copyLabel: String,
    onClick: () -> Unit,
    showSuccessIcon: MutableState<Boolean>,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showSuccessState ->
    val copyIcon = painterResource(if (showSuccessState) R.drawable.ic_bet_won else R.drawable.ic_copy_old)
    val contentDescription = stringResource(R.string.dashboard___copy)
    val iconTint = if (showSuccessState) KdsTheme.colors.success.main else KdsTheme.colors.icon.tertiary
    val modifier = Modifier
        .size(KdsTheme.iconSize.minimum)
        .padding(KdsTheme.spacing.mid)
    val clickAction = remember(platformContext, copyLabel, onClick) {
        // Only platformContext, copyLabel and onClick are remember keys, so a new showSuccessIcon
        // instance alone does not rebuild the action.
        c(platformContext, copyLabel, onClick, showSuccessIcon, 2)
    } as () -> Unit
    Icon(
        copyIcon,
        contentDescription,
        modifier.clickable(onClick = clickAction),
        iconTint
    )
}
