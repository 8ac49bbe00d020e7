package stories.fragments

import android.os.Bundle
import android.view.View
import casino.models.GameDto
import stories.domain.model.StoryGroup

/**
 * [ContainerStoriesFragment] shows the story groups in a pager and forwards
 * the story events to the presenter.
 */
class ContainerStoriesFragment : AbstractContainerStoriesFragment() {

    /**
     * Story groups to page through; they stay empty unless `newInstance` sets them, and are handed
     * to both `initService` and the pager.
     */
    private var stories: List<StoryGroup> = emptyList()

    /**
     * Index of the group the pager opens on, passed unchanged to `setupPager`.
     */
    private var startIndex: Int = 0

    /**
     * Assigned only in `initListener`, which `setupViewPager` runs before `setupPager` reads it,
     * so reading it before that throws.
     */
    private lateinit var storyListener: AbstractStoryFragment.StoryFragmentListener

    /**
     * Builds a listener that forwards each story event to the presenter; while the presenter is
     * null, events are dropped and `getStoryProgress` reports 0.
     */
    private fun initListener() {
        storyListener = object : AbstractStoryFragment.StoryFragmentListener {

            override fun openDeepLink(url: String) {
                presenter?.openDeepLink(url)
            }

            override fun getStoryProgress(groupIndex: Int): Int {
                return presenter?.getStoryProgress(groupIndex) ?: 0
            }

            override fun onStoryStarted() {
                presenter?.onStoryStarted()
            }

            override fun onStoryPaused() {
                presenter?.onStoryPaused()
            }

            override fun onStoryRestarted() {
                presenter?.onStoryRestarted()
            }

            override fun navigateToMission(
                missionId: Int,
                onMissionClosed: () -> Unit,
                onLoginPageOpened: () -> Unit,
            ) {
                presenter?.navigateToMission(missionId, onMissionClosed, onLoginPageOpened)
            }

            // The first settle after `isOffscreenEnabled` is set only clears the flag; every later
            // settle sets `offscreenPageLimit` to 1, so one page on each side is kept built.
            override fun onPageSettled() {
                if (isOffscreenEnabled) isOffscreenEnabled = false
                else binding.viewPagerStories.offscreenPageLimit = 1
            }

            override fun onPageChanged(groupIndex: Int, storyIndex: Int) {
                presenter?.onPageChanged(groupIndex, storyIndex)
            }

            override fun onContainerClosed() {
                presenter?.onContainerClosed()
            }

            override fun onGameSelected(gameDto: GameDto) {
                presenter?.onGameSelected(gameDto)
            }

            override fun showGamesBottomSheet(
                data: List<GameDto>,
                title: String,
                listener: StoryBottomSheetFragment.Listener
            ) {
                presenter?.showGamesBottomSheet(
                    data,
                    title,
                    listener
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the stories to the base class service before the pager is built from the same
        // list.
        initService(stories)
        setupViewPager()
    }

    fun setupViewPager() {
        initListener()
        // The presenter hears that stories are loaded before the pager gets its groups and
        // listener.
        presenter?.onStoriesLoaded()
        binding.viewPagerStories.setupPager(
            listOfGroups = stories,
            startIndex = startIndex,
            fragmentListener = storyListener
        )
    }

    companion object FACTORY {
        /**
         * Fields are set through `apply` before the fragment is attached, so `onViewCreated` sees
         * them.
         */
        fun newInstance(
            stories: List<StoryGroup>,
            startIndex: Int,
            listener: ContainerListener
        ) = ContainerStoriesFragment().apply {
            this.stories = stories
            this.startIndex = startIndex
            setListener(listener)
        }
    }


}
