/*
 * Draws a league-favorites model in Compose in two ways. One is a bordered card with a title and
 * one row per league, where a tap on a row runs that league's navigation. The other is a titled,
 * compact strip of league names that scrolls sideways and has no tap handling. Both read only
 * `visibleLeagues` and each league's `leagueName`, and they hold no state of their own, so each
 * recomposition redraws from the model it is given.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel

/**
 * The order of the modifiers sets the look. The outer padding comes first, so the border is drawn
 * inside the caller's bounds. The clip then rounds the card background. The last padding insets
 * the title and the rows from the card edge.
 */
@Composable
fun SuggestedFavoritesContent(model: ForYouFavoriteLeaguesUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.spacing.spacing16,
                top = KdsTheme.spacing.spacing12,
                end = KdsTheme.spacing.spacing16,
            )
            .border(
                width = KdsTheme.spacing.spacing2,
                color = KdsTheme.colors.border.subtle.color,
                shape = RoundedCornerShape(KdsTheme.radius.medium),
            )
            .clip(RoundedCornerShape(KdsTheme.spacing.spacing8))
            .background(KdsTheme.colors.background.card.base.color)
            .padding(KdsTheme.spacing.spacing16),
    ) {
        // This padding adds to the column's inner 16 padding, so the title sits further in than
        // the league rows. A long title is cut to one line with an ellipsis.
        Text(
            text = stringResource(R.string.sports_for_you_suggested_for_you),
            modifier = Modifier.padding(
                start = KdsTheme.spacing.spacing16,
                top = KdsTheme.spacing.spacing16,
                end = KdsTheme.spacing.spacing16,
            ),
            color = KdsTheme.colors.text.title.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.Label1,
        )
        // Puts a fixed gap between the title and the first league row. An empty `visibleLeagues`
        // leaves the title and this gap with no rows below them.
        Spacer(modifier = Modifier.height(KdsTheme.spacing.spacing8))

        // Every league is composed at once, not lazily, so a long list makes the whole card tall.
        // Each tap goes through `safeClickable` before it reaches `onLeagueNavigate`.
        model.visibleLeagues.forEach { league ->
            Surface(
                onClick = safeClickable { league.onLeagueNavigate() },
                color = KdsTheme.colors.background.item.base.color,
            ) {
                // The row fills the card width, so the tap area of each `Surface` covers the full
                // line and not only the text.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        text = league.leagueName,
                        style = TextStyles.Body1,
                    )
                }
            }
        }
    }
}

/**
 * A title followed by a row of league names that scrolls sideways. It only displays the names and
 * wires no callbacks.
 */
@Composable
fun MyLeaguesContent(
    model: ForYouFavoriteLeaguesUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(bottom = KdsTheme.spacing.spacing16),
    ) {
        Text(
            text = stringResource(R.string.league_picker___my_leagues_title_no_caps),
            color = KdsTheme.colors.text.title.color,
            style = TextStyles.Label1,
            modifier = Modifier.padding(
                start = KdsTheme.spacing.spacing12,
                top = KdsTheme.spacing.spacing12,
                bottom = KdsTheme.spacing.spacing8,
            ),
        )
        // The content padding insets only the first and last items by spacing12, and the items are
        // 12 dp apart. Only the items on screen are composed.
        LazyRow(
            contentPadding = PaddingValues(horizontal = KdsTheme.spacing.spacing12),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(model.visibleLeagues) { league ->
                Text(
                    text = league.leagueName,
                    style = TextStyles.Body1,
                )
            }
        }
    }
}
