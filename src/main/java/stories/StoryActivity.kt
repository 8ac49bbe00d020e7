/*
 * Shows a full-screen, dark-themed pager of story groups that the launching screen hands over
 * through an injected shared holder, matched by a token in the launch intent. onCreate checks the
 * token, sets up shared-element container transforms, postpones the enter transition, then creates
 * the view model and collects three of its flows through repeatActivityWithLifecycle at STARTED:
 * navigation events, the state to render (tutorial or pager), and tutorial visibility. Most
 * navigation events put a NavigationAction in a result intent with code 1 and finish. Assigning
 * mutableCurrentStory at the end of onCreate triggers the first render, and each render sets it
 * back to null. onDestroy empties the holder only when finishing and only if this token still owns
 * it.
 */
package stories

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.internal.compat.workaround.a_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.UnifiedOfferActionMapper
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import casino.controllers.ActionCallback
import casino.models.CasinoTab
import com.betano.sportsbook.R
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.raltefen.kds.ThemeModes
import com.selrinix.logging.Logger3
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import common.enums.applyTheme
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatActivityWithLifecycle
import common.navigation.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.PagerBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import stories.adapter.StoryPagerAdapter
import stories.animations.StoryPageTransformer
import stories.data.StoryEntity
import stories.domain.model.StoryGroup
import stories.fragments.AbstractStoryFragment
import stories.fragments.StoryBottomSheetFragment
import stories.utils.StoriesNavigation
import stories.utils.VirtualsType
import stories.viewmodels.StoryActivityViewModel
import stories.viewmodels.states.StoryActivityState

/**
 * storiesHolder is first read after super.onCreate, when Hilt has injected both lateinit fields;
 * reading them before that would throw an uninitialized-property exception.
 */
@AndroidEntryPoint
class StoryActivity : Hilt_StoryActivity() {

    /**
     * Used only to build StoryActivityViewModel.ViewModelFactory in onCreate.
     */
    @Inject
    lateinit var assistedFactory: StoryActivityViewModel.AssistedFactory

    /**
     * Shared holder whose label names the token that owns items; this activity reads items only
     * when label equals its token, and empties it in onDestroy.
     */
    @Inject
    lateinit var storiesHolder: StoryEntity
    /**
     * Read from the STORIES_TOKEN extra; stays null when there are no extras.
     */
    var storiesToken: String? = null

    /**
     * Nullable and accessed with ?. everywhere, so calls made before setContentView or on a
     * missing view do nothing instead of throwing.
     */
    var binding: PagerBinding? = null
    var pagerAdapter: StoryPagerAdapter? = null

    /**
     * Empty unless the holder matched the token; this list goes to the view model factory, the
     * pager adapter and the story-state map.
     */
    var stories: List<StoryGroup> = listOf()
    /**
     * Applied to binding.content so the container transform can pair it with the shared element of
     * the launching screen; stays empty when the extra is missing.
     */
    var transitionName: String = ""
    var verticalType: String = ""
    /**
     * Starting page from STORY_POSITION, falling back to DEFAULT_POSITION (0).
     */
    var storyPosition: Int = DEFAULT_POSITION

    /**
     * Set when the tutorial stub is inflated; hideTutorial animates its tutorialContainer.
     */
    var tutorialView: View? = null
    var tutorialShown: Boolean = false

    var transitionFinished: Boolean = false

    var viewModel: StoryActivityViewModel? = null

    /**
     * animatePagerScroll starts only while this is SCROLL_STATE_IDLE and sets it back to IDLE when
     * its fake drag ends or is cancelled.
     */
    var pagerScrollState = ViewPager2.SCROLL_STATE_IDLE
    var pageChangeCount = 0
    /**
     * Set to storyPosition when the pager is built; setFragmentActive finds the page fragment
     * under the tag "f" followed by this value.
     */
    var currentPosition = 0
    /**
     * Created from this activity in the pager branch and passed to StoryPagerAdapter; the pager is
     * built only inside its non-null let block.
     */
    var orientationWorkaround: a_2? = null

    override val navigationController: AppNavigator? = null

    /**
     * Forces the Dark theme mode and recreates the activity through the callback that applyTheme
     * receives.
     */
    override fun initContentView() {
        applyTheme(this, ThemeModes.Dark, themeDataStoreHelper) { recreate() }
    }

    /**
     * Only on API 35 and above is the decor view painted black here.
     */
    override fun applyImmersiveWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (window != null) window.decorView.setBackgroundColor(this.getColor(R.color.black))
        }
    }

    /**
     * overridePendingTransition runs after super.finish so this exit uses no enter animation (0)
     * and the scale_out_fade_out exit animation; back presses and every navigation branch go
     * through this method.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(0, R.anim.scale_out_fade_out)
    }

    override fun isCasinoActivity() = true

    /**
     * Errors reported by the provider are shown through an ActionCallback built for this activity.
     */
    override fun onProviderMessage(errorMessage: String) {
        ActionCallback(this, 1).showError(errorMessage)
    }

    /**
     * The base class handles the notification first, then the story screen closes.
     */
    override fun onNotificationAction(model: NotificationUiModel, url: String) {
        super.onNotificationAction(model, url)
        finish()
    }

    /**
     * Closes only for request 23 with result 1 and the pherminaDeepLinkRedirection extra set to
     * true; every result, matching or not, is still passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 23 && resultCode == 1) {
            if (data != null && data.hasExtra("pherminaDeepLinkRedirection") &&
                data.getBooleanExtra("pherminaDeepLinkRedirection", false)
            ) {
                finish()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the status bar is black from the first frame.
        this.window.statusBarColor = getColor(R.color.black)

        super.onCreate(savedInstanceState)

        // Back always calls finish, so the custom exit animation in finish also runs for back
        // presses.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        setupTheme()

        // Make sure the decorView itself is black
        window.decorView.setBackgroundColor(Color.BLACK)

        // MaterialContainerTransform on platform transitions needs this enter callback to capture
        // the shared element's state.
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())

        // Missing extras or a token mismatch call finish, which only schedules closing: the rest
        // of onCreate still runs, with stories left empty.
        intent.extras?.let { bundle ->
            storiesToken = bundle.getString("STORIES_TOKEN")

            // The stories are only taken from the holder when it still belongs to this token
            val list = storiesToken
                ?.takeIf { it == storiesHolder.label }
                ?.let { storiesHolder.items }

            // Example: token "t1" with holder label "t1" takes the holder's items; with label "t2"
            // the chain yields null and the else branch finishes.
            if(list != null) {
                stories = list
                storyPosition = intent.getIntExtra("STORY_POSITION", DEFAULT_POSITION)
                transitionName = intent.getStringExtra("TRANSITION_NAME") ?: transitionName
                verticalType = intent.getStringExtra("VERTICAL") ?: verticalType
            } else {
                finish()
            }
        } ?: run {
            finish()
        }

        // Inflated before the transitions are built because both transforms target
        // binding.content.
        binding = PagerBinding.inflate(layoutInflater)

        binding?.content?.transitionName = transitionName

        // Enter transform: 550 ms along an arc path with a cross fade; StoryTransitionListener
        // receives this activity to react to the transition.
        MaterialContainerTransform().apply {
            addTarget(binding?.content)

            duration = 550L
            pathMotion = MaterialArcMotion()
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            addListener(StoryTransitionListener(this@StoryActivity))
            interpolator = AccelerateDecelerateInterpolator()

            window.sharedElementEnterTransition = this
        }

        // Re-enter transform uses the same settings as the enter one but has no listener.
        MaterialContainerTransform().apply {
            addTarget(binding?.content)

            duration = 550L
            pathMotion = MaterialArcMotion()
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            interpolator = AccelerateDecelerateInterpolator()

            window.sharedElementReenterTransition = this
        }

        // The enter transition waits until the currentStory collector has rendered the tutorial or
        // the pager, which calls startPostponedEnterTransition in either branch.
        postponeEnterTransition()

        setContentView(binding?.root)

        // Defaults to true, so the tutorial shows until hideTutorial saves false under the same
        // key.
        val showTutorial = dataStoreHelper.getBoolean("show_story_tutorial", true)

        // ViewModelProvider uses this factory only when no view model exists yet for this
        // activity; a retained instance keeps the values it was first built with.
        val viewModelFactory = StoryActivityViewModel.ViewModelFactory(
            assistedFactory,
            showTutorial,
            stories,
            storyPosition,
            verticalType
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[StoryActivityViewModel::class.java]

        // The three collectors run as separate coroutines in the same scope, so a long wait in one
        // does not block the others.
        repeatActivityWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel?.storyActionFlow?.collect { state ->
                    when (state) {
                        is StoriesNavigation.OpenCasinoGamesDrawer -> {
                            // Games are copied into an ArrayList for the bundle, or stored as null
                            // when absent; the listener is set on the fragment instance, not in
                            // its arguments.
                            val bottomSheet = StoryBottomSheetFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelableArrayList(
                                        "CASINO_MINI_GAMES",
                                        state.games?.let { list -> ArrayList(list) }
                                    )
                                    putString("DRAWER_TITLE", state.title)
                                }
                                this.listener = state.listener
                            }
                            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                        }

                        is StoriesNavigation.NavigateWithDeepLink -> {
                            // The deep link handler gets the URL first, then the stories close
                            // without setting a result.
                            deepLinkHandler.handleDeepLink(state.url)
                            finish()
                        }

                        is StoriesNavigation.NavigateToUnifiedOfferAction -> {
                            // The offer action is mapped with an empty second argument and
                            // returned with result code 1.
                            val result = Intent().apply {
                                putExtra(
                                    "NAVIGATION_ACTION",
                                    UnifiedOfferActionMapper.toNavigationAction(state.offerAction, "")
                                )
                            }
                            setResult(1, result)
                            finish()
                        }

                        is StoriesNavigation.NavigateToCasinoHome -> {
                            // Closes without a result intent.
                            finish()
                        }

                        is StoriesNavigation.NavigateToHomeScreen,
                        is StoriesNavigation.NavigateToMission,
                        is StoriesNavigation.NavigateToCasinoMission,
                        is StoriesNavigation.NavigateToSbStakeNGet,
                        is StoriesNavigation.NavigateToCasinoStakeNGet,
                        is StoriesNavigation.NavigateToCasinoGame,
                        is StoriesNavigation.NavigateToMyAccount,
                        is StoriesNavigation.NavigateToVirtuals,
                        is StoriesNavigation.NavigateToLeague,
                        is StoriesNavigation.NavigateToPreEvent,
                        is StoriesNavigation.NavigateToCasinoPage -> {
                            // Each event becomes one NavigationAction returned under
                            // NAVIGATION_ACTION with result code 1. Missions and stake offers open
                            // OffersShell with a PanelData of the matching PanelType and the id as
                            // a string; only the mission variants pass requiresLogin.
                            val result = Intent().apply {
                                putExtra(
                                    "NAVIGATION_ACTION",
                                    when (state) {
                                        is StoriesNavigation.NavigateToHomeScreen ->
                                            NavigationAction.MyAccount(requestCode = "deposit")
                                        is StoriesNavigation.NavigateToMission ->
                                            NavigationAction.OffersShell(panelData = PanelData(PanelType.SPORTSBOOK_MISSION, state.missionId.toString()), state.requiresLogin)
                                        is StoriesNavigation.NavigateToCasinoMission ->
                                            NavigationAction.OffersShell(panelData = PanelData(PanelType.CASINO_MISSION, state.missionId.toString()), state.requiresLogin)
                                        is StoriesNavigation.NavigateToSbStakeNGet ->
                                            NavigationAction.OffersShell(panelData = PanelData(PanelType.SPORTS_STAKE_OFFER, state.stakeNGetId.toString()))
                                        is StoriesNavigation.NavigateToCasinoStakeNGet ->
                                            NavigationAction.OffersShell(panelData = PanelData(PanelType.CASINO_STAKE_OFFER, state.stakeNGetId.toString()))
                                        is StoriesNavigation.NavigateToCasinoGame ->
                                            NavigationAction.CasinoGame(state.game, state.game._subPath.orEmpty())
                                        is StoriesNavigation.NavigateToMyAccount ->
                                            NavigationAction.MyAccount(requestCode = state.url)
                                        is StoriesNavigation.NavigateToVirtuals -> {
                                            // Example: category equal to VIRTUALS_SPORTS.type
                                            // gives VirtualSports with the subscription key;
                                            // VIRTUAL_INSTANT_GAMES gives VirtualGames needing
                                            // login only when gameCode is non-empty; any other
                                            // category gives VirtualSports with no arguments.
                                            if (state.virtualInfo.category == VirtualsType.VIRTUALS_SPORTS.type) {
                                                NavigationAction.VirtualSports(state.virtualInfo.subscriptionKey)
                                            } else if (state.virtualInfo.category == VirtualsType.VIRTUAL_INSTANT_GAMES.type) {
                                                NavigationAction.VirtualGames(
                                                    gameCode = state.virtualInfo.gameCode,
                                                    requiresLogin = state.virtualInfo.gameCode.isNotEmpty()
                                                )
                                            }
                                            else
                                                NavigationAction.VirtualSports()
                                        }
                                        is StoriesNavigation.NavigateToLeague -> NavigationAction.Leagues(
                                            sportTitle = state.leagueInfo.sportTitle,
                                            leagueIDs = state.leagueInfo.leagueIds,
                                            "",
                                            ""
                                        )
                                        is StoriesNavigation.NavigateToPreEvent ->
                                            NavigationAction.Event(
                                                eventId = state.storyEvent.id,
                                                tabIndex = state.storyEvent.tab,
                                                isLive = false
                                            )

                                        is StoriesNavigation.NavigateToCasinoPage -> {
                                            val url = state.casinoPageInfo.url
                                            val actionType = state.casinoPageInfo.actionType
                                            // Only a positive actionType searches the cached
                                            // configuration's tabs, matching either the tab id or
                                            // its oldTabId. Example: actionType 5 and a tab with
                                            // id 12 and oldTabId 5 gives CasinoLobby(categoryId
                                            // 12, path url). With no cached configuration, no
                                            // match or actionType 0 or less, the mapper builds the
                                            // action instead.
                                            val oldTabId = if (actionType > 0) {
                                                localConfiguration.getCachedConfiguration()?.tabs
                                                    ?.map { tab -> CasinoTab(tab) }
                                                    ?.firstOrNull { tab -> tab.id == actionType || tab.oldTabId == actionType }
                                            } else null

                                            if (oldTabId != null) {
                                                NavigationAction.CasinoLobby(
                                                    categoryId = oldTabId.id,
                                                    path = url
                                                )
                                            } else
                                                UnifiedOfferActionMapper.toCasinoCategoryAction(state.casinoPageInfo, localConfiguration)
                                        }
                                        else -> NavigationAction.NoAction
                                    }
                                )
                            }
                            setResult(1, result)
                            finish()
                        }
                    }
                }
            }
            launch {
                // Null means nothing to render; each handled state is set back to null at the end,
                // so a collector that receives the current value again does not render it twice.
                viewModel?.currentStory?.collect { result: StoryActivityState? ->
                    if(result == null) return@collect

                    // Tutorial branch: the pager is not built yet; the close icon leaves the
                    // stories, while the button runs hideTutorial, whose end emits a non-tutorial
                    // state that reaches the pager branch.
                    if(result.showTutorial) {
                        tutorialView = binding?.stub?.inflate()
                        tutorialView?.findViewById<ImageView>(R.id.closeIcon)?.let { close ->
                            close.setOnClickListener { finish() }
                        }
                        tutorialView?.findViewById<TextView>(R.id.closeTutorialButton)
                            ?.setOnClickListener {
                                hideTutorial()
                            }
                        startPostponedEnterTransition()
                    } else if(result.stories.isNotEmpty()) {
                        // Pager branch: the adapter is built from the activity's stories field and
                        // the page transformer is set before the adapter is attached.
                        orientationWorkaround = a_2(this@StoryActivity)
                        binding?.let { b ->
                            b.pager.makeVisible()
                            orientationWorkaround?.let { o ->
                                currentPosition = storyPosition
                                pagerAdapter = StoryPagerAdapter(
                                    this@StoryActivity,
                                    stories,
                                    o,
                                    verticalType
                                )
                                b.pager.setPageTransformer(StoryPageTransformer())

                                b.pager.adapter = pagerAdapter
                                // Jumps to the start page without smooth scrolling, and only then
                                // registers StoryPageListener.
                                b.pager.setCurrentItem(storyPosition, false)
                                b.pager.registerOnPageChangeCallback(
                                    StoryPageListener(
                                        this@StoryActivity
                                    )
                                )
                            }
                        }
                        // Hides the tutorial stub whether it was inflated or not.
                        binding?.stub?.makeGone()
                        startPostponedEnterTransition()
                    }
                    // Sets the value back to null after both branches and also when neither branch
                    // ran.
                    viewModel?.mutableCurrentStory?.value = null
                }
            }

            launch {
                // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, leaving offscreen page loading
                // to the RecyclerView; otherwise two pages on each side of the current one are
                // kept.
                viewModel?.tutorialVisible?.collect { visible: Boolean ->
                    if(visible) {
                        binding?.pager?.offscreenPageLimit = -1
                    } else {
                        binding?.pager?.offscreenPageLimit = 2
                    }
                }
            }
        }

        // Runs after the collectors are launched; the first state uses the view model's
        // initialStoryGroupPosition rather than storyPosition directly.
        viewModel?.run {
            mutableCurrentStory.value = StoryActivityState(
                showTutorial,
                stories,
                initialStoryGroupPosition
            )
            // Every group starts at story index 0; for three groups the map is {0=0, 1=0, 2=0},
            // and for no groups it is empty.
            mutableStoryStates.value = mutableMapOf<Int, Int>().apply {
                stories.forEachIndexed { position, _ ->
                    put(position, 0)
                }
            }
        }
    }

    /**
     * Skipped on configuration changes (isFinishing false) so a recreated activity can still read
     * the holder; when the label already names another token, that launch's items are left alone.
     */
    override fun onDestroy() {
        if(isFinishing) {
            storiesToken?.let { token ->
                if(token == storiesHolder.label) {
                    storiesHolder.label = null
                    storiesHolder.items = listOf()
                }
            }
        }
        super.onDestroy()
    }

    /**
     * Fakes a drag across one full pager width over 270 ms; PagerScrollAnimatorListener receives
     * each value from 0 to the width and the swipe direction. Nothing happens while the pager is
     * not idle or when beginFakeDrag returns false.
     */
    fun animatePagerScroll(pager: ViewPager2, isLeftUserSwipes: Boolean) {
        if (pagerScrollState == ViewPager2.SCROLL_STATE_IDLE) {
            if (pager.beginFakeDrag()) {
                val animator = ValueAnimator.ofInt(0, pager.width)
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.duration = 270L
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Do nothing
                    }

                    // Cancel and end clean up the same way: update listeners are removed before
                    // the fake drag ends, then the scroll state goes back to idle.
                    override fun onAnimationCancel(animation: Animator) {
                        animator.removeAllUpdateListeners()
                        if (pager.isFakeDragging) pager.endFakeDrag()
                        pagerScrollState = ViewPager2.SCROLL_STATE_IDLE
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animator.removeAllUpdateListeners()
                        if (pager.isFakeDragging) pager.endFakeDrag()
                        pagerScrollState = ViewPager2.SCROLL_STATE_IDLE
                    }
                })
                animator.addUpdateListener(
                    PagerScrollAnimatorListener(
                        pager,
                        this,
                        isLeftUserSwipes
                    )
                )
                animator.start()
            }
        }
    }

    /**
     * Restarts the current page's fragment when active and mutes it otherwise; a missing fragment
     * or one of another type does nothing, and an IllegalStateException from the lookup or the
     * call is only logged.
     */
    fun setFragmentActive(isActive: Boolean) {
        try {
            val fragment: AbstractStoryFragment? = supportFragmentManager.findFragmentByTag("f$currentPosition") as? AbstractStoryFragment
            if (isActive) {
                fragment?.restart()
            } else fragment?.mute()
        } catch (e: IllegalStateException) {
            Logger3.logInfo("Error", e.message)
        }
    }

    /**
     * Fades and shrinks the tutorial container to nothing over 150 ms; does nothing when the
     * tutorial was never inflated.
     */
    fun hideTutorial() {
        tutorialView?.let { view ->
            val tutorialContainer =
                view.findViewById<ConstraintLayout>(R.id.tutorialContainer)

            val  fade = ObjectAnimator.ofFloat(tutorialContainer, "alpha", 1f, 0f)
            val  scaleX = ObjectAnimator.ofFloat(tutorialContainer, "scaleX", 1f, 0f)
            val  scaleY = ObjectAnimator.ofFloat(tutorialContainer, "scaleY", 1f, 0f)

            val animatorSet = AnimatorSet()
            animatorSet.duration = 150L
            animatorSet.interpolator = FastOutSlowInInterpolator()
            animatorSet.play(fade).with(scaleX).with(scaleY)

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    animatorSet.removeAllListeners()
                }
                override fun onAnimationRepeat(animation: Animator) {}
                // On end, a state with showTutorial false makes the currentStory collector build
                // the pager, and saving false under show_story_tutorial skips the tutorial on
                // later launches.
                override fun onAnimationEnd(animation: Animator) {
                     viewModel?.run {
                        mutableCurrentStory.value = StoryActivityState(
                            false,
                            stories,
                            initialStoryGroupPosition
                        )
                    }
                    dataStoreHelper.save(false, "show_story_tutorial")
                }
            })

            // start the animation
            animatorSet.start()
        }
    }

    companion object {
        /**
         * Fallback page when the intent has no STORY_POSITION extra.
         */
        const val DEFAULT_POSITION = 0
    }
}
