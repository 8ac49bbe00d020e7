/*
 * Renders a tappable card for a special popular league: a header with image, title and optional
 * supporter tag, above a body that switches on the league's time state. SpecialPopularLeague
 * builds the card frame and sends both the card tap and each event-button tap to the same
 * callback. SpecialLeagueContent reads the time state and shows either a grid of event buttons,
 * two per row, or a countdown with a label. Both tap paths pass the league's selectedLeagueId. The
 * card tap pairs it with the league's selectedSportId, while an event button pairs it with that
 * event's selectedSportId.
 */
@file:JvmName("SpecialPopularLeaguesKt")

package com.selrinix.sportsbook.popularleagues.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.modifier.backgroundWithCircles
import com.selrinix.sportsbook.popularleagues.presentation.model.LeagueSupporter
import com.selrinix.sportsbook.popularleagues.presentation.model.LeagueTimeState
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialLeagueEventUi
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueStyleUi
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueUi
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.utils.CountdownFormatter

/**
 * Draws one league card, and the whole card is clickable, so a tap outside the event buttons
 * reports the league-level selectedLeagueId and selectedSportId.
 */
@Composable
internal fun SpecialPopularLeague(
    specialPopularLeague: SpecialPopularLeagueUi,
    onSpecialLeagueClicked: (leagueId: String, sportId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val style = specialPopularLeague.style
    // The modifier order matters here. The gradient border is added only when
    // style.backgroundImage is non-null, and that value is passed to Brush.linearGradient as its
    // colors. Clip runs before backgroundWithCircles so the circles background stays inside Shape,
    // and the fill falls back to the surface primary color when style.backgroundColor is null.
    // Padding comes last so it sits inside both the background and the clickable area.
    Column(
        modifier = modifier
            .testTag("special_popular_league_v2")
            .widthIn(min = SpecialPopularLeagueDimens.MinWidth)
            .then(other = style.backgroundImage?.let { colors ->
                Modifier.border(
                    width = SpecialPopularLeagueDimens.BorderWidth,
                    brush = Brush.linearGradient(colors),
                    shape = SpecialPopularLeagueDimens.Shape
                )
            } ?: Modifier)
            .clip(SpecialPopularLeagueDimens.Shape)
            .backgroundWithCircles(
                SpecialPopularLeagueDimens.CircleRadius,
                style.backgroundColor ?: KdsTheme.colors.surface.primary,
                style.handleLeft,
                style.handleRight
            )
            .clickable {
                onSpecialLeagueClicked.invoke(
                    specialPopularLeague.selectedLeagueId,
                    specialPopularLeague.selectedSportId
                )
            }
            .padding(KdsTheme.spacing.md),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.sm),
    ) {
        SpecialLeagueHeader(
            image = specialPopularLeague.leagueImage,
            title = specialPopularLeague.title,
            tag = specialPopularLeague.tag
        )

        // The first lambda is not called when a countdown ends. SpecialLeagueContent invokes it
        // during composition to read the current leagueTimeState. An event tap keeps the league's
        // selectedLeagueId but pairs it with the tapped item's selectedSportId.
        SpecialLeagueContent(
            onCountdownEnd = { specialPopularLeague.leagueTimeState },
            items = specialPopularLeague.items,
            style = style,
            onItemClick = { item ->
                onSpecialLeagueClicked(
                    specialPopularLeague.selectedLeagueId,
                    item.selectedSportId
                )
            },
        )
    }
}

@Composable
private fun SpecialLeagueHeader(
    image: ImageSource,
    title: String,
    tag: LeagueSupporter?,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. heightIn then
    // keeps the row at least KdsTheme.sizes.xl tall, so it is never shorter than the image box.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .heightIn(min = KdsTheme.sizes.xl),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.sm)
    ) {
        // The image box is a sizes.xl square with a 3.dp inset. ContentScale.Inside scales the
        // image down to fit that box but never up, and the flag drawable shows as the placeholder.
        RemoteImage(
            source = image,
            modifier = Modifier
                .size(KdsTheme.sizes.xl)
                .padding(3.dp),
            contentScale = ContentScale.Inside,
            placeholder = R.drawable.ic_flag_default
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs)
        ) {
            Row {
                Text(
                    text = title,
                    style = KdsTheme.typography.heading.medium,
                    color = KdsTheme.colors.text.neutral.primary
                )
            }

            // The tag is composed only when a LeagueSupporter is present; otherwise the column
            // holds the title alone.
            tag?.let {
                PopularLeagueTag(
                    text = it.label.asString(),
                    iconRes = R.drawable.ic_logo_popular_leagues,
                    textColor = KdsTheme.colors.text.neutral.primary,
                    iconColor = KdsTheme.colors.icon.brand.primary
                )
            }
        }
    }
}

/**
 * The function is declared on ColumnScope because weight(1f) in the After branch and
 * align(CenterHorizontally) in the Before branch exist only in a Column's scope.
 */
@Composable
private fun ColumnScope.SpecialLeagueContent(
    onCountdownEnd: () -> LeagueTimeState,
    items: List<SpecialLeagueEventUi>,
    style: SpecialPopularLeagueStyleUi,
    onItemClick: (item: SpecialLeagueEventUi) -> Unit,
) {
    // The state provider is invoked once per composition here. Binding `this` to leagueTimeState
    // lets the Before branch's lambda capture the smart-cast value and read its countdown.
    with(onCountdownEnd()) {
        when (val leagueTimeState = this) {
            is LeagueTimeState.After -> {
                // weight(1f) gives the event grid the Column's remaining space below the header,
                // and wrapContentHeight sizes the flow to its own rows within that space.
                SpecialLeagueItemsRow(
                    items = items,
                    onItemClick = { item -> onItemClick(item) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                )

            }

            is LeagueTimeState.Before -> {
                // The countdown takes its color from style.timerFont, falling back to the primary
                // neutral text color when that is null. The label under the countdown keeps the
                // timer's default textColor.
                SpecialLeagueTimer(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onCountdownEnd = { leagueTimeState.countdown },
                    color = style.timerFont ?: KdsTheme.colors.text.neutral.primary
                )
            }
        }
    }
}

/**
 * FlowRow starts a new row after maxItemsInEachRow items, so with the default of 2, five events
 * lay out as rows of 2, 2 and 1. An empty list composes no buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SpecialLeagueItemsRow(
    items: List<SpecialLeagueEventUi>,
    onItemClick: (item: SpecialLeagueEventUi) -> Unit,
    modifier: Modifier = Modifier,
    maxItemsInEachRow: Int = 2,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(KdsTheme.spacing.sm),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(KdsTheme.spacing.sm),
    itemVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        itemVerticalAlignment = itemVerticalAlignment,
        maxItemsInEachRow = maxItemsInEachRow,
    ) {
        // Each button's click forwards its own item, which SpecialPopularLeague turns into a
        // callback carrying that item's selectedSportId.
        items.forEach { item ->
            SpecialLeagueButton(
                label = item.name,
                onClick = { onItemClick(item) },
            )
        }
    }
}

/**
 * Shows the countdown above a fixed label string. The color parameter styles only the countdown,
 * and textColor styles only the label.
 */
@Composable
private fun SpecialLeagueTimer(
    onCountdownEnd: () -> CountdownFormatter.Countdown,
    modifier: Modifier = Modifier.Companion,
    color: Color,
    textColor: Color = KdsTheme.colors.text.neutral.primary,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs)
    ) {
        // The Countdown is fetched through the lambda on each composition of this Column. Content
        // is the Countdown's own composable, which draws it with the given vertical padding,
        // body.medium style and color.
        val leagueTimeState = onCountdownEnd()
        leagueTimeState.Content(
            Modifier.padding(vertical = KdsTheme.spacing.sm),
            KdsTheme.typography.body.medium,
            color
        )


        Text(
            modifier = Modifier
                .padding(vertical = KdsTheme.spacing.sm),
            text = stringResource(id = R.string.home_popular_league_special_timer_label),
            style = KdsTheme.typography.body.regular,
            color = textColor
        )


    }
}

/**
 * A pill-shaped event button built from a single Text.
 */
@Composable
private fun SpecialLeagueButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = KdsTheme.colors.button.primary.background.enabled,
    textColor: Color = KdsTheme.colors.text.neutral.primary,
    shape: Shape = CircleShape,
) {
    // clip comes before background and clickable, so both the fill and the click indication follow
    // the shape. Padding comes after clickable, so the padded area is also tappable.
    // wrapContentHeight centers the text vertically when heightIn raises the height to sizes.lg.
    Text(
        modifier = modifier
            .heightIn(min = KdsTheme.sizes.lg)
            .clip(shape = shape)
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = KdsTheme.spacing.md, vertical = KdsTheme.spacing.sm)
            .wrapContentHeight(),
        text = label,
        color = textColor,
        style = KdsTheme.typography.label.strong
    )
}
