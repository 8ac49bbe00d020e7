/*
 * Builds a stake offer banner card and fills its extra slot with a badge whose kind depends on the
 * StakeOfferBadge subtype: a countdown timer or a state label. StakeOfferCard passes the banner's
 * title, image, label text and icon to RewardCards.RewardBanner with a fixed content description.
 * ExtraContent then draws the badge inside that slot.
 */
@file:JvmName("StakeOfferContentKt")

package telnoFen.common.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.cards.RewardCards
import com.selrinix.rewards.common.ui.labels.StateLabel
import com.selrinix.rewards.common.ui.labels.StateLabelSize
import com.selrinix.rewards.common.ui.timer.StatefulTimer
import com.selrinix.rewards.common.ui.timer.TimerDefaults
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.ui.utils.stringResource
import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferBanner

@Composable
fun ExtraContent(
    extraContent: StakeOfferBadge,
    timerSize: TimerSize,
    modifier: Modifier = Modifier,
) {
    // The timer gets a remembered clock lambda rather than a fixed timestamp, so the same function
    // survives recomposition and the timer can read the current time whenever it needs to.
    when (extraContent) {
        is StakeOfferBadge.Timer -> StatefulTimer(
            type = extraContent.timerType,
            targetTime = extraContent.expirationTime,
            currentTime = remember { { System.currentTimeMillis() } },
            modifier = modifier,
            options = TimerDefaults.DEFAULT.copy(size = timerSize)
        )
        is StakeOfferBadge.Label -> StateLabel(
            text = extraContent.labelText.stringResource(),
            type = extraContent.labelType,
            modifier = modifier,
            StateLabelSize.LARGE,
            true
        )
    }
}

/**
 * Only the banner receives the caller's modifier; ExtraContent keeps its default Modifier. The
 * timerSize value affects only the timer badge, because the label branch always uses the large
 * label size.
 */
@Composable
fun StakeOfferCard(
    data: StakeOfferBanner,
    extraContent: StakeOfferBadge,
    timerSize: TimerSize,
    modifier: Modifier,
) {
    RewardCards.RewardBanner(
        title = data.title,
        imageUrl = data.imageUrl,
        label = data.labelResId.stringResource(),
        labelPainter = data.labelIconRes,
        modifier = modifier,
        contentDescription = stringResource(R.string.stake_offer___exclusive_label),
        extraContent = {
            ExtraContent(extraContent, timerSize)
        }
    )
}
