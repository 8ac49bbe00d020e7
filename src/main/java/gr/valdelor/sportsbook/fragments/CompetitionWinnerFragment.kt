/*
 * Shows a competition's winner markets in a RecyclerView, fed by a view model built from the
 * navigation action in the fragment arguments. onCreateView inflates the binding, creates the view
 * model and a LeagueAdapter wired to injected helpers and callbacks, then collects the view model
 * state. Loading shows the progress view, Success passes the state's adapter model to the adapter,
 * and Error shows a connection-lost view whose retry refreshes. After Success or Error, the view
 * model's state and leagueWinner are reset to null, which the collector ignores. onBecomeVisible
 * hides the list and starts a cached fetch, so the list reappears only on the next Success.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import arch.navigation_actions.NavigationAction
import arch.states.ViewState
import com.betano.sportsbook.R
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterLoader
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.ui.utils.UiText
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.LeagueViewBinding
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.state.CompetitionWinnerFragmentState
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompetitionWinnerFragment : Hilt_CompetitionWinnerFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses a safe call and does
     * nothing while no view exists.
     */
    var binding: LeagueViewBinding? = null
    var adapter: LeagueAdapter? = null
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var sportsbookInterface: SportsbookApi
    @Inject
    lateinit var fetchFooterDataOperation: FooterLoader
    @Inject
    lateinit var localConfiguration: TerritoryManager
    @Inject
    lateinit var viewFactory: ViewComponentFactory
    @Inject
    lateinit var serializerHelper: GsonSerializer
    @Inject
    lateinit var promotionMarketsListFactory: PromotionMarketListRenderer
    @Inject
    lateinit var promotionMarketsListMapper: PromotionMarketsMapper
    @Inject
    lateinit var betslip: SelectionCallbacks
    @Inject
    lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper
    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var viewModelFactory: CompetitionWinnerFragmentViewModel.CompetitionWinnerAssistedFactory

    /**
     * Assigned in onCreateView. Until then, the fetch in onBecomeVisible does nothing because of
     * the safe call.
     */
    var viewModel: CompetitionWinnerFragmentViewModel? = null

    val titleText: UiText = UiText.ResourceText(R.string.app_sections___competition_winners)

    override fun getTitle(): UiText {
        return titleText
    }


    /**
     * Read once, on first access while the view model is created. requireArguments throws if the
     * fragment has no arguments, and the cast throws if the stored value is not a
     * CompetitionWinner action.
     */
    val competitionWinnerAction by lazy {
        requireArguments().getSerializableCompat(NearSharedKey.NEAR_EXTRA_COMPETITION_NAME) as NavigationAction.CompetitionWinner
    }

    /**
     * Passed to the adapter so that rows can trigger the same refresh as the connection-lost
     * retry.
     */
    val retryListener: () -> Unit = { refreshAction() }

    /**
     * Redraws every row so that a selection change shows across the whole list.
     */
    val selectionCallback: () -> Unit = { adapter?.notifyDataSetChanged() }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // The list stays hidden until the Success branch makes it visible again.
        binding?.let { it.rvLeagueView.makeGone() }
        // Each time the fragment becomes visible the league is fetched again, cache allowed.
        viewModel?.fetchLeague(null, useCache = true)
        activity?.let { AppUtils.initAnalytics() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LeagueViewBinding.inflate(inflater)

        // The provider is scoped to this fragment and returns the stored instance when the view is
        // recreated, so the factory and action are used only the first time.
        viewModel = ViewModelProvider(
            this,
            CompetitionWinnerFragmentViewModel.CompetitionWinnerViewModelFactory(
                viewModelFactory,
                competitionWinnerAction
            )
        )[CompetitionWinnerFragmentViewModel::class.java]

        // The refresh spinner stays on until the Success or Error branch sets isRefreshing to
        // false.
        binding?.srlRefresh?.setOnRefreshListener {
            fetchOddsView(true)
            onRefresh()
        }

        // The arguments are positional, so their order must match the adapter constructor. The
        // cast throws if the fragment context is not a Hilt FragmentContextWrapper.
        adapter = LeagueAdapter(
            context as ViewComponentManager.FragmentContextWrapper,
            2,
            viewFactory,
            fetchFooterDataOperation,
            imageUtils,
            analyticsTracker,
            this,
            chronosTimer,
            null,
            localConfiguration,
            betslip,
            null,
            null,
            null,
            null,
            null,
            promotionMarketsListFactory,
            promotionMarketsListMapper,
            betBuilderBoosterHelper,
            retryListener,
            selectionCallback,
            { },
            null,
            sbCasinoUserHelper,
            serviceUrlProvider,
            CompetitionWinnerStatsNavigator(this),
            serializerHelper,
            userPreferences,
            space
        ).also {
            // These callbacks are assigned after construction and are not constructor arguments.
            it.compositeHelpers = { }
            it.sportListener = CompetitionWinnerSelectionListener(this)
            it.onTitleCallback = CompetitionWinnerTitleCallback(this)
        }

        binding?.rvLeagueView?.apply {
            layoutManager = LinearLayoutManager(this@CompetitionWinnerFragment.context)
            itemAnimator = NoChangeItemAnimator()
            adapter = this@CompetitionWinnerFragment.adapter

        }



        // State is collected inside repeatWithLifecycle at STARTED, so UI updates happen only
        // while the fragment is at least started.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel?.state?.collect {
                    when (it) {
                        is ViewState.Error -> {
                            binding?.srlRefresh?.isRefreshing = false
                            binding?.loader?.progressView?.makeGone()
                            showConnectionLost(listener = {
                                refreshAction()
                            })
                            viewModel?.apply {
                                // Resetting to null makes a later emission or re-collection hit
                                // the empty null branch instead of showing the error again.
                                mutableState.value = null
                                leagueWinner = null
                            }
                        }

                        is ViewState.Loading -> {
                            binding?.loader?.progressView?.makeVisible()
                        }

                        is ViewState.Success<*> -> {
                            binding?.loader?.progressView?.makeGone()
                            binding?.rvLeagueView?.makeVisible()
                            // If the data is null or has no leagueAdapterModel, null is passed to
                            // setMapper.
                            adapter?.setMapper((it.data as CompetitionWinnerFragmentState?)?.leagueAdapterModel)
                            binding?.srlRefresh?.isRefreshing = false
                            hideConnectionLost()
                            viewModel?.apply {
                                // The same reset as in the Error branch, so a delivered result is
                                // handled only once.
                                mutableState.value = null
                                leagueWinner = null
                            }
                        }

                        null -> {}
                    }
                }
            }
        }




        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy. The view model and adapter remain
        // set.
        binding = null
    }

}
