/*
 * Shows the coupon screen as a RecyclerView backed by CouponAdapter inside a swipe-to-refresh
 * layout, and drives both from a CouponFragmentViewModel's state. onCreateView inflates the
 * binding, creates the view model from the "navigation_action" argument, builds the adapter and
 * layout manager, wires the scroll and refresh listeners, and then collects view-model state while
 * the lifecycle is STARTED. The refresh spinner is switched on by onShownCallback and switched off
 * through onContentReady and stopRefreshing. The binding exists only between onCreateView and
 * onDestroyView, so every later access uses null-safe calls.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import arch.navigation_actions.NavigationAction
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.helpers.AppUtils
import common.helpers.ScrollToTopController
import common.helpers.AnalyticsPageProvider
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.adapters.CouponAdapter
import gr.valdelor.sportsbook.adapters.SwitchingFunction1
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotCallback
import gr.valdelor.sportsbook.databinding.FragmentCouponBinding
import gr.valdelor.sportsbook.ui.widgets.NonScrollableLinearManager
import gr.valdelor.sportsbook.viewModels.CouponFragmentViewModel
import gr.valdelor.sportsbook.viewModels.SbViewModel
import com.selrinix.ui.utils.UiText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment(), AnalyticsPageProvider {

    @Inject lateinit var localConfiguration: common.helpers.LocalConfiguration
    @Inject lateinit var imageUtils: ImageUtilsIf
    @Inject lateinit var assetsImageUtils: AssetsImageUtils
    @Inject lateinit var interfaceHelper: gr.valdelor.sportsbook.interfaces.InterfaceHelper
    @Inject lateinit var fetchFooterDataOperation: common.operation.footer.FetchFooterDataOperation
    @Inject lateinit var navigator: gr.valdelor.sportsbook.navigationcomponent.Navigator
    @Inject lateinit var viewFactory: common.dependencyinjection.ViewComponentFactory
    @Inject lateinit var betslip: com.selrinix.sportsbook.betting_common.domain.selection.Betslip
    @Inject lateinit var serializerHelper: common.helpers.serializers.SerializerHelper
    @Inject lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper
    @Inject lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    /**
     * Lazy, so the arguments are first read when the view-model factory is built in onCreateView.
     * It throws if the fragment has no arguments or the parcelable is absent.
     */
    private val navigationAction: NavigationAction.Coupon by lazy {
        requireArguments().getParcelable("navigation_action")!!
    }

    /**
     * Scoped to the host activity, so this instance is shared with the activity and outlives the
     * fragment's view.
     */
    private val viewModelLazy = activityViewModels<SbViewModel>()

    override fun getIcon(): Int = R.drawable.coupon

    override fun getTitle(): UiText = UiText.ResourceText(R.string.app_sections___coupon)

    override val badgeCount: Int
        @IdRes get() = R.id.sb_tab_coupon

    override fun getAnalyticsPageName(): String = AnalyticsPageType.COUPON.fragmentName

    /**
     * Set in onCreateView and cleared in onDestroyView. Posted callbacks read it again when they
     * run because the view may be gone by then.
     */
    var binding: FragmentCouponBinding? = null

    private var scrollListener: CouponLayoutManagerCallback? = null
    private val adapterCallbacks = SwitchingFunction1(this, 8)

    init {
        // Only a non-null true starts the spinner. The change is posted to the refresh view's
        // queue rather than applied inside the observer call.
        onShownCallback = Observer<Boolean?> { shown ->
            if (shown != null && shown) {
                binding?.srlRefresh?.post { binding?.srlRefresh?.isRefreshing = true }
            }
        }
    }

    private val betCopilotCallback = BetCopilotCallback(this, 4)

    var couponAdapter: CouponAdapter? = null

    @Inject lateinit var viewModelFactory: CouponFragmentViewModel.AssistedFactory
    var viewModel: CouponFragmentViewModel? = null

    /**
     * Returns early when there is no view or the fragment is detached. Otherwise it posts
     * stopRefreshing, which checks the binding again when it runs.
     */
    override fun onContentReady() {
        if (binding?.srlRefresh == null || !isAdded) return
        binding?.srlRefresh?.post { stopRefreshing() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCouponBinding.inflate(inflater)
        this.binding = binding

        // The fragment is the owner, so this view model is fragment-scoped, unlike the
        // activity-scoped SbViewModel. Building the factory forces the lazy navigationAction read.
        viewModel = ViewModelProvider(
            this,
            CouponFragmentViewModel.ViewModelFactory(viewModelFactory, navigationAction)
        )[CouponFragmentViewModel::class.java]

        // Casting the activity to SbActivity throws if the fragment is hosted by any other
        // activity.
        couponAdapter = CouponAdapter(
            activity as SbActivity, viewFactory, fetchFooterDataOperation,
            imageUtils, assetsImageUtils, this, chronos, commonHelper,
            localConfiguration, betBuilderBoosterHelper, betCopilotCallback,
            adapterCallbacks, betslip, sbCasinoUserHelper,
            serviceUrlProvider,
            FragmentStatsNavigator(this), serializerHelper, helper
        ).apply {
            trackingListener = CouponBetSelectionListener(this@CouponFragment)
            listener = androidx.compose.animation.core.k2(this@CouponFragment, 3)
        }

        // The callback and the RecyclerView are given this same manager instance.
        val layoutManager = NonScrollableLinearManager(activity)
        scrollListener = CouponLayoutManagerCallback(layoutManager, this)

        binding.rvCoupon.apply {
            this.layoutManager = layoutManager
            adapter = couponAdapter
            scrollListener?.let { addOnScrollListener(it) }
        }

        // The spinner's end offset is 72 dp converted to pixels, starting from 0.
        binding.srlRefresh.setProgressViewOffset(true, 0, AppUtils.dpToPx(72))
        binding.srlRefresh.setOnRefreshListener(androidx.camera.camera2.internal.d1(this, 7))

        ScrollToTopController(
            binding.rvCoupon,
            binding.root,
            AppUtils.getScreenSize(activity)[1],
            helper,
            userScrollState,
            null,
            null
        )

        // When viewModel is null, the safe call skips collection entirely.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel?.state?.collect(CouponStateCollector(this@CouponFragment))
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The tooltip check is skipped only when an adapter exists and reports loading. Before an
        // adapter exists, the check still runs.
        if (couponAdapter == null || !couponAdapter!!.isLoading) {
            viewModel?.shouldShowBetCopilotTooltip()
        }
        if (activity != null) {
            AppUtils.initAnalytics()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only view-bound references are dropped here. couponAdapter and viewModel keep their
        // instances across view recreation.
        scrollListener = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Work launched through assetsImageUtils on this scope is cancelled when the view
        // lifecycle is destroyed.
        assetsImageUtils.scope = viewLifecycleOwner.lifecycleScope
    }

    fun stopRefreshing() {
        // This writes false only while the spinner is refreshing. If the view has been destroyed,
        // the first null check makes it a no-op.
        if (binding?.srlRefresh != null && binding!!.srlRefresh.isRefreshing && binding != null) {
            binding!!.srlRefresh.isRefreshing = false
        }
    }
}
