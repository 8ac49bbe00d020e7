/*
 * Holds the shared sizes and shapes for the reward screens, plus a mapping from reward type to
 * accent colour. The shapes are composable getters because they read KdsTheme corner tokens, which
 * can only be read during composition. Each read builds a new RoundedCornerShape.
 */
package com.selrinix.ui.rewards

import androidx.camera.camera2.internal.n0
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.models.RewardType

val rewardTileColor = n0.c(32, 52)
val sheetHeight = 248.dp
val cardHeight = 96.dp
val smallIconSize = 30.dp
val mediumIconSize = 40.dp
val largeIconSize = 64.dp
val bannerWidth = 128.dp
val bannerHeight = 126.dp
/**
 * Start corners use the large token and end corners the medium one, so the outline is asymmetric.
 */
val tileShape: RoundedCornerShape
    @Composable
    get() = RoundedCornerShape(
        topStart = KdsTheme.componentSemantics.cornerLarge,
        topEnd = KdsTheme.componentSemantics.cornerMedium,
        bottomEnd = KdsTheme.componentSemantics.cornerMedium,
        bottomStart = KdsTheme.componentSemantics.cornerLarge,
    )
/**
 * Same pattern as tileShape, but with extra-small start corners against medium end corners.
 */
val badgeShape: RoundedCornerShape
    @Composable
    get() = RoundedCornerShape(
        topStart = KdsTheme.componentSemantics.cornerExtraSmall,
        topEnd = KdsTheme.componentSemantics.cornerMedium,
        bottomEnd = KdsTheme.componentSemantics.cornerMedium,
        bottomStart = KdsTheme.componentSemantics.cornerExtraSmall,
    )

/**
 * Some types borrow another palette: CASINO_VOUCHER takes fullBet, RISK_FREE takes cash and
 * MEGA_ODDS takes freeBet. Any type not listed falls through to defaultReward.
 */
@Composable
fun rewardTypeColor(rewardType: RewardType): Color =
    when (rewardType) {
        RewardType.FULL_BET -> currentKdsColors.fullBet.accent
        RewardType.FREE_SPINS -> currentKdsColors.freeSpins.accent
        RewardType.CASH -> currentKdsColors.cash.accent
        RewardType.GOLDEN_CHIPS -> currentKdsColors.goldenChips.accent
        RewardType.FREE_BET -> currentKdsColors.freeBet.accent
        RewardType.CASINO_VOUCHER -> currentKdsColors.fullBet.accent
        RewardType.TICKETS -> currentKdsColors.tickets.accent
        RewardType.RISK_FREE -> currentKdsColors.cash.accent
        RewardType.BONUS_MONEY -> currentKdsColors.bonusMoney.accent
        RewardType.MEGA_ODDS -> currentKdsColors.freeBet.accent
        else -> currentKdsColors.defaultReward
    }
