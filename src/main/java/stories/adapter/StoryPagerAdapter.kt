/*
 * Supplies one fragment page per StoryGroup to a ViewPager2 and picks the fragment class by
 * matching the group's storyType string against StoryType values. Every branch sets the same five
 * properties on its fragment: the page position as initialIndex, the group's stories, the vertical
 * as analyticsSource, the group itself, and the listener as storyActivityRef. Types that match no
 * branch fall back to StoryGenericFragment.
 */
package stories.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.internal.compat.workaround.a_2
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import stories.domain.model.StoryGroup
import stories.fragments.AbstractStoryFragment
import stories.fragments.BetslipStoryFragment
import stories.fragments.LastPlayedCasinoGameFragment
import stories.fragments.StoryCasinoGamesFragment
import stories.fragments.StoryGenericFragment
import stories.fragments.StoryMissionFragment
import stories.utils.StoryType

/**
 * The activity passed in supplies both the fragment manager and the lifecycle that the adapter
 * attaches to.
 */
class StoryPagerAdapter(
    fragmentManager: AppCompatActivity,
    private val storyList: List<StoryGroup>,
    private val listener: a_2,
    private val vertical: String,
) : FragmentStateAdapter(fragmentManager.supportFragmentManager, fragmentManager.lifecycle) {
    /**
     * The page count follows the list given at construction, and the adapter does not observe that
     * list for changes.
     */
    override fun getItemCount(): Int = storyList.size

    override fun createFragment(position: Int): Fragment {
        // Position lies in 0 until getItemCount(), so indexing storyList here and in each branch
        // stays in range.
        val type = storyList[position].storyType
        return when (type) {
            // Nine types share the generic fragment; for example, a LEAGUE or EVENT group gets the
            // same page class as UNIVERSAL.
            StoryType.UNIVERSAL.type,
            StoryType.FDB.type,
            StoryType.TODAY_OFFER.type,
            StoryType.SINGLE_CASINO_GAME.type,
            StoryType.UNIFIED_OFFER.type,
            StoryType.VIRTUALS.type,
            StoryType.LEAGUE.type,
            StoryType.EVENT.type,
            StoryType.CASINO_PAGE.type -> StoryGenericFragment().apply {
                // initialIndex receives the group's index in storyList, not an index within its
                // stories.
                this.initialIndex = position
                this.stories = storyList[position].stories
                this.analyticsSource = vertical
                this.storyGroup = storyList[position]
                this.storyActivityRef = listener
            }

            // Mission and stake-and-get types use the mission fragment, for both sportsbook and
            // casino.
            StoryType.MISSIONS.type,
            StoryType.CASINO_MISSIONS.type,
            StoryType.STAKE_N_GET_SB.type,
            StoryType.STAKE_N_GET_CASINO.type -> StoryMissionFragment().apply {
                this.initialIndex = position
                this.stories = storyList[position].stories
                this.analyticsSource = vertical
                this.storyGroup = storyList[position]
                this.storyActivityRef = listener
            }

            StoryType.CASINO_GAMES.type -> StoryCasinoGamesFragment().apply {
                this.initialIndex = position
                this.stories = storyList[position].stories
                this.analyticsSource = vertical
                this.storyGroup = storyList[position]
                this.storyActivityRef = listener
            }

            StoryType.ADD_TO_BET_SLIP_V2.type -> BetslipStoryFragment().apply {
                this.initialIndex = position
                this.stories = storyList[position].stories
                this.analyticsSource = vertical
                this.storyGroup = storyList[position]
                this.storyActivityRef = listener
            }

            StoryType.LAST_PLAYED_GAME.type -> LastPlayedCasinoGameFragment().apply {
                this.initialIndex = position
                this.stories = storyList[position].stories
                this.analyticsSource = vertical
                this.storyGroup = storyList[position]
                this.storyActivityRef = listener
            }

            else -> StoryGenericFragment().apply {
                // Any storyType not listed above, including unknown values, also gets the generic
                // fragment, so every position produces a page.
                this.initialIndex = position
                this.stories = storyList[position].stories
                this.analyticsSource = vertical
                this.storyGroup = storyList[position]
                this.storyActivityRef = listener
            }
        }
    }
}
