/*
 * Builds the mission details screen. A Scaffold hosts CasinoMissionDetailsBody, which calls
 * CasinoMissionDetailsContent with a scroll state it also watches for header and background
 * effects. The content is a scrollable column of sections in a fixed order: mission card, rewards,
 * optional progress, rules, events and terms. Each section is padded by the theme spacing and
 * separated by SectionSpacing, and sections with nothing to show are skipped. A visible share
 * footer sits outside the column, pinned to the bottom of the surrounding Box.
 */
package casino.composables.missions.details

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import casino.composables.missions.EventsSection
import casino.viewModels.missions.details.CasinoMissionTestIds
import casino.viewModels.missions.details.MissionDetailsState
import casino.viewModels.missions.details.CasinoMissionUiModel as MissionUiModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.timer.TimerSize
import common.models.rewards.presentation.offers.FooterSpacing
import common.models.rewards.presentation.offers.HeaderSpacing
import common.models.rewards.presentation.offers.SectionSpacing
import telnoFen.common.domain.model.StakeOfferProgressState
import telnoFen.common.ui.composables.ProgressSection
import telnoFen.common.ui.composables.RewardsSectionUi
import telnoFen.common.ui.composables.StakeOfferFooter

@Composable
fun CasinoMissionDetailsScreen(
    state: MissionDetailsState,
    onEvent: (DetailsEventAction) -> Unit,
    onExit: () -> Unit,
    hideBackButton: Boolean,
    modifier: Modifier,
) {
    // The Scaffold supplies the padding that the body applies to its Box. A new body instance is
    // created and invoked each time this lambda composes.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = KdsTheme.colorScheme.background.primary,
        content = { paddingValues ->
            CasinoMissionDetailsBody(onEvent, hideBackButton, state, onExit)(paddingValues);
        }
    )
}

@Composable
fun BoxScope.CasinoMissionDetailsContent(
    uiModel: MissionUiModel,
    hideBackButton: Boolean,
    onAction: (DetailsEventAction) -> Unit,
    scrollState: ScrollState,
) {
    val staticInfo = uiModel.staticInfo
    val userInfo = uiModel.userInfo
    val shareModel = userInfo.shareModel
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(scrollState)
    ) {
        // The body passes the header's visibility here, so HeaderSpacing is added only when the
        // overlaid header is drawn.
        if (hideBackButton) HeaderSpacing()

        val currentComponentSemantics = KdsTheme.componentSemantics
        Spacer(modifier = Modifier.height(currentComponentSemantics.spacing))

        MissionDetailsCard(
            missionTheme = staticInfo.banner,
            status = userInfo.status,
            timerSize = TimerSize.X_SMALL,
            modifier = Modifier.Companion.padding(horizontal = currentComponentSemantics.spacing),
        )

        SectionSpacing()
        RewardsSectionUi(
            rewards = staticInfo.rewards,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = currentComponentSemantics.spacing)
                .testTag(CasinoMissionTestIds.REWARDS_SECTION.value),
            title = R.string.sb_missions___rewards_header,
        )

        SectionSpacing()
        // Progress, with its trailing spacing, is drawn for every state except None.
        if (userInfo.progress !is StakeOfferProgressState.None) {
            ProgressSection(
                progress = userInfo.progress,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = currentComponentSemantics.spacing),
                title = R.string.sb_missions___progress_header,
            )
            SectionSpacing()
        }

        val rulesHtml = staticInfo.rules.rulesHtml
        // An empty rules string hides the rules section and its spacing.
        if (rulesHtml.isNotEmpty()) {
            RulesSection(
                rules = staticInfo.rules,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = currentComponentSemantics.spacing)
                    .testTag(CasinoMissionTestIds.CASINO_MISSION_RULES_SECTION.value)
            )
            SectionSpacing()
        }

        // Only the header items decide this section; with none, the events section and its spacing
        // are omitted.
        if ((staticInfo.participatingEvents.header.items.isNotEmpty())) {
            EventsSection(
                data = staticInfo.participatingEvents,
                onAction = onAction,
                modifier = Modifier.fillMaxWidth()
            )
            SectionSpacing()
        }

        TermsSection(
            terms = staticInfo.terms,
            onAction = { onAction(it) },
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = currentComponentSemantics.spacing)
                .testTag(CasinoMissionTestIds.MISSION_FORMATTED_TERMS.value),
            onLinkClick = { onAction(it) },
        )

        SectionSpacing()

        Spacer(
            modifier = Modifier.height(
                height = KdsTheme.componentSemantics.spacing
            )
        )

        // Reserves room at the end of the scroll so the pinned footer does not cover the last
        // content when scrolled to the bottom.
        if (shareModel.isVisible) {
            FooterSpacing()
        }
    }

    // Drawn after the column in the same Box, the footer sits above the scrolling content.
    if (shareModel.isVisible) {
        val shareFooterState = shareModel.footerState
        val shareFooterAction = { onAction.invoke(DetailsEventAction.InviteFriends) }
        StakeOfferFooter(
            state = shareFooterState,
            onAction = shareFooterAction,
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
        )
    }
}
