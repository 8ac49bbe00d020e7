/*
 * Renders the casino stake offer screen from a single model. OffersScreen collects the view
 * model's state flow and passes the current CasinoStakeOfferModel, along with the view model's
 * click and toggle handlers, to OfferContent inside a Scaffold. OfferContent builds a vertically
 * scrolling column from static offer data and per-user data, and skips any section whose data is
 * absent or empty. The footer is drawn in the enclosing Box, outside the column, so it stays fixed
 * while the content scrolls.
 */
@file:JvmName("OffersScreenKt")

package telnoFen.casino.ui.composables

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.rewards.common.ui.timer.TimerSize
import common.models.rewards.presentation.offers.FooterSpacing
import common.models.rewards.presentation.offers.HeaderSpacing
import common.models.rewards.presentation.offers.SectionSpacing
import telnoFen.casino.domain.model.CasinoStakeOfferModel
import telnoFen.casino.ui.CasinoStakeOfferViewModel
import telnoFen.common.domain.model.StakeOfferProgressState
import telnoFen.common.ui.composables.ActionButtonComposables
import telnoFen.common.ui.composables.ExtraContent
import telnoFen.common.ui.composables.ProgressSection
import telnoFen.common.ui.composables.RewardsSectionUi
import telnoFen.common.ui.composables.StakeOfferFooter as StakeOfferFooterComposables
import telnoFen.common.ui.composables.TermsSectionComposables
import com.raltefen.kds.KdsTheme

@Composable
internal fun OffersScreen(
    viewModel: CasinoStakeOfferViewModel,
    modifier: Modifier = Modifier,
) {
    // Reading value inside the Scaffold content makes OfferContent recompose with each new model.
    // Collection follows the lifecycle, so updates are not collected while the screen is below the
    // started state.
    val stateFlow = viewModel.stateFlow.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = KdsTheme.colorScheme.background.primary,
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // OfferContent is a BoxScope extension, so it can only be called inside this Box.
                // That scope is what lets the footer use align to pin itself to the bottom.
                OfferContent(
                    offer = stateFlow.value,
                    onWithdrawClick = viewModel::onWithdrawClick,
                    onFooterClick = viewModel::onFooterClick,
                    onTermsToggle = viewModel::onTermsToggle,
                )
            }
        },
    )
}

@Composable
internal fun BoxScope.OfferContent(
    offer: CasinoStakeOfferModel,
    onWithdrawClick: () -> Unit,
    onFooterClick: () -> Unit,
    onTermsToggle: (Boolean) -> Unit,
) {
    val staticInfo = offer.staticInfo
    val userInfo = offer.userInfo
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
    ) {
        // Shared by the rewards, progress, rules, terms and button sections so their horizontal
        // edges line up. The banner uses the same padding but without fillMaxWidth.
        val paddingModifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.semanticsLocal.contentSpacing)
        // Header spacing appears only when the header is visible. The contentSpacing spacer that
        // follows is always drawn.
        if (staticInfo.headerVisible) {
            HeaderSpacing()
        }
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.contentSpacing))
        ExtraContent(
            imageUrl = staticInfo.banner,
            extraContent = userInfo.bannerExtraContent,
            timerSize = TimerSize.X_SMALL,
            modifier =
                Modifier
                    .padding(horizontal = KdsTheme.semanticsLocal.contentSpacing),
        )
        SectionSpacing()
        RewardsSectionUi(
            rewardsModel = staticInfo.rewards,
            modifier = paddingModifier,
        )
        SectionSpacing()
        // A None progress state drops both the section and its trailing SectionSpacing, so no gap
        // is doubled.
        if (userInfo.progress !is StakeOfferProgressState.None) {
            ProgressSection(
                progress = userInfo.progress,
                modifier = paddingModifier,
            )
            SectionSpacing()
        }
        // The visibility check uses the inner rules list. An empty list hides the section and its
        // spacing.
        if (staticInfo.rules.rules.isNotEmpty()) {
            RulesSection(
                rules = staticInfo.rules,
                modifier = paddingModifier,
            )
            SectionSpacing()
        }
        // Terms follow the same rule, and the toggle flag goes straight to the view model's
        // onTermsToggle.
        if (staticInfo.terms.terms.isNotEmpty()) {
            TermsSectionComposables(
                termsModel = staticInfo.terms,
                modifier = paddingModifier,
                onTermsToggle = onTermsToggle,
            )
            SectionSpacing()
        }
        // Whether the button shows comes from userInfo, but its content comes from
        // staticInfo.withdrawModel.
        if (userInfo.withdrawButtonVisible) {
            ActionButtonComposables(
                actionButtonModel = staticInfo.withdrawModel.actionButton,
                onActionButtonClick = onWithdrawClick,
                modifier = paddingModifier,
            )
        }
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.contentSpacing))
        // Uses the same footer.isVisible flag as the pinned footer below. The extra end spacing is
        // added only when that footer is drawn over the bottom of the column.
        if (userInfo.footer.isVisible) {
            FooterSpacing()
        }
    }
    // The footer sits outside the scrolling column, pinned to the bottom of the box.
    if (userInfo.footer.isVisible) {
        // Declared after the Column in the same Box, so it is drawn on top of the scrolling
        // content.
        StakeOfferFooterComposables(
            footerState = userInfo.footer.footerState,
            onClick = onFooterClick,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
        )
    }
}
