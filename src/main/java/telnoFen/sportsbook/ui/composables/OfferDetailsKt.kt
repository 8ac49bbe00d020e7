/*
 * Renders a stake offer's detail screen with Jetpack Compose. OfferScreen collects the view
 * model's state and passes its offer into OfferDetails, which it places inside a Box that fills
 * the Scaffold's content area. OfferDetails builds a scrolling column of the banner card, the
 * rewards and several optional sections from the offer's staticInfo and userInfo. It then draws
 * the footer over that column, aligned to the bottom of the caller's Box.
 */
@file:JvmName("OfferDetailsKt")

package telnoFen.sportsbook.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.timer.TimerSize
import common.models.rewards.presentation.offers.FooterSpacing
import common.models.rewards.presentation.offers.HeaderSpacing
import common.models.rewards.presentation.offers.SectionSpacing
import telnoFen.common.domain.model.StakeOfferProgress
import telnoFen.common.ui.composables.ActionButton
import telnoFen.common.ui.composables.ProgressSection
import telnoFen.common.ui.composables.RewardsSection
import telnoFen.common.ui.composables.StakeOfferCard
import telnoFen.common.ui.composables.TermsSection
import telnoFen.common.ui.composables.showFooter
import telnoFen.sportsbook.domain.model.SportsStakeOfferModel
import telnoFen.sportsbook.ui.StakeOfferViewModel

/**
 * Must be called inside a Box, with that Box's scope passed as boxScope, because the footer's
 * bottom alignment comes from BoxScope. Callbacks are forwarded as they are: onRetry goes to the
 * withdraw button, onExpandChange to the bets section's onCollapse, and onChange to the terms
 * section's openTermsPage.
 */
@Composable
fun OfferDetails(
    boxScope: BoxScope,
    offer: SportsStakeOfferModel,
    onRetry: () -> Unit,
    onFooterAction: () -> Unit,
    onExpandChange: (Boolean) -> Unit,
    onRefreshAction: () -> Unit,
    onChange: (Boolean) -> Unit
) {
    val staticInfo = offer.staticInfo
    val userInfo = offer.userInfo
    // Scrollable offer content; the footer is pinned to the bottom of the surrounding box
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        HeaderSpacing()
        val padding = KdsTheme.getSemanticsLocal().contentSpacing
        Spacer(modifier = Modifier.height(padding))

        StakeOfferCard(
            banner = staticInfo.banner,
            offerState = userInfo.offerState,
            timerSize = TimerSize.X_SMALL,
            modifier = Modifier.padding(horizontal = KdsTheme.getSemanticsLocal().contentSpacing)
        )

        SectionSpacing()

        RewardsSection(
            rewards = staticInfo.rewards,
            modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal().contentSpacing)
        )

        SectionSpacing()

        // The progress and bets sections only appear when there is some progress. Because the bets
        // check is nested here, bets are hidden under NoneProgress even if items exist.
        if (userInfo.progress !is StakeOfferProgress.NoneProgress) {
            ProgressSection(
                progress = userInfo.progress,
                modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal().contentSpacing)
            )

            // The bets list needs at least one item. It sits under progress with an itemSpacing
            // gap rather than a full section gap.
            if (userInfo.bets.items.isNotEmpty()) {
                Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().itemSpacing))
                StakeOfferBetsSection(
                    bets = userInfo.bets,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal().contentSpacing),
                    onCollapse = onExpandChange,
                    refreshAction = onRefreshAction,
                )
            }

            SectionSpacing()
        }

        // The rules section is dropped when its HTML string is empty. Its trailing SectionSpacing
        // goes with it, so empty sections leave no extra gaps.
        if (staticInfo.rules.rulesHtml.isNotEmpty()) {
            StakeOfferRulesSection(
                modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal().contentSpacing),
                rules = staticInfo.rules
            )
            SectionSpacing()
        }

        if (staticInfo.terms.termsHtml.isNotEmpty()) {
            TermsSection(
                modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal().contentSpacing),
                input = staticInfo.terms,
                openTermsPage = onChange
            )
            SectionSpacing()
        }

        // Without braces, only the ActionButton is conditional. The contentSpacing spacer below is
        // always drawn.
        if (userInfo.withdrawButtonVisible)
            ActionButton(
                staticInfo.withdrawModel.text,
                onRetry,
                Modifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal().contentSpacing)
            )

        Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().contentSpacing))

        // This spacing reserves room at the end of the scroll so the overlaid footer does not
        // cover the last content. It reads the same flag as the footer check below, so the two
        // stay in step.
        if (userInfo.footer.isVisible) {
            FooterSpacing()
        }
    }

    // The footer is emitted after the Column in the same Box, so it draws on top of it.
    // with(boxScope) is needed because align is only defined in BoxScope.
    if (userInfo.footer.isVisible) {
        showFooter(
            footer = userInfo.footer.footerState,
            onClick = onFooterAction,
            modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }.fillMaxWidth()
        )
    }
}


@Composable
fun OfferScreen(
    viewModel: StakeOfferViewModel,
    modifier: Modifier = Modifier
) {
    // The delegated state holds the latest value from stateFlow. Collection follows the lifecycle,
    // pausing below STARTED by default, and each new value recomposes this screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = KdsTheme.getColorScheme().background.primary
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // this is the enclosing Box's scope, which satisfies OfferDetails' footer-alignment
            // requirement.
            OfferDetails(
                boxScope = this,
                offer = state.offer,
                onRetry = {},
                onFooterAction = {},
                onExpandChange = {},
                onRefreshAction = {},
                onChange = {}
            )
        }
    }
}
