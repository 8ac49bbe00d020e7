/*
 * Stateless composables for empty, live-redirect and error screens. Each stacks an icon over
 * centred, theme-coloured text in a Column that takes the caller's modifier. The live banner also
 * has a pressable button whose fill follows a MutableInteractionSource's pressed state and which
 * calls goToEventOnclick. The composables share no state and need no call order.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.extensions.withoutFontPadding
import java.util.Locale

/**
 * Empty-markets placeholder: the caller's modifier goes on the outer Column, while the inner
 * Column sets its own full width and padding of 80dp above and 22dp below.
 */
@Composable
fun NoResultsState(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 80.dp, end = 24.dp, bottom = 22.dp),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_no_results_light),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                colorFilter = ColorFilter.tint(KdsTheme.colorScheme.illustration().base.muted.foreground),
            )
            Text(
                text = stringResource(R.string.live_event___markets_empty),
                color = KdsTheme.colorScheme.text.standard.primary,
                textAlign = TextAlign.Center,
                style = TextStyles.Caption1.withoutFontPadding(),
            )
        }
    }
}

/**
 * Banner built from the is-live-now strings, with a button that calls goToEventOnclick when
 * tapped.
 */
@Composable
fun LiveNowBanner(modifier: Modifier, goToEventOnclick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_thunder_preevent),
            contentDescription = null,
            colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.standard.primary),
            modifier = Modifier.size(40.dp),
        )
        // Spacers of 10, 4 and 16dp separate the icon, title, subtitle and button.
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.lineups__is_live_now),
            color = KdsTheme.colorScheme.text.standard.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.Body2.withoutFontPadding(),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.lineups__is_live_now_subtitle),
            color = KdsTheme.colorScheme.text.standard.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.Caption2.withoutFontPadding(),
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The source is remembered so the same instance survives recomposition; a fresh one each
        // time would lose the pressed state collected below.
        val interactionSource = remember { MutableInteractionSource() }

        // isPressed is Compose State, so each press or release recomposes this function and picks
        // the matching fill colour.
        val isPressed by interactionSource.collectIsPressedAsState()

        // The button background switches colour while it is being pressed
        val color = if (isPressed) {
            KdsTheme.colorScheme.button.fill.pressed
        } else {
            KdsTheme.colorScheme.button.fill.normal
        }

        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = goToEventOnclick,
                )
                .background(
                    color = color,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 8.dp, vertical = 10.dp),
        ) {
            Text(
                text = stringResource(R.string.goto_live_match_button_text).uppercase(Locale.ROOT),
                color = KdsTheme.colorScheme.text.standard.onAction,
                style = TextStyles.Caption1.withoutFontPadding(),
            )
        }
    }
}

/**
 * Error placeholder for league standings; here the modifier defaults to Modifier, and the icon is
 * drawn without a tint.
 */
@Composable
fun LeagueErrorState(
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(id = R.drawable.league_error_icon),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.league_standings_error_message),
            color = KdsTheme.colorScheme.text.standard.tertiary,
            textAlign = TextAlign.Center,
            style = TextStyles.Caption2.withoutFontPadding(),
        )
    }
}
