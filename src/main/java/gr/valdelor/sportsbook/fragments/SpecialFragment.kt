/*
 * Shows special betting markets grouped by league in a pull-to-refresh list. onCreateView inflates
 * the binding, builds the view model from the activity's navigation action, and wires a
 * LeagueAdapter with the injected helpers. It then collects the view model state while the
 * lifecycle is at least STARTED: Success hands the data to the adapter and shows the list, Loading
 * shows the loader, and Error offers a connection-lost retry that skips the cache. Both the
 * Success and Error branches end with viewModel.reset(). The binding exists only between
 * onCreateView and onDestroyView, so every view access uses a safe call.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import arch.navigation_actions.NavigationAction
import arch.states.ViewState
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollingPerMarketHelper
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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.LeagueViewBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpecialFragment : Hilt_SpecialFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so callbacks
     * that arrive while no view exists leave the views untouched.
     */
    private var binding: LeagueViewBinding? = null

    @Inject
    lateinit var imageUtilsIf: ImageUtilsIf

    @Inject
    lateinit var localConfiguration: TerritoryManager

    @Inject
    lateinit var serializerHelper: GsonSerializer

    @Inject
    lateinit var fetchFooterDataOperation: FooterLoader

    @Inject
    lateinit var viewFactory: ViewComponentFactory

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var promotionMarketsListFactory: PromotionMarketListRenderer

    @Inject
    lateinit var promotionMarketsListMapper: PromotionMarketsMapper

    @Inject
    lateinit var betslip: SelectionCallbacks

    @Inject
    lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper

    @Inject
    lateinit var scrollingPerMarketHelper: ScrollingPerMarketHelper

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var viewModelFactory: SpecialFragmentViewModel.AssistedFactory

    /**
     * Null until onCreateView runs, so an earlier onBecomeVisible skips the fetch through the safe
     * call instead of failing.
     */
    var viewModel: SpecialFragmentViewModel? = null

    private var adapter: LeagueAdapter? = null

    /**
     * Records the help sheet's screen-type string as an analytics event, then opens the specials
     * help bottom sheet; the adapter receives this listener and invokes it on help clicks.
     */
    val helpClickListener = BumpClickListener {
        sendAnalyticsEventOnDialogOpen(SpecialsPageHelpSummaryBottomSheet.SCREEN_TYPE.screenTypeString)
        showDialog(SpecialsPageHelpSummaryBottomSheet())
    }
    val clickHandler = FragmentClickHandler(this, 1)

    override fun getTitle(): UiText = UiText.ResourceText(com.betano.sportsbook.R.string.app_sections___specials)

    /**
     * Read lazily and cast on first use in onCreateView; if the dispatcher's action is not
     * NavigationAction.Special, the cast throws ClassCastException.
     */
    private val navigationAction by lazy {
        val action = activityActionDispatcher.action
        action as NavigationAction.Special
    }

    /**
     * Hides the list before refetching so old rows stay out of view until the next Success makes
     * it visible again; the second argument fills the useCache parameter, so cached data may be
     * used here.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        binding?.rvLeagueView?.makeGone()
        viewModel?.fetchLeagueSpecials(null, true)
        if (activity != null) AppUtils.initAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LeagueViewBinding.inflate(inflater)

        // The provider is scoped to this fragment, so an existing view model is reused and the
        // factory with the navigation action only runs when none exists yet.
        viewModel = ViewModelProvider(
            this,
            SpecialFragmentViewModel.SpecialFragmentViewModelFactory(
                viewModelFactory,
                navigationAction
            )
        )[SpecialFragmentViewModel::class.java]

        // A manual pull always bypasses the cache; the spinner is stopped by the Success or Error
        // branch below.
        binding?.srlRefresh?.setOnRefreshListener {
            viewModel?.fetchLeagueSpecials(null, useCache = false)
        }

        // The context is cast to Hilt's FragmentContextWrapper, the wrapper Hilt supplies to
        // fragment contexts.
        adapter =
            LeagueAdapter(
                context as FragmentContextWrapper?,
                1,
                viewFactory,
                fetchFooterDataOperation,
                imageUtilsIf,
                analyticsTracker,
                this,
                chronosTimer,
                null,
                localConfiguration,
                betslip,
                promotionMarketsListFactory = promotionMarketsListFactory,
                promotionMarketsListMapper = promotionMarketsListMapper,
                betBuilderBoosterHelper = betBuilderBoosterHelper,
                helpClickListener = helpClickListener,
                clickHandler = clickHandler,
                scrollingPerMarketHelper = scrollingPerMarketHelper,
                sbCasinoUserHelper = sbCasinoUserHelper,
                serviceUrlProvider = serviceUrlProvider,
                liveStatsListener = LiveStatsActionAdapter(this),
                serializerHelper = serializerHelper,
                userPreferences = userPreferences,
                themeDataStoreHelper = helper
            ).apply {
                analyticsMapper = InsightCardTrackingMapper()

                // Insight-card interactions from list items are forwarded to the view model for
                // tracking, by target type and selection id.
                trackingListener =
                    TrackingListener { targetType, selectionId ->
                        viewModel?.trackInsightCardInteraction(
                            targetType = targetType,
                            selectionId = selectionId
                        )
                    }

                sportListener = SpecialFragmentSearchListener(this@SpecialFragment)

            }

        val linearLayoutManager = LinearLayoutManager(context)

        binding?.rvLeagueView?.apply {
            layoutManager = linearLayoutManager
            itemAnimator = NoChangeItemAnimator()
            adapter = this@SpecialFragment.adapter
        }

        // Collection starts each time the lifecycle reaches STARTED and is cancelled when it drops
        // below, so no state is rendered while the screen is stopped.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel?.state?.collect {
                    when (it) {
                        is ViewState.Success -> {
                            binding?.loader?.loaderView?.makeGone()
                            binding?.rvLeagueView?.makeVisible()
                            // A Success whose data is null passes a null mapper to the adapter.
                            adapter?.setMapper(it.data?.leagueAdapter)
                            binding?.srlRefresh?.isRefreshing = false
                            hideConnectionLost()
                            viewModel?.reset()
                        }

                        is ViewState.Loading -> binding?.loader?.loaderView?.makeVisible()

                        is ViewState.Error -> {
                            // The view updates run only while the binding still exists; the reset
                            // after this block runs either way.
                            if (binding?.loader != null) {
                                binding?.srlRefresh?.isRefreshing = false
                                binding?.loader?.loaderView?.makeGone()
                                // Retry from the connection-lost view refetches without the cache,
                                // the same as a pull-to-refresh.
                                showConnectionLost(Runnable {
                                    viewModel?.fetchLeagueSpecials(
                                        null,
                                        useCache = false
                                    )
                                })
                            }
                            viewModel?.reset()
                        }
                    }
                }
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands assetsImageUtils the view lifecycle's coroutine scope, which is cancelled when the
        // view is destroyed rather than when the fragment is.
        assetsImageUtils.useLifecycleScope(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // lives on; later safe calls on the binding then do nothing.
        binding = null
    }
}
