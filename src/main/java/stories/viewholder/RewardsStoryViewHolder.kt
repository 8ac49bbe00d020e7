/*
 * Holds the rewards story item binding together with its click handler, image loader and reward
 * formatting helpers. It binds nothing itself and attaches no listeners.
 */
package stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import common.helpers.RewardsHelper
import common.image_processing.ImageUtilsIf
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.mappers.rewards.presentation.RewardPillMapper
import gr.valdelor.sportsbook.databinding.HolderStoriesEnhancedItemBinding

class RewardsStoryViewHolder(
    internal val binding: HolderStoriesEnhancedItemBinding,
    internal val clickEvent: stories.adapter.ClickEvent,
    internal val imageUtils: ImageUtilsIf,
    private val storyHelper: RewardsHelper,
    internal val rewardPillUiModelMapper: RewardPillMapper,
    internal val megaOddsFormatter: MegaOddsFormatter,
) : RecyclerView.ViewHolder(binding.root)
