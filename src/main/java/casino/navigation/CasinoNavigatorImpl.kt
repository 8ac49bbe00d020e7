/*
 * Builds casino screens as fragments, puts their inputs into argument Bundles under fixed keys,
 * and shows them through the inherited AppNavigator methods: pushed on the current stack, shown
 * with showFragment, or opened as bottom sheets. Pushes and pops to root run the onNavigated
 * callback after the base class has updated its stacks. openSearch takes one of three routes: a
 * plain push, showFragment, or a shared-element push that edits fragmentStack itself, sets a Hold
 * exit transition, calls the router and notifies listeners. fragmentStacks, fragmentStack and
 * listeners are state kept by the base navigator.
 */
package casino.navigation

import android.os.Bundle
import android.view.View

import casino.enums.CasinoTabCode
import casino.enums.GamesForYouLaunchOrigin
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoFiltersChangeListener
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoFiltersV2Fragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.CasinoTabSource
import casino.fragments.ShareTopWinItemBottomSheetFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoCategoryPageParcel
import casino.models.CasinoTab
import casino.viewModels.CasinoFilters

import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentNavigation
import com.google.android.material.transition.platform.Hold
import com.selrinix.casino.model.CasinoGameItem
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.filters.Filter
import com.selrinix.logging.Logger3

import common.fragments.virtuals.VirtualsInstantGamesFragment
import common.helpers.LocalConfiguration
import common.helpers.extensions.toArrayList
import common.navigation.AppNavigator
import common.navigation.FragmentTransitionListener

class CasinoNavigatorImpl(
    router: FragmentNavigation,
    localConfiguration: LocalConfiguration,
) : AppNavigator(router, localConfiguration), CasinoSearchNavigation {

    /**
     * Run after every push through addToCurrentStack, every popToRoot and every shared-element
     * search attempt; null means nothing runs.
     */
    var onNavigated: androidx.activity.l? = null

    /**
     * The same router given to the base class, kept here for isAlreadyInStack and
     * addWithSharedElement in openSearch.
     */
    val router3: FragmentNavigation

    init {
        router3 = router
    }

    override fun addToCurrentStack(fragment: CommonBaseFragment) {
        // The base call runs first, so onNavigated sees the stack with the new fragment already on
        // it.
        super.addToCurrentStack(fragment)
        onNavigated?.run()
    }

    override fun popToRoot(animated: Boolean, detach: Boolean) {
        // As with pushes, the callback runs only after the base class has popped.
        super.popToRoot(animated, detach)
        onNavigated?.run()
    }

    /**
     * Returns the index of the first stack whose top fragment is a CasinoTabSource with this
     * tabCode, or -1 if there is none; if only the third stack's top matches, the result is 2.
     */
    fun findTabIndex(tabCode: CasinoTabCode): Int {
        fragmentStacks.forEachIndexed { index, stack ->
            val currentFragment = stack.last()
            if (currentFragment is CasinoTabSource && currentFragment.tabCode == tabCode) {
                return index
            }
        }
        return -1
    }

    fun openAllGames(
        casinoCategoryId: Int,
        forceDarkTheme: Boolean,
        listener: AllCasinoGamesFragment.GameActionListener,
    ) {
        // The page parcel comes from getFavouritesParcel for the given category id.
        val parcel = CasinoCategoryPageParcel.getFavouritesParcel(casinoCategoryId)
        val allGames = AllCasinoGamesFragment().apply {
            this.gameListener = listener
            arguments = Bundle().apply {
                putParcelable("category_page_parcel", parcel)
                // The dark theme flag follows forceDarkTheme, which also picks between
                // showFragment and addToCurrentStack.
                putBoolean("force_dark_theme", forceDarkTheme)
            }
        }
        if (forceDarkTheme) showFragment(allGames) else addToCurrentStack(allGames)
    }

    fun openFilters(
        searchFilters: CasinoFilters,
        analyticsMetadata: CasinoAnalyticsMetadataParcel,
        listener: CasinoFiltersFragment.OnFiltersAppliedListener,
        forceDarkTheme: Boolean,
    ) {
        // The filters screen opens as a bottom sheet above the current page, not as a push.
        val fragment = CasinoFiltersFragment().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putParcelable("search_filters", searchFilters)
                putParcelable("analyticsMetadataParcel", analyticsMetadata)
                putBoolean("force_dark_theme", forceDarkTheme)
            }
        }
        addBottomSheet(fragment)
    }

    fun openFiltersV2(
        tab: CasinoTab,
        appliedFilters: MutableList<Filter>,
        numOfResults: Int,
        listener: CasinoFiltersV2Fragment.OnFiltersAppliedListener
    ) {
        // Tab, result count and applied filters travel together in one parcel under a single
        // argument key; the list is passed as given.
        val casinoFiltersV2FragmentParcel = CasinoFiltersV2Fragment.FragmentParcel(
            numOfResults = numOfResults,
            tab = tab,
            _appliedFilters = appliedFilters
        )

        val fragment = CasinoFiltersV2Fragment().apply {
            this.filtersListener = listener

            arguments = Bundle().apply {
                putParcelable("CasinoFiltersV2FragmentParcel", casinoFiltersV2FragmentParcel)
            }
        }

        addBottomSheet(fragment)
    }

    fun openGamesForYou(
        sampleGames: List<CasinoGameViewModel>?,
        launchOrigin: GamesForYouLaunchOrigin,
        listener: CasinoGamesForYouFragment.Listener,
        forceDarkTheme: Boolean,
    ) {
        val fragment = CasinoGamesForYouFragment().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putParcelable("launch_origin", launchOrigin)
                putParcelableArrayList(
                    "EXCLUDED_GAMES_PARCEL_LIST",
                    sampleGames?.toArrayList()
                )
                // The fragment gets the same theme flag as the caller.
                putBoolean("force_dark_theme", forceDarkTheme)
            }
        }
        addBottomSheet(fragment)

    }

    fun openSearch(
        forceDarkTheme: Boolean,
        listener: CasinoSearchFragment.SearchListener,
        gamesWithPromo: ArrayList<CasinoGameViewModel>?,
        sharedElement: View?,
        a11yTestingOnly: Boolean
    ) {
        // Assigned once in either branch below before the route is chosen.
        val fragment: CasinoSearchFragment

        if (sharedElement != null) {
            // A name already on the view is reused; otherwise the name is "search" plus the
            // current fragment's tag, e.g. tag "home" gives "searchhome". When no usable current
            // fragment or tag is found, the current time in milliseconds is used instead.
            val sharedElementTransitionName = if (!sharedElement.transitionName.isNullOrEmpty()) {
                sharedElement.transitionName
            } else {
                val currentFragment = getCurrentFragment()
                if (currentFragment == CommonBaseFragment() || fragmentStack.isEmpty() || currentFragment.fragmentTag.isNullOrEmpty()) {
                    "search" + System.currentTimeMillis()
                } else {
                    "search" + currentFragment.fragmentTag
                }
            }
            // Back pops without animation and without detaching; filter requests open as a bottom
            // sheet with search analytics metadata.
            val navigator = object : CasinoSearchFragment.SearchNavigator {
                override fun onNavigateBack() {
                    popInternal(false, false)
                }
                override fun onFiltersRequested(
                    searchFilters: CasinoFilters,
                    listener: CasinoFiltersChangeListener
                ) {
                    openFilters(
                        searchFilters,
                        CasinoAnalyticsMetadataParcel.getSearchMetadata(),
                        listener,
                        a11yTestingOnly
                    )
                }
            }
            // The view gets the same name as the fragment's arguments, so both ends of the
            // shared-element transition match.
            sharedElement.transitionName = sharedElementTransitionName
            val options = Bundle().apply {
                putParcelableArrayList("EXCLUDED_GAMES_PARCEL_LIST", gamesWithPromo)
                putString("SHARED_ELEMENT_TRANSITION_NAME", sharedElementTransitionName)
                putBoolean("force_dark_theme", a11yTestingOnly)
            }

            fragment = CasinoSearchFragment().apply {
                animationPending = true
                this.listener = listener
                this.navigator = navigator
                arguments = options
            }
        } else {
            // Same behaviour as the navigator in the shared-element branch.
            val navigator = object : CasinoSearchFragment.SearchNavigator {
                override fun onNavigateBack() {
                    popInternal(false, false)
                }

                override fun onFiltersRequested(
                    searchFilters: CasinoFilters,
                    listener: CasinoFiltersChangeListener
                ) {
                    openFilters(
                        searchFilters,
                        CasinoAnalyticsMetadataParcel.getSearchMetadata(),
                        listener,
                        a11yTestingOnly
                    )
                }
            }

            // Without a shared element the fragment is made through the factory, with no
            // transition name in its arguments.
            fragment = CasinoSearchFragment.Factory.newInstance(
                navigator = navigator,
                searchListener = listener,
                games = gamesWithPromo,
                isForcedDarkTheme = a11yTestingOnly
            )
        }

        // forceDarkTheme wins even when a shared element was given; the view's transition name has
        // still been set above.
        if (forceDarkTheme) {
            showFragment(fragment)
        } else if (sharedElement != null) {
            // A fragment the router already holds is only logged at level 4 and is not pushed.
            if (router3.isAlreadyInStack(fragment)) {
                Logger3.log(
                    4,
                    "Error",
                    "Failed to add fragment to current page. Fragment is already in the Fragment Stack"
                )
            } else {
                val currentFragment = getCurrentFragment()
                // An empty stack, or a current fragment equal to a new CommonBaseFragment, counts
                // as an uninitialised stack; the push is skipped and only a log entry is written.
                if (currentFragment == CommonBaseFragment() || fragmentStack.isEmpty()) {
                    Logger3.log(
                        4,
                        "Error",
                        "Failed to add fragment to current page. Fragment Stack is corrupted or not initialized"
                    )
                } else {
                    // The stack is updated before the router call; the outgoing fragment read
                    // before the push is the one held during the transition.
                    fragmentStack.add(fragment)

                    val currentFragmentForSharedTransition = currentFragment
                    // Hold keeps the outgoing fragment's views in place while the search fragment
                    // animates over them.
                    val hold = Hold()
                    hold.addListener(FragmentTransitionListener(currentFragmentForSharedTransition, this@CasinoNavigatorImpl))
                    currentFragmentForSharedTransition.exitTransition = hold

                    router3.addWithSharedElement(currentFragment, fragment, sharedElement)

                    // This path does not go through addToCurrentStack, so listeners are told of
                    // the new fragment here.
                    listeners.forEach { it.onFragmentChanged(fragment) }
                }
            }
            // Runs in every shared-element case, including the two where only an error was logged.
            onNavigated?.run()
        } else {
            // The override above runs onNavigated on this route.
            addToCurrentStack(fragment)
        }
    }

    fun openShareTopWin(topWinItem: CasinoGameItem) {
        // The top-win item is the sheet's only argument.
        addBottomSheet(ShareTopWinItemBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "top_win_item",
                    topWinItem
                )
            }
        })
    }

    fun openInstantGames(gameCategory: String) {
        val instantGamesFragment = VirtualsInstantGamesFragment().apply {
            arguments = Bundle().apply {
                putString("gameCategory", gameCategory)
                // Marks the instant games screen as opened from the casino; it is pushed on the
                // current stack.
                putBoolean("isCasinoContext", true)
            }
        }
        addToCurrentStack(instantGamesFragment)
    }
}
