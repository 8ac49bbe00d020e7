/*
 * Builds the overview screen inside a caller's Box. A vertically scrolling column holds a header,
 * an optional score section, an optional add-to-betslip block and the prediction cards, and a CTA
 * bar is drawn over it at the bottom. User actions become OverviewEvent values passed to onEvent.
 * The scroll position leaves through setScrollOffset as a pixel offset.
 */
package master.details.ui.overview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.models.rewards.presentation.offers.HeaderSpacing
import master.details.ui.overview.models.OverviewEvent
import master.details.ui.overview.models.OverviewStatus
import master.details.ui.overview.models.OverviewUiModel
import androidx.compose.ui.Alignment

/**
 * Needs a BoxScope receiver because the CTA uses align(BottomCenter). The Column and the CTA are
 * siblings in that Box, and the CTA comes later, so it is drawn on top of the scrolling content.
 */
@Composable
internal fun BoxScope.overviewContent(uiModel: OverviewUiModel, onEvent: (OverviewEvent) -> Unit, setScrollOffset: (Int) -> Unit, modifier: Modifier = Modifier,) {

    // Remembered across recompositions so the position survives them. It is also the
    // LaunchedEffect key, so the collector restarts only if this state object changes.
    val scrollState = rememberScrollState()

    // Reports the current scroll position back to the caller
    LaunchedEffect(scrollState) {
        // snapshotFlow first emits the current value (0 at the start) and then emits each changed
        // value, so the caller receives the new offset whenever scrolling moves it.
        snapshotFlow { scrollState.value }.collect { setScrollOffset(it) }
    }

    // fillMaxSize gives the column the whole Box, and verticalScroll lets its content grow past
    // that height. spacedBy puts sectionGap between every pair of children, in addition to the
    // explicit Spacers.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.sectionGap),
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderSpacing()

        // The title and description come from the status card, and the icon comes from the status
        // itself. The top padding adds to the spacedBy gap.
        sectionHeader(
            title = uiModel.status.card.title,
            description = uiModel.status.card.description,
            iconRes = uiModel.status.iconRes,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = KdsTheme.semanticsLocal.edgePadding,
                    top = KdsTheme.semanticsLocal.sectionGap,
                    end = KdsTheme.semanticsLocal.edgePadding,
                ),
        )

        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.sectionGap))

        // This emits no layout of its own, so its pieces become direct children of this Column and
        // get the sectionGap spacing. It emits nothing when scoreCard is null.
        yourScoreSection(uiModel.status)

        // The block and its trailing spacer appear or disappear together, depending on the model
        // flag.
        if (uiModel.addToBetSlipVisible) {
            AddToBetslipSection.AddToBetslip(
                modifier = Modifier.padding(horizontal = KdsTheme.semanticsLocal.edgePadding),
                onClick = { onEvent(OverviewEvent.OnAddToBetslipClick) },
            )

            Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.sectionGap))
        }

        Text(
            text = stringResource(R.string.master_v2___overview_predictionsSection_title),
            modifier = Modifier.padding(horizontal = KdsTheme.semanticsLocal.edgePadding),
            color = KdsTheme.colorScheme.text.surface.secondary,
            style = KdsTheme.semanticsLocalB.heading.small,
            textAlign = TextAlign.Start,
        )
        // Cards follow the list order. Each card's game-result click is wrapped as
        // OnGameResultItemClick with the item the card hands back. An empty list leaves the title
        // with no cards under it.
        uiModel.predictions.forEach { eventCardUiModel ->
            OverviewComponents.OverviewContent(
                eventCardUiModel = eventCardUiModel,
                onGameResultItemClick = { onEvent(OverviewEvent.OnGameResultItemClick(it)) },
                modifier = Modifier.padding(horizontal = KdsTheme.semanticsLocal.edgePadding),
            )
        }

        // Adds scrollable height after the last card so that card can be scrolled above the area
        // the pinned CTA covers.
        Spacer(modifier = Modifier.height(120.dp))
    }

    // Pinned below the scrolling content
    ctaButton(
        modifier = Modifier
            .fillMaxWidth(1f)
            .align(Alignment.BottomCenter),
        ctaText = uiModel.status.button,
        onClick = { onEvent(OverviewEvent.OnCtaClick) },
    )
}

/**
 * Emits the title, score card, optional label and spacer only for a non-null scoreCard. The
 * caller's layout arranges them.
 */
@Composable
internal fun yourScoreSection(status: OverviewStatus) {
    status.scoreCard?.let {
        Text(
            text = stringResource(R.string.master_v2___overview_yourScoreSection_title),
            modifier = Modifier.padding(horizontal = KdsTheme.semanticsLocal.edgePadding),
            color = KdsTheme.colorScheme.text.surface.tertiary,
            style = KdsTheme.semanticsLocalB.heading.small,
            textAlign = TextAlign.Start,
        )

        ScoreCardSections.ScoreCardSection(
            modifier = Modifier.padding(horizontal = KdsTheme.semanticsLocal.edgePadding),
            scoreCard = it,
        )

        // This inner it shadows the score card and is the label's string resource id. A null id
        // leaves out the italic line.
        it.labelRes?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.padding(horizontal = KdsTheme.semanticsLocal.edgePadding),
                color = KdsTheme.colorScheme.text.surface.secondary,
                style = KdsTheme.semanticsLocalB.label.regular.copy(fontStyle = FontStyle.Italic),
                textAlign = TextAlign.Start,
            )
        }


        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.sectionGap))
    }
}
