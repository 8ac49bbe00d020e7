/*
 * Adds the leaderboard prizes screen's rows to a lazy list in a fixed top-to-bottom order: an
 * optional configuration toggle, the extra banner when placed on top, the top reward card, the
 * hero prizes item, a player count, the banner when placed below, a switch header, optional tabs,
 * one row per prize item and an optional closing section. Each row is its own item call, so the
 * order of calls here is the order on screen. Caller-supplied flags decide which optional rows
 * appear, and callbacks are passed straight to the composables that use them.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.HeroPrizesSection
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.TopPrizesSection
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.RewardPrizeCard
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.HeroPrizesItem

fun LazyListScope.PrizesLazyContent(
    prizeSummary: HeroPrizesSection,
    prizesModel: TopPrizesSection,
    showToggle: Boolean,
    prizeItems: List<PrizeItemUiModel>,
    isPreflopLocked: Boolean,
    showInfoIcon: Boolean,
    modifier: Modifier,
    stringsHelper: RewardsHelper,
    onPreflopActive: () -> Unit,
    onBackClick: () -> Unit,
    onHeaderClick: () -> Unit,
    onItemClick: (PrizeItemUiModel) -> Unit,
    onRulesClicked: () -> Unit,
    onRewardClick: () -> Unit,
    onMoreRewardsClick: () -> Unit,
    onBannerClick: (String) -> Unit,
    prizesTitle: String,
    showPrizeItems: Boolean,
    userPosition: Int,
    progressPrizes: LeaderboardTab,
) {
    // When showToggle is true, the toggle row is the first item in the list.
    if (showToggle) {
        item {
            RealTimeConfigurationHelper()
        }
    }
    // The extra banner goes either above the prizes or below them, depending on its placement flag.
    if (progressPrizes.extraBanner?.topPlacement == true) {
        item {
            ProgressPrizesBanner(data = progressPrizes, onAction = onBannerClick)
        }
    }
    if (prizesModel.rewards.isNotEmpty()) {
        item {
            val prizes = prizesModel.rewards
            // The isNotEmpty guard above is what makes prizes[0] safe. Only this card receives the
            // caller's modifier; the other rows start from a fresh Modifier.
            RewardPrizeCard(
                prize = prizes[0],
                hasMoreThanOnePrize = prizes.size > 1,
                rewardText = prizesModel.title,
                stringsHelper = stringsHelper,
                showToggle = showToggle,
                onClick = onRewardClick,
                onMoreClick = onMoreRewardsClick,
                modifier = modifier
                    .defaultMinSize(minHeight = 156.dp)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
        }
    }
    item {
        val rewards = prizeSummary.rewards
        // This item is always added, even with no rewards. Only the first three rewards are
        // passed, and getOrNull yields null for missing slots. For example, two rewards give null
        // as the third, and hasMoreRewards is false; five rewards fill all three slots and set it
        // to true.
        HeroPrizesItem(
            text = prizeSummary.title,
            rewards = rewards.firstOrNull(),
            rewardOther = rewards.getOrNull(1),
            rewardOthers = rewards.getOrNull(2),
            background = prizeSummary.background,
            stringsHelper = stringsHelper,
            hasMoreRewards = rewards.size > 3,
            onClick = onRulesClicked,
            modifier = Modifier
                .defaultMinSize(minHeight = 156.dp)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
    }

    if (prizeSummary.totalPlayers.isNotEmpty()) {
        item {
            ResultsSectionEvent(
                text = prizeSummary.totalPlayers,
            )
        }
    }

    // A null extraBanner fails both placement checks, so no banner row is added at all.
    if (progressPrizes.extraBanner?.topPlacement == false) {
        item {
            ProgressPrizesBanner(data = progressPrizes, onAction = onBannerClick)
        }
    }
    item {
        StreakSwitchSection(
            text = prizesTitle,
            enabled = isPreflopLocked,
            showInfoIcon = showInfoIcon,
            onInfoClick = onHeaderClick,
            onPreflopActive = onPreflopActive,
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 24.dp, bottom = 4.dp),
        )
    }
    // showInfoIcon also controls the header's info icon, so the tabs row appears only together
    // with that icon.
    if (showInfoIcon) {
        item {
            CashoutTabsComposables()
        }
    }
    // Every row gets the whole list and its own index along with userPosition and the lock state.
    itemsIndexed(prizeItems) { index, prize ->
        LeaderboardLazyItem(item = prize, prizeItems = prizeItems, index = index, onItemClick = onItemClick, isPreflopLocked = isPreflopLocked, ruleActionText = prizesTitle, userPosition = userPosition)
    }
    if (showPrizeItems) {
        item {
            PrizesSection(text = prizesTitle, listener = onBackClick)
        }
    }
}
