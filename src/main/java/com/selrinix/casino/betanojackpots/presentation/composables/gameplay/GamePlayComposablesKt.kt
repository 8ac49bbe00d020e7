/*
 * Builds the jackpots game-play bottom sheet in Compose: a drag handle, a tab row, an animated tab
 * body and an animated participation footer. GamePlaySheet takes the current TabState and the tab
 * list from its caller and derives the selected tab with tabFor. It passes state down and sends
 * every user action back out through callback lambdas, so none of these composables stores the
 * selected tab or the participation. The only remembered objects are a seen-id set and a slot
 * amount config, which the sheet hands to the jackpots tab body. Tab bodies slide toward the new
 * tab's position in the list, and the footer fades when the participation variant changes, with no
 * footer on the About tab.
 */
@file:JvmName("GamePlayComposablesKt")

package com.selrinix.casino.betanojackpots.presentation.composables.gameplay

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsRadius
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTypography
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamePlayTab
import com.selrinix.casino.betanojackpots.presentation.uimodels.ContributionParticipation
import com.selrinix.casino.betanojackpots.presentation.uimodels.ContributionParticipation.NotOptedInContribution
import com.selrinix.casino.betanojackpots.presentation.uimodels.ContributionParticipation.OptedInContribution
import com.selrinix.casino.betanojackpots.presentation.uimodels.TabState
import com.selrinix.casino.betanojackpots.presentation.uimodels.TabState.AboutTabState
import com.selrinix.casino.betanojackpots.presentation.uimodels.TabState.JackpotsTabState
import com.selrinix.casino.betanojackpots.presentation.uimodels.TabState.WinnersTabState
import com.selrinix.casino.betanojackpots.presentation.composables.about.AboutContent as AboutPanel
import com.selrinix.casino.betanojackpots.presentation.composables.common.BetanoJackpotsSheetHeader
import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotsSheetButtons
import com.selrinix.casino.betanojackpots.presentation.composables.contribution.ContributionAmounts
import com.selrinix.casino.betanojackpots.presentation.composables.winners.WinnersList
import com.selrinix.casino.ui.composables.common.DragHandle
import com.selrinix.casino.ui.composables.common.sheetContent
import com.selrinix.casino.ui.composables.common.tabs.CasinoTabs
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.rememberSlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.casino.ui.uimodels.tabs.CasinoTabsUiModel
import com.selrinix.ui.utils.isWideLandscapeLayout

/**
 * Height of the sheet outside wide landscape.
 */
internal val sheetHeight = 546.dp

/**
 * About tab body: a centred headline title above the about panel.
 */
@Composable
private fun AboutContent(
    state: AboutTabState,
    onTermsClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(kdsSpacing().medium),
    ) {
        Text(
            text = stringResource(R.string.casino_betano_jackpots___game_play_dialog_about_title),
            modifier = Modifier
                .fillMaxWidth()
                .sheetContent()
                .testTag("betano_jackpots_sheet_title"),
            color = kdsColors().text.primary.base,
            textAlign = TextAlign.Center,
            style = kdsTypography().headline.medium,
        )
        // weight(1f) gives the panel all the column height left after the title and spacing;
        // onTermsClicked is handed through unchanged.
        AboutPanel(state.about, onTermsClicked, Modifier.weight(1f))
    }
}

/**
 * Jackpots tab body: a participation header, then the scrolling pools list only when optedIn is
 * false. GamePlaySheet passes its wide-landscape flag as optedIn, so outside wide landscape the
 * list is shown.
 */
@Composable
internal fun JackpotsContent(
    state: JackpotsTabState,
    optedIn: Boolean,
    slotConfig: SlotAmountUiConfig,
    seenIds: SeenIdSet,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(kdsSpacing().medium),
    ) {
        OptInStatusTitle(state = state)
        // The pools list only exists in mobile mode
        if (!optedIn) {
            // weight(1f, fill = false) lets this column shrink to its content but caps it at the
            // height left under the header, which gives verticalScroll a bounded height to scroll
            // the pools within.
            Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                // seenIds and slotConfig come from GamePlaySheet's remembered values, so the same
                // instances are reused each time the Jackpots tab is shown again.
                GamesListLambda(pools = state.pools, seenIds = seenIds, slotConfig = slotConfig)
            }
        }
    }
}

@Composable
private fun OptInStatusTitle(
    state: JackpotsTabState,
    modifier: Modifier = Modifier,
) {
    // Picks the header by participation variant; only the opted-in title is formatted, with
    // p.formattedContribution as its argument.
    when (val p = state.participation) {
        is NotOptedInContribution -> BetanoJackpotsSheetHeader(
            title = stringResource(R.string.casino_betano_jackpots___game_play_dialog_not_opted_in_title),
            subtitle = stringResource(R.string.casino_betano_jackpots___game_play_dialog_not_opted_in_subtitle),
            modifier = modifier,
        )

        is OptedInContribution -> BetanoJackpotsSheetHeader(
            title = stringResource(
                R.string.casino_betano_jackpots___game_play_dialog_opted_in_title,
                p.formattedContribution,
            ),
            subtitle = stringResource(R.string.casino_betano_jackpots___game_play_dialog_opted_in_subtitle),
            modifier = modifier,
        )
    }
}

/**
 * Animated body for the current tab; onAction is used only as the About tab's terms callback.
 */
@Composable
private fun TabContent(
    tabs: List<BetanoJackpotsGamePlayTab>,
    state: TabState,
    optedIn: Boolean,
    slotConfig: SlotAmountUiConfig,
    seenIds: SeenIdSet,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // contentKey maps the state to its tab, so a new state for the same tab (for example updated
    // pools) recomposes in place and only a change of tab runs the slide.
    AnimatedContent(
        targetState = state,
        modifier = modifier.fillMaxWidth(),
        transitionSpec = {
            // Slide towards the side of the newly shown tab
            val direction = if (tabs.indexOf(tabFor(targetState)) >= tabs.indexOf(tabFor(initialState))) 1 else -1
            (slideInHorizontally { width -> width * direction } + fadeIn()) togetherWith
                (slideOutHorizontally { width -> -width * direction } + fadeOut())
        },
        label = "BetanoJackpotsGamePlayTabContent",
        contentKey = { tabFor(it) },
    ) { target ->
        when (target) {
            is JackpotsTabState -> JackpotsContent(
                state = target,
                optedIn = optedIn,
                slotConfig = slotConfig,
                seenIds = seenIds,
            )

            is WinnersTabState -> WinnersContent(state = target)

            is AboutTabState -> AboutContent(state = target, onTermsClicked = onAction)
        }
    }
}

/**
 * Tab that shows [state].
 */
internal fun tabFor(state: TabState): BetanoJackpotsGamePlayTab = when (state) {
    is JackpotsTabState -> BetanoJackpotsGamePlayTab.Jackpots
    is WinnersTabState -> BetanoJackpotsGamePlayTab.Winners
    is AboutTabState -> BetanoJackpotsGamePlayTab.About
}

/**
 * Footer for the current participation state, animated on a change of the participation
 * variant. Shows nothing when [participation] is null.
 */
@Composable
private fun GamePlayFooter(
    participation: ContributionParticipation?,
    onAmountSelected: (Double) -> Unit,
    onJoinClicked: () -> Unit,
    onNextTimeClicked: () -> Unit,
    onUpdateAmountClicked: () -> Unit,
    onOptOutClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the participation's class, so switching between not opted in and opted in fades,
    // while new amounts within the same variant update in place. A null key also makes the footer
    // fade in and out as participation appears or disappears.
    AnimatedContent(
        targetState = participation,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "BetanoJackpotsGamePlayFooter",
        contentKey = { it?.let { current -> current::class } },
    ) { state ->
        when (state) {
            is NotOptedInContribution -> NotOptedInContent(
                state = state,
                onAmountSelected = onAmountSelected,
                onJoinClicked = onJoinClicked,
                onNextTimeClicked = onNextTimeClicked,
            )

            is OptedInContribution -> OptedInContent(
                state = state,
                onAmountSelected = onAmountSelected,
                onUpdateAmountClicked = onUpdateAmountClicked,
                onOptOutClicked = onOptOutClicked,
                modifier = Modifier,
            )

            // With no participation nothing is drawn, and the previous footer, if any, fades out.
            null -> Unit
        }
    }
}

/**
 * Stateless entry point: everything shown is derived from content and tabs, and each interaction
 * is reported through the matching callback, with onTermsClicked reaching only the About tab.
 */
@Composable
internal fun GamePlaySheet(
    tabs: List<BetanoJackpotsGamePlayTab>,
    content: TabState,
    formatAmount: (Double) -> String,
    onTabSelected: (BetanoJackpotsGamePlayTab) -> Unit,
    onAmountSelected: (Double) -> Unit,
    onJoinClicked: () -> Unit,
    onNextTimeClicked: () -> Unit,
    onUpdateAmountClicked: () -> Unit,
    onOptOutClicked: () -> Unit,
    onTermsClicked: () -> Unit,
) {
    // Lets nested scrolling inside the sheet propagate to an enclosing Android View nested-scroll
    // parent through Compose's interop connection.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // One set of seen ids for as long as the sheet stays composed
    val slotConfig = rememberSlotAmountUiConfig(formatAmount)
    val seenIds = remember { SeenIdSet() }

    // Wide landscape fills the available height, otherwise the sheet has a fixed height
    val isWideLandscape = isWideLandscapeLayout()
    // Modifier order matters: the height is fixed first, then the clip, so the background drawn
    // after it is cut to the rounded top corners; nestedScroll covers the whole sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (isWideLandscape) Modifier.fillMaxHeight() else Modifier.height(sheetHeight))
            .clip(RoundedCornerShape(topStart = kdsRadius().large, topEnd = kdsRadius().large))
            .background(kdsColors().background.base)
            .nestedScroll(nestedScrollConnection)
            .testTag("betano_jackpots_game_play_sheet")
    ) {
        DragHandle(
            contentPadding = PaddingValues(top = kdsSpacing().small, bottom = kdsSpacing().extraSmall),
        )

        Spacer(modifier = Modifier.height(kdsSpacing().medium).sheetContent())

        // weight(1f) gives this column all the sheet height below the handle and spacer; the
        // padding leaves the top edge flush.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(start = kdsSpacing().medium, end = kdsSpacing().medium, bottom = kdsSpacing().medium)
        ) {
            // The selected tab is derived from content, so the highlight changes only once the
            // caller supplies a state for the tapped tab.
            GamePlayTabs(
                tabs = tabs,
                selectedTab = tabFor(content),
                onTabSelected = onTabSelected,
                modifier = Modifier.sheetContent(),
            )
            Spacer(modifier = Modifier.height(kdsSpacing().medium))
            // Weighted children in a Column are measured after unweighted ones, so the footer
            // keeps its natural height and the tab body fills what is left between tabs and
            // footer.
            TabContent(
                tabs = tabs,
                state = content,
                optedIn = isWideLandscape,
                slotConfig = slotConfig,
                seenIds = seenIds,
                onAction = onTermsClicked,
                modifier = Modifier.weight(1f),
            )

            // The About tab has no participation, so no footer
            val participation = when (content) {
                is JackpotsTabState -> content.participation
                is WinnersTabState -> content.participation
                is AboutTabState -> null
            }
            // participation from the when above is null only for the About tab.
            GamePlayFooter(
                participation = participation,
                onAmountSelected = onAmountSelected,
                onJoinClicked = onJoinClicked,
                onNextTimeClicked = onNextTimeClicked,
                onUpdateAmountClicked = onUpdateAmountClicked,
                onOptOutClicked = onOptOutClicked,
                modifier = Modifier,
            )
        }
    }
}

/**
 * Tab row for [tabs]; reports the tab at the selected index through [onTabSelected].
 */
@Composable
private fun GamePlayTabs(
    tabs: List<BetanoJackpotsGamePlayTab>,
    selectedTab: BetanoJackpotsGamePlayTab,
    onTabSelected: (BetanoJackpotsGamePlayTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Titles are resolved on every composition; the remember below compares the list by content,
    // so the ui model is rebuilt only when a title or the selection changes.
    val titles = tabs.map { it.title.resolve() }
    // indexOf gives -1 when selectedTab is not in tabs.
    val selectedIndex = tabs.indexOf(selectedTab)
    val uiModel = remember(titles, selectedIndex) { CasinoTabsUiModel(selectedIndex, titles) }
    // CasinoTabs reports a position, which is mapped back to a tab via tabs[index].
    CasinoTabs(
        uiModel = uiModel,
        onTabSelected = { index -> onTabSelected(tabs[index]) },
        modifier = modifier.fillMaxWidth().testTag("betano_jackpots_game_play_tabs"),
    )
}

/**
 * Not-opted-in footer: the contribution amounts, then the join and next-time buttons.
 */
@Composable
private fun NotOptedInContent(
    state: NotOptedInContribution,
    onAmountSelected: (Double) -> Unit,
    onJoinClicked: () -> Unit,
    onNextTimeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        val contribution = state.contribution
        ContributionAmounts(
            amounts = contribution.amounts,
            areAmountsEnabled = contribution.areAmountsEnabled,
            onAmountSelected = onAmountSelected,
        )
        // Arguments are positional: join label, next-time label, the join-enabled flag from the
        // contribution, then the join and next-time callbacks.
        JackpotsSheetButtons(
            stringResource(R.string.casino_betano_jackpots___game_play_dialog_join_button),
            stringResource(R.string.casino_betano_jackpots___game_play_dialog_next_time_button),
            state.contribution.isJoinEnabled,
            onJoinClicked,
            onNextTimeClicked,
        )
    }
}

/**
 * Opted-in footer: amounts read straight from the state, then the actions built from state.footer.
 */
@Composable
private fun OptedInContent(
    state: OptedInContribution,
    onAmountSelected: (Double) -> Unit,
    onUpdateAmountClicked: () -> Unit,
    onOptOutClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        ContributionAmounts(
            amounts = state.amounts,
            areAmountsEnabled = state.areAmountsEnabled,
            onAmountSelected = onAmountSelected,
        )
        // The update-amount and opt-out callbacks go to GameplayActions together with
        // state.footer.
        GameplayActions(state.footer, onUpdateAmountClicked, onOptOutClicked)
    }
}

/**
 * Winners tab body: an optional header above the winners list.
 */
@Composable
private fun WinnersContent(
    state: WinnersTabState,
) {
    val winners = state.winners
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(kdsSpacing().medium),
    ) {
        // The header is hidden in wide landscape
        if (!isWideLandscapeLayout()) {
            // The empty subtitle is chosen only for a non-null empty list; emptyList() gives the
            // empty text, while null gives the regular subtitle.
            val subtitle = if (winners != null && winners.isEmpty()) {
                stringResource(R.string.casino_betano_jackpots___game_play_dialog_winners_empty_subtitle)
            } else {
                stringResource(R.string.casino_betano_jackpots___game_play_dialog_winners_subtitle)
            }
            BetanoJackpotsSheetHeader(
                title = stringResource(R.string.casino_betano_jackpots___game_play_dialog_winners_title),
                subtitle = subtitle,
            )
        }
        // The list receives winners even when null and takes the remaining height, with bottom
        // padding.
        WinnersList(
            winners,
            Modifier.weight(1f).padding(bottom = kdsSpacing().medium),
        )
    }
}
