/*
 * Builds and drives the search screen. onCreateView inflates the layout with a light theme, builds
 * three result adapters and wraps them with the binding in a SearchScreenViewHolder, then creates
 * the SearchPresenter around that holder. The lifecycle callbacks then drive the presenter:
 * onStart and onStop add and remove its search listener, and onDestroyView tracks the search,
 * cancels the presenter's scope and tells the optional close listener. Every later callback uses
 * the presenter, so onCreateView must have run before any of them.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import arch.navigation_actions.NavigationAction
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.enums.EnumsCommon.Theme
import common.dependencyinjection.ViewComponentFactory
import common.enums.getThemedContext
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.extensions.focusViewSafely
import common.helpers.serializers.GsonSerializer
import common.models.StatsActionIf
import common.models.StatsUiModel
import common.views.search.SearchScreenViewHolder
import gr.valdelor.sportsbook.adapters.SearchResultsAdapter
import gr.valdelor.sportsbook.adapters.SearchSportsAdapter
import gr.valdelor.sportsbook.databinding.ButtonRecyclerBinding
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.danae.LiteEventsAvailabilityReader
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.presenters.SearchPresenter
import gr.valdelor.sportsbook.search.SearchDiffCallback
import gr.valdelor.sportsbook.search.SearchV2Adapter
import javax.inject.Inject

class SearchFragment : Hilt_SearchFragment() {

    @Inject lateinit var sportsbookInterface: SportsbookApi
    @Inject lateinit var appHelper: ActionHelper
    @Inject lateinit var analyticsEngine: AnalyticsEventListener
    /**
     * Not injected: it is assigned in onCreateView from the injected factory, so reading it before
     * the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var searchPresenter: SearchPresenter
    @Inject lateinit var searchPresenterFactory: SearchPresenter.SearchPresenterFactory
    @Inject lateinit var sportsbookFlow: SportsbookNavigator
    @Inject lateinit var viewFactory: ViewComponentFactory
    @Inject lateinit var localConfiguration: TerritoryManager
    @Inject lateinit var assetsImageUtils: AssetsImageUtils
    @Inject lateinit var betslip: SelectionCallbacks
    @Inject lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper
    @Inject lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var serializerHelper: GsonSerializer
    @Inject lateinit var liteEventsAvailabilityReader: LiteEventsAvailabilityReader


    /**
     * Called from onDestroyView every time the view is torn down, not only when the fragment is
     * removed for good.
     */
    var listener: OnSearchClosedListener? = null

    private val screenName = "SearchFragment"
    override fun getSubtitle(): String {
        return screenName
    }

    init {
        animationPending = true
    }

    interface OnSearchClosedListener {
        fun onSearchClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenViewData = ScreenPage.ExtraOtherPage("Search")

        // The platform move transition is set here in onCreate, so it is already in place when the
        // shared-element transition into this screen runs.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using a themed inflater makes the layout's views take their attributes from the fixed
        // light style rather than the host activity's theme.
        val styledInflater = inflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Light, helper, false
        )
        val binding = ButtonRecyclerBinding.inflate(
            styledInflater, container, false
        )

        // The dark-mode flag is read once, when the view is created, and defaults to false if it
        // was never stored. A later change only takes effect when the view is recreated.
        val searchResultsAdapter = SearchResultsAdapter(
            getThemedContext(requireContext(), R.style.AppTheme_NoActionBar_KDS_Light, helper, false),
            userPreferences.dataStoreHelper.getBoolean("IS_DARK_MODE_SELECTED", false),
            chronosTimer, helper, liteEventsAvailabilityReader
        )

        val searchV2Adapter = SearchV2Adapter(
            diffCallBack = SearchDiffCallback(),
            themeDataStoreHelper = helper,
            themeHelper = SelectionCardStyler(Theme.PREEVENT)
        )

        // Tapping statistics in a result does not open a screen directly. The model is posted as a
        // LiveEventStatistics navigation action for the navigation helper to handle.
        val statsAction = object : StatsActionIf {
            override fun navigateToStats(statistics: StatsUiModel) {
                navigationActionsHelper.postNavigation(
                    NavigationAction.LiveEventStatistics(
                        statistics
                    )
                )

            }
        }

        val searchSportsAdapter = SearchSportsAdapter(
            getThemedContext(requireContext(), R.style.AppTheme_NoActionBar_KDS_Light, helper, false),
            viewFactory,
            userPreferences.dataStoreHelper.getBoolean("IS_DARK_MODE_SELECTED", false),
            chronosTimer,
            mAnalyticsEngine,
            localConfiguration,
            betslip,
            this.assetsImageUtils,
            betBuilderBoosterHelper,
            { appHelper },
            {},
            sbCasinoUserHelper,
            serviceUrlProvider, statsAction, serializerHelper, helper
        )

        val searchScreenViewHolder = SearchScreenViewHolder(
            binding,
            searchSportsAdapter,
            searchResultsAdapter,
            searchV2Adapter
        )

        // The keypad is forced to show only when there is no parent fragment.
        if (parentFragment == null) {
            searchScreenViewHolder.binding.emptyState.tvSearchHint.focusViewSafely()
        }

        // isAdded is passed as a lambda, so the presenter checks whether the fragment is attached
        // at the moment it asks, not when the presenter was created.
        searchPresenter = searchPresenterFactory.create(sportsbookFlow, searchScreenViewHolder) { isAdded }

        return searchScreenViewHolder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because viewLifecycleOwner exists only after onCreateView returns. Work
        // launched in this scope is cancelled when the view is destroyed.
        assetsImageUtils.container = viewLifecycleOwner.lifecycleScope
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search event is tracked before the presenter's scope is cancelled, and the close
        // listener is notified last.
        searchPresenter.trackSearchEvent()
        searchPresenter.cancelLifeScope()
        listener?.onSearchClosed()
    }

    override fun onStart() {
        super.onStart()

        // Paired with removeSearchListener in onStop, so the presenter only receives search input
        // while the fragment is started.
        searchPresenter.addSearchListener()
    }

    override fun onStop() {
        super.onStop()

        searchPresenter.removeSearchListener()
    }
}
