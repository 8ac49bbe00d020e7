/*
 * Renders a trivia event's recommendations as Compose UI. RecommendationContent draws a gradient
 * header, then picks one of three lists by the event's runtime type: casino games, sportsbook
 * games or sportsbook leagues. Each list shows a pluralised title and lays out its items according
 * to how many there are. Every item card is tappable and hands its own linkUrl to the single
 * onClick lambda passed down from the top, so the caller decides what a tap does. All spacing,
 * radius, colour and typography values come from KdsTheme tokens.
 */
@file:JvmName("TriviaResultCardsKt")

package trivia.presentation.components.card.triviaResult

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.CardBackground
import com.selrinix.modifier.clickable
import com.selrinix.modifier.fixedWidthIfTablet
import com.selrinix.ui.image.LoadImage
import trivia.presentation.components.GradientBackground
import trivia.presentation.models.CasinoGamesRecommendation
import trivia.presentation.models.CasinoGamesRecommendation.CasinoGameRecommendation
import trivia.presentation.models.SportsbookGamesRecommendation
import trivia.presentation.models.SportsbookGamesRecommendation.SportsbookGameRecommendation
import trivia.presentation.models.SportsbookLeagueRecommendations
import trivia.presentation.models.SportsbookLeagueRecommendations.SportsbookLeagueRecommendation
import trivia.presentation.models.TriviaEvent

/**
 * Entry point. The caller's modifier is applied only to the outer column, and onClick is forwarded
 * unchanged to whichever list is chosen.
 */
@Composable
fun RecommendationContent(
    recommendation: TriviaEvent,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    // Held in a local val so the when below can smart-cast it to each subtype and pass the typed
    // value straight into the matching list.
    val recommendations = recommendation
    Column(
        modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drawn first so it sits above the list. It spans 80% of the column width, with medium
        // space above and large space below.
        GradientBackground(
            Modifier
                .padding(top = KdsTheme.spacing.m, bottom = KdsTheme.spacing.l)
                .fillMaxWidth(.8f)
        )

        // A TriviaEvent that matches none of these three types renders only the gradient, with no
        // title and no items.
        when (recommendations) {
            is CasinoGamesRecommendation -> CasinoRecommendations(recommendations, onClick = onClick)
            is SportsbookGamesRecommendation -> GameRecommendations(recommendations, onClick = onClick)
            is SportsbookLeagueRecommendations -> LeagueRecommendations(recommendations, onClick = onClick)
        }
    }
}

/**
 * Shows casino game recommendations, with the layout chosen by list size: one item alone, two side
 * by side, and any other count in a vertical lazy list.
 */
@Composable
fun CasinoRecommendations(recommendation: CasinoGamesRecommendation, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    // Only the bottom corners are rounded, and the clip cuts off any child drawing that goes past
    // that shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = KdsTheme.radius.xxl, bottomEnd = KdsTheme.radius.xxl)),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = KdsTheme.spacing.xxl)
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The game count picks the plural form, so one game and several games can get
            // different title wording from the same resource.
            Text(
                text = pluralStringResource(
                    id = R.plurals.trivia___recommendations_casino,
                    count = recommendation.games.size
                ),
                color = KdsTheme.colors.text.onSurface.strong,
                style = KdsTheme.typography.title.emphasized,
            )

            // apply makes the list the receiver, so size, first() and forEach below all act on
            // recommendation.games.
            recommendation.games.apply {
                // first() is reached only when the size is exactly 1, so it cannot throw here. An
                // empty list falls through to the LazyColumn and shows just the title.
                if (size == 1)
                    BetOfDayRecommendation(recommendation = first(), onClick = onClick)
                else if (size == 2)
                    // Exactly two games sit in a row with extra-large spacing rather than being
                    // stacked.
                    Row(horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xl)) {
                        forEach { BetOfDayRecommendation(recommendation = it, onClick = onClick) }
                    }
                else
                    LazyColumn(
                        Modifier
                            .fillMaxWidth()
                            .fixedWidthIfTablet(),
                        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.l)
                    ) {
                        // Three or more games, and also zero, land here, with one card per game
                        // spaced by the large token.
                        items(recommendation.games) { BetOfDayRecommendation(recommendation = it, onClick = onClick) }
                    }
            }
        }
    }
}


/**
 * One casino game card: a fixed 126×68 dp image above the game name. The whole column is tappable
 * and sends the game's linkUrl to onClick.
 */
@Composable
fun BetOfDayRecommendation(recommendation: CasinoGameRecommendation, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    Column(
        modifier = modifier
            .wrapContentSize()
            .clickable(onClick = { onClick(recommendation.linkUrl) }),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is clipped to medium rounded corners. The fallback drawable is passed to
        // LoadImage as the placeholder alongside the source.
        LoadImage(
            source = recommendation.image,
            modifier = Modifier
                .height(68.dp)
                .width(126.dp)
                .clip(RoundedCornerShape(KdsTheme.radius.m)),
            placeholder = R.drawable.bet_of_day_fallback_image
        )

        // The name is resolved during composition rather than passed in as a plain string.
        Text(
            recommendation.name.resolve(),
            color = KdsTheme.colors.text.onSurface.strong,
            style = KdsTheme.typography.label.small
        )
    }

}

@Composable
fun LeagueRecommendations(recommendations: SportsbookLeagueRecommendations, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    // Same title and spacing structure as the casino list, but without the bottom-corner clip.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .padding(bottom = KdsTheme.spacing.xxl)
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The plural form follows the league count.
            Text(
                text = pluralStringResource(
                    id = R.plurals.trivia___recommendations_league,
                    count = recommendations.leagues.size
                ),
                color = KdsTheme.colors.text.onSurface.strong,
                style = KdsTheme.typography.title.emphasized
            )

            recommendations.leagues.apply {
                if (size == 1)
                    // Only the single-league case adds fillMaxWidth and extra-large horizontal
                    // padding. onClick is passed positionally here as the third parameter.
                    LeagueRecommendationItem(recommendation = first(), modifier = Modifier
                        .fillMaxWidth().padding(horizontal = KdsTheme.spacing.xxl), onClick)
                else
                    LazyColumn(
                        Modifier
                            .fillMaxWidth()
                            .fixedWidthIfTablet(),
                        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m)
                    ) {
                        // Zero leagues also end up here, leaving only the title visible. Cards in
                        // this list get no side padding.
                        items(recommendations.leagues) { LeagueRecommendationItem(recommendation = it, onClick = onClick) }
                    }
            }
        }
    }
}

/**
 * One league card, 52 dp high and full width: a logo, a centred name that takes the leftover
 * width, and a trailing chevron.
 */
@Composable
fun LeagueRecommendationItem(recommendation: SportsbookLeagueRecommendation, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    // Modifier order matters here. Background and border are drawn on the full card, padding then
    // insets the content, and clickable comes after padding, so the tap area is the inset region
    // rather than the border edge.
    Row(
        modifier = modifier
            .height(52.dp)
            .fillMaxWidth()
            .background(CardBackground, RoundedCornerShape(KdsTheme.radius.m))
            .border(1.dp, KdsTheme.colors.border.card.main, RoundedCornerShape(KdsTheme.radius.m))
            .padding(KdsTheme.spacing.m)
            .clickable(onClick = { onClick(recommendation.linkUrl) }),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 36 dp logo clipped to extra-small corners, using the same fallback drawable as the
        // casino card.
        LoadImage(
            source = recommendation.image,
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(KdsTheme.radius.extraSmall)),
            placeholder = R.drawable.bet_of_day_fallback_image
        )

        // weight(1f) gives the name all the width left after the logo, the chevron and the small
        // gaps. This pushes the chevron to the right edge, and the text is centred within that
        // span.
        Text(
            text = recommendation.name.resolve(),
            modifier = Modifier.weight(1f),
            color = KdsTheme.colors.text.onSurface.main,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.subtitle.large
        )

        // A decorative chevron with a null content description. The tint applies the icon colour
        // token over the drawable's own colour.
        Image(
            painterResource(R.drawable.ic_social_chevron_right), null, Modifier.size(16.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(KdsTheme.colors.content.icon.main)
        )
    }
}


/**
 * A sportsbook match list laid out like the league list: one match gets a padded full-width card,
 * and any other count goes into a lazy list.
 */
@Composable
fun GameRecommendations(recommendation: SportsbookGamesRecommendation, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .padding(bottom = KdsTheme.spacing.xxl)
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = pluralStringResource(
                    id = R.plurals.trivia___recommendations_game,
                    count = recommendation.games.size
                ),
                color = KdsTheme.colors.text.onSurface.strong,
                style = KdsTheme.typography.title.emphasized,
            )

            // As in the other lists, apply makes the games list the receiver, so size and first()
            // refer to it.
            recommendation.games.apply {
                if (size == 1)
                    GameRecommendationItem(recommendation = first(), modifier = Modifier
                        .fillMaxWidth().padding(horizontal = KdsTheme.spacing.xxl), onClick)
                else
                    LazyColumn(
                        Modifier
                            .fillMaxWidth()
                            .fixedWidthIfTablet(),
                        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m)
                    ) {
                        // Each match card here gets only the default modifier, so unlike the
                        // single-card case it carries no extra horizontal padding.
                        items(recommendation.games) { GameRecommendationItem(recommendation = it, onClick = onClick) }
                    }
            }
        }
    }
}

/**
 * One match card, 52 dp high: sport icon, divider, start date over start time, divider, the two
 * team names stacked, and a trailing chevron. Unlike the league card, it does not call
 * fillMaxWidth itself.
 */
@Composable
fun GameRecommendationItem(recommendation: SportsbookGameRecommendation, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    // Same ordering as the league card: background and border wrap the whole card, and the
    // clickable region sits inside the padding.
    Row(
        modifier = modifier
            .height(52.dp)
            .background(CardBackground, RoundedCornerShape(KdsTheme.radius.m))
            .border(1.dp, KdsTheme.colors.border.card.main, RoundedCornerShape(KdsTheme.radius.m))
            .padding(KdsTheme.spacing.m)
            .clickable(onClick = { onClick(recommendation.linkUrl) }),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 20 dp unclipped icon, with its own placeholder drawable passed to LoadImage.
        LoadImage(
            source = recommendation.image,
            modifier = Modifier.size(20.dp),
            placeholder = R.drawable.basketball10
        )

        // A separator 1 dp wide and 32 dp tall, which keeps it shorter than the 52 dp card.
        VerticalDivider(
            Modifier
                .height(32.dp)
                .width(1.dp),
            color = KdsTheme.colors.content.divider.main
        )

        // Date and time are stacked left-aligned and vertically centred, and both strings are
        // resolved during composition.
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            Text(
                text = recommendation.startDate.resolve(),
                color = KdsTheme.colors.text.onSurface.strong,
                style = KdsTheme.typography.caption.small
            )
            Text(
                text = recommendation.startTime.resolve(),
                color = KdsTheme.colors.text.onSurface.strong,
                style = KdsTheme.typography.caption.small
            )
        }

        VerticalDivider(
            Modifier
                .height(32.dp)
                .width(1.dp),
            color = KdsTheme.colors.content.divider.main
        )

        // weight(1f) gives the team names the width left between the second divider and the
        // chevron, minus a small horizontal inset.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = KdsTheme.spacing.xxs),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // getOrNull stops a short list from throwing. With one team name the second line is
            // empty, and with none both lines are. Names past the second are never shown.
            Text(
                recommendation.teamNames.getOrNull(0)?.resolve() ?: "",
                color = KdsTheme.colors.text.onSurface.main,
                style = KdsTheme.typography.body.medium
            )
            Text(
                recommendation.teamNames.getOrNull(1)?.resolve() ?: "",
                color = KdsTheme.colors.text.onSurface.main,
                style = KdsTheme.typography.body.medium
            )
        }

        // The same decorative, tinted 16 dp chevron as the league card.
        Image(
            painterResource(R.drawable.ic_social_chevron_right), null, Modifier.size(16.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(KdsTheme.colors.content.icon.main)
        )
    }
}
