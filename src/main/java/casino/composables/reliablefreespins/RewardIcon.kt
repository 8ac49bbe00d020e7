/*
 * Renders a RewardType's icon as an Image of the given size, with a glow tinted by the color
 * resolved from the type's glowColorRes. The caller's modifier comes first, with size and glow
 * chained after it. The null contentDescription marks the image as decorative for accessibility
 * services.
 */
package casino.composables.reliablefreespins

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.getPainter
import common.composables.modifiers.glow

object RewardIcon {

    @Composable
    @JvmStatic
    @JvmName("DrawRewardIcon")
    fun DrawRewardIcon(size: Dp, modifier: Modifier = Modifier, rewardType: RewardType) {
        val painter = rewardType.icon.getPainter()
        val imageModifier = modifier
            .size(size)
            .glow(
                color = resolveColor(rewardType.glowColorRes)
            )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = imageModifier
        )
    }
}
