/*
 * Turns each action emitted by a flow into navigation, dialogs or direct UI changes on the casino
 * provider screen. emit casts the value to Action, looks up the fragment's activity bridge, and
 * runs one branch per action against the bridge's activity. Some branches work on the fragment
 * itself: its loading dialog, provider adapter, recycler view and app bar. Others build a fragment
 * with arguments and a listener and hand it to the activity's navigator, or pass story data
 * through the activity's storiesHolder before navigating.
 */
package casino.fragments

import android.app.ActivityOptions
import android.os.Bundle
import casino.activities.CasinoActivity
import casino.activities.CasinoSearchListener
import casino.activities.FavouritesGamesListener
import casino.activities.FiltersApplyListener
import casino.activities.InstrumentCache
import casino.activities.JackpotsWinnersListener
import casino.dialogs.CasinoInfoDialog
import casino.models.CasinoAnalyticsMetadataParcel
import casino.navigation.navigateToSearch
import casino.presenters.CasinoProviderViewModel.Action
import casino.viewModels.NavigationShortcut
import com.betano.sportsbook.R
import com.selrinix.casino.data.mapper.toCasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CategoryDto
import common.models.LoginRedirectionAction
import kotlinx.coroutines.flow.FlowCollector
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyPage
import java.util.UUID

/**
 * The type parameter is not checked. emit casts every value to Action, so a value of any other
 * type throws ClassCastException.
 */
class CasinoProviderEventCollector<T>(private val fragment: CasinoProviderFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val action = value as Action
        // When the fragment has no activity bridge, the value is dropped and nothing happens.
        val bridge = fragment.activityBridge?: return
        // With the bridge's activity as receiver, unqualified calls such as openCategory or
        // getNavigator resolve on that activity, and this@with passes the activity itself.
        with(bridge.activity) {
            when (action) {
                is Action.OpenProvider -> {
                    // Nothing happens for a null provider. Otherwise the provider's slug is
                    // wrapped as a PROVIDERS-type CategoryDto and mapped to a category, so it
                    // opens like any other category in the selected tab.
                    action.provider?.also { provider ->
                        openCategory(
                            CasinoActivity.getSelectedTabId(this@with),
                            (CategoryDto(
                                    _slug = provider.slug,
                                    _categoryType = CasinoCategoryType.PROVIDERS.value
                                )).toCasinoCategory(),
                            action.data
                        )
                    }
                }
                is Action.OpenCategoryWithProvider -> {
                    // A null provider is passed here, while the OpenProviderCategory branch below
                    // passes action.provider. That is the only difference between the two
                    // branches.
                    openCategoryGames(
                        CasinoActivity.getSelectedTabId(this@with),
                        action.category,
                        null,
                        false,
                        action.data
                    )
                }
                is Action.OpenProviderCategory -> {
                    openCategoryGames(
                        CasinoActivity.getSelectedTabId(this@with),
                        action.category,
                        action.provider,
                        false,
                        action.data
                    )
                }
                is Action.LaunchGame -> CasinoActivity.launchGame(this@with, action.game)
                is Action.CategorySelected -> openCategory(action.position, action.category, action.data)
                is Action.ShowFavourites -> {
                    // Logged-out users get no timeline. They are sent to login with a redirection
                    // action built from the current login source.
                    if (isLoggedIn()) openUctTimeline() else redirectToLogin(LoginRedirectionAction.getUctTimelineRedirection(loginRedirectionSource()))
                }
                is Action.ShowView -> getNavigator().navigateToSearch(false, CasinoSearchListener(this@with), action.view)
                is Action.SetPosition -> {
                    // This uses the same login gate as above. The favourites listener is bound to
                    // the same position that is passed to openAllGames.
                    if (isLoggedIn()) getNavigator().openAllGames(action.position, false, FavouritesGamesListener(this@with, action.position)) else
                        redirectToLogin(LoginRedirectionAction.getFavouritesRedirection(loginRedirectionSource()))
                }
                is Action.ShowLobbyData -> openLobby(
                    CasinoAnalyticsMetadataParcel.getLobbyMetadata(bridge.fragment.layoutId, data = action.data)
                )
                is Action.ShowLobbyItem -> getNavigator().showFragment(
                    CasinoGameProvidersFragment().apply {
                        // The tab id reaches CasinoGameProvidersFragment only through the "tabId"
                        // argument key.
                        arguments = Bundle().apply {
                            putInt("tabId", action.position)
                        }
                        providerListener = InstrumentCache(this@with, action.data)
                    }
                )
                is Action.ScrollToPosition -> openLoyalty(LoyaltyEntryInfo(action.count, false, LoyaltyPage.UNDEFINED))
                is Action.ShowSearch -> openSearch()
                is Action.ShowDefaultLobby -> openDefaultLobby()
                is Action.CloseAction -> fragment.loadingDialog?.dismiss()
                is Action.ShowEmptyState -> fragment.loadingDialog?.show()
                is Action.DismissAction -> fragment.providerAdapter?.let {
                    // Nothing is updated when the fragment has no provider adapter.
                    it.lastUpdateTime.l(System.currentTimeMillis())
                }
                is Action.ShowAllGames -> {
                    // Scrolling to the first item and expanding the app bar with animation
                    // together bring the screen back to its top.
                    fragment.getProviderRecyclerView().smoothScrollToPosition(0)
                    fragment.getCasinoAppBarLayout().setExpanded(true, true)
                }
                is Action.ShowUnifiedOffer -> showUnifiedOffer(action.offer, action.origin)
                is Action.ClearAction -> {
                    // The error text comes from the fragment's resources, so this needs the
                    // fragment to be attached.
                    fragment.toaster.showError(fragment.getString(R.string.unified_offers___participation_error))
                }
                is Action.TrackEvent -> action.eventId?.let { trackEvent(it) }
                is Action.ShowRecentlyPlayed -> openRecentlyPlayed()
                is Action.NavigateToStory -> {
                    val sharedView = action.data.sharedView
                    val transitionName = sharedView?.transitionName ?: ""

                    // Without a shared view, no story is opened and the action has no effect.
                    if (sharedView != null) {
                        val options = ActivityOptions.makeSceneTransitionAnimation(this@with, sharedView, transitionName).toBundle()
                        val navigator = getNavigator()
                        val holder = storiesHolder
                        // The story groups travel through the activity's storiesHolder rather than
                        // through openStory. A fresh random key is stored with them and passed
                        // along, and the holder is filled before navigating.
                        val storiesKey = UUID.randomUUID().toString()
                        holder.key = storiesKey
                        holder.storyGroups = action.data.storyGroups
                        navigator.openStory(action.data.position, transitionName, storiesKey, options, action.data.vertical)
                    }
                }
                // Both info dialogs need a context. When the fragment is detached and context is
                // null, no dialog is shown.
                Action.ShowHotColdInfo -> fragment.context?.let {
                    CasinoInfoDialog(it, CasinoInfoDialog.Type.Statistics.HotCold).show()
                }
                Action.PersonalizedInfoClicked -> fragment.context?.let {
                    CasinoInfoDialog(it, CasinoInfoDialog.Type.Statistics.Personalized).show()
                }
                // The three jackpot actions each open their own bottom sheet. Only the winners
                // sheet gets a listener bound to the activity.
                Action.DisplayBetanoJackpotsOptInDialog -> getNavigator().addBottomSheet(BetanoJackpotsOptInFragment())
                Action.NavigateToBetanoJackpotsWinners -> getNavigator().addBottomSheet(
                    BetanoJackpotsWinnersFragment().apply {
                        winnersListener = JackpotsWinnersListener(this@with)
                    }
                )
                Action.ShowBetanoJackpotsInfo -> getNavigator().addBottomSheet(BetanoJackpotsInfoFragment())
                is Action.ApplyQuickFilter -> {
                    val stackIndex = getNavigator().stackIndex
                    // A tab is picked only when stackIndex lies in 0 until the tab count. For
                    // example, with 3 tabs a stackIndex of 3 or -1 gives null, and no filter is
                    // applied.
                    val tab = if (getTabs().isNotEmpty() && stackIndex >= 0 && stackIndex < getTabs().size) getTabs().getOrNull(stackIndex) else null

                    tab?.also { CasinoActivity.applyFilters(this@with, it, listOf(action.filter)) }
                }
                is Action.ShowFilters -> {
                    // The filter screen and its apply listener both use the bridge's tab, so
                    // applied filters return to the tab that opened them.
                    getNavigator().openFiltersV2(bridge.tab, emptyList(), action.count, FiltersApplyListener(this@with, bridge.tab))

                }
                is Action.ShowShortcuts -> {
                    getNavigator().addBottomSheet(
                        CasinoAllCategoriesFragment().apply {
                            // The sheet reports back through a holder wrapping this provider
                            // fragment.
                            sheetListener = CasinoProviderFragmentHolder(fragment)
                            arguments = Bundle().apply {
                                // putParcelableArrayList needs an ArrayList, so the category
                                // shortcuts are copied into one before being stored under
                                // "category_shortcuts".
                                val list = arrayListOf<NavigationShortcut.NavigationShortcutCategory>()
                                list.addAll(action.categoryShortcuts)
                                putString("title", action.title)
                                putParcelableArrayList("category_shortcuts", list)
                            }
                        }
                    )
                }
                is Action.ShowTopWinner -> getNavigator().openTopWinner(action.topWinner)
                is Action.OpenGameInfo -> openGameInfo(action.game, action.analyticsMetadata)
            }
        }
    }
}
