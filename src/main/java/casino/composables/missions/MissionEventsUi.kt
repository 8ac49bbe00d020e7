/*
 * Renders a mission's participating events as a header row above a horizontally scrolling
 * carousel. EventsSection feeds the header from events.header and the carousel from
 * events.offerEvents. It then hands each carousel item to MissionEventItem, which picks a tile, a
 * subtitled card or a plain card by event type. Clicks go upward only through the onEvent callback
 * as a CasinoMissionEvent, and none of these composables keeps state of its own.
 */
package casino.composables.missions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import casino.viewModels.missions.details.CasinoMissionEvent
import casino.viewModels.missions.details.CasinoMissionTestIds
import casino.viewModels.missions.details.CasinoOfferEventType
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.utils.UiText
import casino.viewModels.missions.details.OfferEvents
import casino.viewModels.missions.details.OfferEventsHeader
import casino.viewModels.missions.details.OfferParticipatingEvent
import casino.viewModels.missions.details.OfferParticipatingEvents

/**
 * Stacks the header above the carousel with small spacing. The header gets medium side padding
 * from this modifier, while the carousel insets its items through its own contentPadding.
 */
@Composable
fun EventsSection(
    events: OfferParticipatingEvents,
    onEvent: (CasinoMissionEvent) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
    ) {
        EventsHeader(
            header = events.header,
            modifier = Modifier.padding(start = KdsTheme.spacing.medium, end = KdsTheme.spacing.medium),
            onMoreIndicatorClicked = remember {
                { onEvent(CasinoMissionEvent.MoreEventsClicked) }
            }
        )

        // Items are always shown collapsed here, so games render 128dp wide and providers wrap
        // their content.
        EventsCarousel(events.offerEvents) { event ->
            MissionEventItem(
                event = event,
                isExpanded = false,
                index = events.offerEvents.events.indexOf(event),
                onEvent = onEvent,
                modifier = Modifier
            )
        }
    }
}

/**
 * The title and the optional more button share one row, and SpaceBetween pushes the button to the
 * trailing edge.
 */
@Composable
fun EventsHeader(
    header: OfferEventsHeader,
    modifier: Modifier,
    onMoreIndicatorClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is limited to half the row width and two lines, which leaves the rest of the
        // row for the button.
        Text(
            text = header.title,
            modifier = Modifier.fillMaxWidth(0.5f),
            color = KdsTheme.colors.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.title.large
        )
        // When moreIndicatorVisible is false, only the title is drawn and onMoreIndicatorClicked
        // cannot be triggered.
        if (header.moreIndicatorVisible) {
            ShowMoreButton(
                text = header.moreIndicatorText,
                modifier = Modifier
                    .padding(start = KdsTheme.spacing.xSmall)
                    .testTag(CasinoMissionTestIds.PARTICIPATING_EVENTS_MORE_BUTTON.value),
                onClick = onMoreIndicatorClicked
            )
        }
    }
}

/**
 * Pill-shaped label with an arrow that invokes onClick when tapped.
 */
@Composable
fun ShowMoreButton(
    text: String, modifier: Modifier, onClick: () -> Unit
) {
    // background comes before padding, so the colored pill also covers the padding around the text
    // and icon.
    Row(
        modifier = modifier
            .background(
                KdsTheme.colors.background.action.subtle.primary,
                RoundedCornerShape(KdsTheme.shapes.large)
            )
            .padding(
                start = KdsTheme.spacing.medium,
                top = KdsTheme.spacing.xSmall,
                end = KdsTheme.spacing.small,
                bottom = KdsTheme.spacing.xSmall
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets long text shrink and ellipsize to keep room for the icon,
        // without stretching short text.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            color = KdsTheme.colors.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.large,
        )
        // The down arrow is rotated to point to the right
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_down_white_2),
            contentDescription = null,
            modifier = Modifier
                .rotate(270f)
                .width(KdsTheme.spacing.medium)
                .height(KdsTheme.spacing.medium),
            tint = KdsTheme.colors.icon.neutral.secondary,
        )
    }
}

/**
 * Horizontally scrolling row that renders each event through the caller-supplied content slot.
 */
@Composable
fun EventsCarousel(
    events: OfferEvents,
    content: @Composable LazyItemScope.(event: OfferParticipatingEvent) -> Unit
) {
    // contentPadding insets the first and last items by medium spacing while still letting items
    // scroll to the row's edges.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(CasinoMissionTestIds.PARTICIPATING_EVENTS_CAROUSEL.value),
        contentPadding = PaddingValues(horizontal = KdsTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
    ) {
        // Items are given no key, so the list tracks them by position.
        items(events.events) { event ->
            content(event)
        }
    }
}

/**
 * Chooses the visual for one event by its type and wires its click to a type-specific
 * CasinoMissionEvent.
 */
@Composable
fun LazyItemScope.MissionEventItem(
    event: OfferParticipatingEvent,
    isExpanded: Boolean,
    index: Int,
    onEvent: (CasinoMissionEvent) -> Unit,
    modifier: Modifier
) {
    // fillParentMaxWidth sizes the item to the full width of the enclosing lazy list, which is why
    // this function needs the LazyItemScope receiver.
    val expandedModifier = modifier.fillParentMaxWidth()
    // The name is resolved once during composition, so the click handlers report this resolved
    // text rather than the UiText.
    val name = event.name.resolveComposable()
    when (event.type) {
        CasinoOfferEventType.GAME -> {
            // Collapsed game tiles are fixed at 128dp on top of the caller's modifier, while
            // expanded ones take the parent width.
            OfferTile(
                title = event.name,
                imageSource = event.imageSource,
                modifier = if (isExpanded) expandedModifier else modifier.width(128.dp),
                onClick = {
                    onEvent(CasinoMissionEvent.GameClicked(event, name, index))
                }
            )
        }

        CasinoOfferEventType.PROVIDER -> {
            // Providers show their name as the card subtitle
            OfferCardWithSubtitle(
                text = UiText.Empty,
                imageSource = event.imageSource,
                modifier = if (isExpanded) expandedModifier else Modifier.wrapContentWidth().wrapContentHeight(),
                subtitle = event.name,
                onClick = {
                    onEvent(CasinoMissionEvent.ProviderClicked(event, name, index))
                }
            )
        }

        // Categories fill the parent width whether or not isExpanded is set, and their click event
        // carries no index.
        CasinoOfferEventType.CATEGORY -> {
            OfferCard(
                title = event.name,
                imageSource = event.imageSource,
                modifier = expandedModifier,
                onClick = {
                    onEvent(CasinoMissionEvent.CategoryClicked(event, name))
                }
            )
        }
    }
}

/**
 * Bordered card with an image on top and a title, followed by a smaller subtitle when one is
 * given.
 */
@Composable
fun OfferCardWithSubtitle(
    text: UiText,
    imageSource: ImageSource,
    modifier: Modifier,
    subtitle: UiText?,
    onClick: () -> Unit
) {

    // The border uses the same medium rounded shape as the Card, so the outline follows its
    // corners.
    Card(
        modifier = modifier
            .border(1.dp, KdsTheme.colors.border.neutral.secondary, RoundedCornerShape(KdsTheme.shapes.medium))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(KdsTheme.shapes.medium),
        colors = CardDefaults.cardColors(containerColor = KdsTheme.colors.background.surface.elevated.primary),
    ) {
        LoadImage(imageSource, modifier = Modifier.fillMaxWidth())
        Column {
            Text(
                text = text.resolveComposable(),
                style = KdsTheme.typography.body.large
            )
            // A null subtitle renders nothing beneath the title.
            subtitle?.let {
                Text(
                    text = subtitle.resolveComposable(),
                    style = KdsTheme.typography.body.small
                )
            }
        }
    }
}

/**
 * Same bordered card as OfferCardWithSubtitle, but with a single title line and wrapContentHeight
 * applied.
 */
@Composable
fun OfferCard(
    title: UiText,
    imageSource: ImageSource,
    modifier: Modifier,
    onClick: () -> Unit
) {

    Card(
        modifier = modifier
            .wrapContentHeight()
            .border(1.dp, KdsTheme.colors.border.neutral.secondary, RoundedCornerShape(KdsTheme.shapes.medium))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(KdsTheme.shapes.medium),
        colors = CardDefaults.cardColors(containerColor = KdsTheme.colors.background.surface.elevated.primary),
    ) {
        LoadImage(imageSource, modifier = Modifier.fillMaxWidth())

        Text(
            text = title.resolveComposable(),
            style = KdsTheme.typography.body.large
        )
    }
}

/**
 * Game tile: an image with a muted single-line caption below it, and no card border or background.
 */
@Composable
fun OfferTile(
    title: UiText,
    imageSource: ImageSource,
    modifier: Modifier,
    onClick: () -> Unit
) {

    Column(
        modifier = modifier
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall)
    ) {
        // The image height follows its width at a 1.773 ratio, so a 128dp tile gets an image about
        // 72dp tall. The same fallback drawable shows while loading and when loading fails.
        LoadImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.773f)
                .clip(RoundedCornerShape(KdsTheme.shapes.small)),
            source = imageSource,
            placeholder = R.drawable.offer_game_tile_fallback,
            error = R.drawable.offer_game_tile_fallback
        )

        // Long titles are cut to one ellipsized line so every tile's caption keeps the same
        // height.
        Text(
            text = title.resolveComposable(),
            color = KdsTheme.colors.text.neutral.tertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.small
        )
    }
}
