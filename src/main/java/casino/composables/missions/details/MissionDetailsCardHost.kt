/*
 * Renders a mission banner by passing the title, subtitle, resolved label text, label icon and
 * image URL from MissionBanner into the shared reward banner, with the stake badge and timer size
 * drawn as its extra content.
 */
package casino.composables.missions.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import casino.viewModels.missions.details.MissionBanner
import com.selrinix.rewards.common.ui.cards.RewardCards
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.ui.utils.stringResource
import telnoFen.common.domain.model.StakeOfferBadge

@Composable
fun MissionDetailsCard(
    data: MissionBanner,
    extraContent: StakeOfferBadge,
    timerSize: TimerSize,
    modifier: Modifier,
) {
    // The label is resolved from its resource id here, and the extra content lambda builds
    // MissionExtraContent inside the banner.
    RewardCards.RewardBanner(
        title = data.title,
        subtitle = data.subtitle,
        label = data.labelResId.stringResource(),
        labelIcon = data.labelIconRes,
        modifier = modifier,
        null,
        imageUrl = data.imageUrl,
        extraContent = { MissionExtraContent(extraContent, timerSize) },
    )
}
