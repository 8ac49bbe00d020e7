/*
 * Renders a home-page card for one top sports event: a rounded, bordered, clickable box that can
 * carry a cropped background image, an optional header with a divider, and a row that splits its
 * width evenly between event details on the left and a grid of betting selections on the right.
 * TopEventCard builds the card from EventBody and SelectionRow. EventBody stacks MarketsSection,
 * ParticipantRows and StatisticsRow. Taps travel up through callbacks: the card tap and selection
 * taps pass through unchanged, while a statistics tap's id and offsets are wrapped together with
 * the event into a QuickStatisticsUiItem. Spacing, colours, borders and icon sizes all come from
 * KdsTheme.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.LineHeights
import com.selrinix.sportsbook.event.ScoreText
import com.selrinix.sportsbook.participant.Participant
import com.selrinix.sportsbook.participant.ParticipantSeparator
import com.selrinix.sportsbook.participant.ParticipantUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.SelectionsUnavailable
import com.selrinix.sportsbook.sixpack.SixPack
import com.selrinix.sportsbook.statistics.StatisticsButton
import gr.valdelor.sportsbook.homepage.topevents.ui.model.EventIndicator
import gr.valdelor.sportsbook.homepage.topevents.ui.model.EventScore
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.ui.themedevent.SixPackEventStyle

/**
 * The default style takes its name text from the theme's regular 12 body style with compact line
 * height, and it sets no background image, so by default no Image is drawn. The card's showStats
 * parameter only hides the header. Whether the statistics button appears is decided separately by
 * event.showStats inside EventBody.
 */
@Composable
fun TopEventCard(
    event: TopEventUiModel.SixPack,
    onClick: () -> Unit,
    onStatisticsClick: (QuickStatisticsUiItem) -> Unit,
    onSelectionClick: (SelectionUiData) -> Unit,
    modifier: Modifier = Modifier,
    showStats: Boolean = false,
    style: SixPackEventStyle = SixPackEventStyle(
        participantNameStyle = KdsTheme.getTextSemantics().body.regular12.copy(lineHeight = LineHeights.compact),
        participantIconSize = KdsTheme.iconSizes.icon100,
        backgroundImageRes = null,
    ),
) {
    // One shape feeds both clip and border, so the border follows the same corners as the clipped
    // content. Because clip comes first in the chain, the background fill and the click indication
    // are also cut to the rounded outline.
    val shape = RoundedCornerShape(KdsTheme.getBorders().cornerRadius)
    Box(
        modifier = modifier
            .clip(shape)
            .border(KdsTheme.getBorders().width, KdsTheme.getColors().border().card.color, shape)
            .background(KdsTheme.getColors().surface.card.primary.color)
            .clickable { onClick() }
    ) {
        // The image is emitted before the Column, so it is drawn underneath the content.
        // matchParentSize sizes it to the Box that the Column has already measured, so the picture
        // never makes the card bigger. A null contentDescription marks it as decorative.
        style.backgroundImageRes?.let { backgroundImageRes ->
            Image(
                painter = painterResource(backgroundImageRes),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Column {
            // The header and its divider are left out when showStats is set
            if (!showStats) {
                // The header gets the same TopEventSelectionsWidth that constrains the selections
                // below, which keeps the market headers and the selection grid the same width.
                TopEventHeader(
                    event.eventInfo,
                    event.leagueName,
                    event.marketHeaders,
                    selectionsWidth = TopEventSelectionsWidth,
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = KdsTheme.getSpacing().spacing200),
                    color = KdsTheme.getColors().divider().subtle.color,
                )
            }
            // IntrinsicSize.Min gives the row a fixed height taken from its children's intrinsic
            // heights. This is what lets SelectionRow's fillMaxHeight stretch the selections to
            // match the event details beside them rather than fill unbounded space.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // EventBody reports a statistics tap only as an id and x/y offsets. This lambda
                // adds the current event so the caller receives everything in one
                // QuickStatisticsUiItem.
                EventBody(
                    event,
                    style,
                    onStatisticsClick = { statisticsId, offsetX, offsetY ->
                        onStatisticsClick(QuickStatisticsUiItem(event, statisticsId, offsetX, offsetY))
                    },
                    modifier = Modifier.weight(1f),
                )
                // Both children carry weight 1f, so the row's width is divided equally between
                // details and selections.
                SelectionRow(
                    selectionColumns = event.selectionColumns,
                    onSelectionClick = onSelectionClick,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .widthIn(min = TopEventSelectionsWidth)
                )
            }
        }
    }
}

/**
 * Lays out, from top to bottom, the indicators, the participants with their scores, and the
 * statistics row, all inside the width that the caller's modifier assigns.
 */
@Composable
fun EventBody(
    event: TopEventUiModel.SixPack,
    style: SixPackEventStyle,
    onStatisticsClick: (String, Float, Float) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        MarketsSection(
            indicators = event.indicators
        )
        ParticipantRows(
            participants = event.participants,
            scores = event.scores,
            showSeparatorIcon = event.showSeparatorIcon,
            style = style
        )
        StatisticsRow(
            showStats = event.showStats,
            statsUiModel = event.statsUiModel,
            onStatisticsClick = onStatisticsClick
        )
    }
}

/**
 * Pads the selection area and centres its content both ways. The check only looks at the outer
 * list: an empty list shows the unavailable placeholder, while a non-empty list goes to SixPack
 * even if its inner column lists are empty.
 */
@Composable
fun SelectionRow(
    selectionColumns: List<List<SelectionUiData>>,
    onSelectionClick: (SelectionUiData) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(
                start = KdsTheme.getSpacing().spacing150,
                top = KdsTheme.getSpacing().spacing200,
                end = KdsTheme.getSpacing().spacing200,
                bottom = KdsTheme.getSpacing().spacing200,
            )
            .height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (selectionColumns.isNotEmpty()) {
            SixPack(
                selections = selectionColumns,
                modifier = Modifier,
                onSelectionClick = onSelectionClick
            )
        } else {
            SelectionsUnavailable()
        }
    }
}

/**
 * The minimum height of one icon keeps this row's height and top padding in place even when there
 * are no indicators.
 */
@Composable
fun MarketsSection(
    indicators: List<EventIndicator>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.getSpacing().spacing200,
                top = KdsTheme.getSpacing().spacing200,
                end = KdsTheme.getSpacing().spacing200,
            )
            .heightIn(min = KdsTheme.iconSizes.icon100),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().spacing100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each indicator draws itself inside this Row, so the spacing and vertical centring apply
        // to whatever it emits.
        indicators.forEach { indicator ->
            // Content is declared on the indicator as a RowScope extension
            with(indicator) { Content() }
        }
    }
}

/**
 * Score lists are indexed by participant position. Each list in scores is one score set, and
 * participant i shows element i of every set that is long enough. For example, with two
 * participants and scores [[2,1],[5]], the first row shows 2 then 5 and the second row shows only
 * 1.
 */
@Composable
fun ParticipantRows(
    participants: List<ParticipantUiModel>,
    scores: List<List<EventScore>>,
    showSeparatorIcon: Boolean,
    style: SixPackEventStyle,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.getSpacing().spacing200,
                top = KdsTheme.getSpacing().spacing200,
                end = KdsTheme.getSpacing().spacing100,
                bottom = KdsTheme.getSpacing().spacing200,
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().spacing100),
    ) {
        participants.forEachIndexed { index, participant ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().spacing50),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Participant(
                    model = participant,
                    modifier = Modifier.weight(1f),
                    isHighlighted = false,
                    textStyle = style.participantNameStyle,
                    iconSize = style.participantIconSize
                )

                // When scores is empty, no score Row is emitted at all, so the participant keeps
                // the full row width through its weight.
                if (scores.isNotEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().spacing50),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        scores.forEach { scoreSet ->
                            if (index < scoreSet.size) {
                                val score = scoreSet[index]
                                ScoreText(
                                    score.text,
                                    score.style.resolve(),
                                    Modifier.widthIn(min = KdsTheme.iconSizes.icon200),
                                    6
                                )
                            }
                        }
                    }
                }
            }

            // Separators go only between participants, never after the last one. With three
            // participants, a separator follows index 0 and index 1.
            if (participants.size > 1 && index < participants.size - 1) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().spacing100),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The separator icon is optional, but the divider is always drawn between
                    // participants.
                    if (showSeparatorIcon) {
                        ParticipantSeparator(showStandoutCard = false)
                    }
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = KdsTheme.getSpacing().spacing100),
                        color = KdsTheme.getColors().divider().subtle.color,
                    )
                }
            }
        }
    }
}

/**
 * The statistics button and the model's own content are independent, so either one, both or
 * neither may show. The minimum height still reserves the row when both are absent. There is no
 * top padding because ParticipantRows already pads its bottom edge.
 */
@Composable
fun StatisticsRow(
    showStats: Boolean,
    statsUiModel: EventIndicator.StatsUiModel?,
    onStatisticsClick: (String, Float, Float) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.getSpacing().spacing200,
                end = KdsTheme.getSpacing().spacing200,
                bottom = KdsTheme.getSpacing().spacing200,
            )
            .heightIn(min = KdsTheme.iconSizes.icon100),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().spacing150),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showStats) {
            // The button's id and offsets are forwarded unchanged. EventBody's caller adds the
            // event.
            StatisticsButton(
                onClick = { statisticsId, offsetX, offsetY ->
                    onStatisticsClick(statisticsId, offsetX, offsetY)
                }
            )
        }
        if (statsUiModel != null) {
            // StatsUiModel supplies its own Content inside this Row, so it inherits the row's
            // spacing and centring.
            with(statsUiModel) { Content() }
        }
    }
}
