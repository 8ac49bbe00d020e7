/*
 * Shows a detailed-info screen for one participant: a collapsing header assembled by hand from the
 * inflated layout, and a RecyclerView of markets driven by MarketsAdapter. onCreateView looks up
 * every required child view and wraps them in CollapsingHeaderBinding. onViewCreated then asks the
 * view model to load statistics using the fragment arguments, wires swipe-to-refresh and the
 * app-bar offset listener, and starts collecting the view model's navigation and statistics flows
 * while the view is started. updateHeader and setHeaderHidden fill or hide parts of the header and
 * call the subclass hooks, and onItemSelected changes tab state inside the league adapter's items.
 * binding is non-null only between onCreateView and onDestroyView, so each use here goes through a
 * null check.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import renlaFen.presentation.CouponButtonClickListener
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.jersey.DetailedInfoImage
import common.dependencyinjection.ViewComponentFactory
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollingPerMarketHelper
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setCornerRadii
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.operation.footer.FooterLoader
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenCallback
import gr.valdelor.sportsbook.databinding.CollapsingHeaderBinding
import gr.valdelor.sportsbook.databinding.DualCardComposeBinding
import gr.valdelor.sportsbook.databinding.HeaderContentBinding
import gr.valdelor.sportsbook.detailedinfo.adapter.MarketsAdapter
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsInformation
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DetailedInfoViewModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.listeners.OnItemSelectedListener
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.statistics.StatisticsEntryPopup
import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayout
import gr.valdelor.sportsbook.ui.widgets.StrokeTextView
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Subclasses supply the view model, the analytics page type, the header image and the header
 * extras. The constructor's screenTitle is what getScreenTitle returns, and that method cannot be
 * overridden.
 */
abstract class DetailedInfoFragment(private val screenTitle: String) : Hilt_DetailedInfoFragment(), OnItemSelectedListener {

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var analyticsEventListener: AnalyticsEventListener

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sportsbookNavigator: SportsbookNavigator

    @Inject
    lateinit var viewComponentFactory: ViewComponentFactory

    @Inject
    lateinit var territoryManager: TerritoryManager

    @Inject
    lateinit var footerLoader: FooterLoader

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var promotionMarketListRenderer: PromotionMarketListRenderer

    @Inject
    lateinit var promotionMarketsMapper: PromotionMarketsMapper

    @Inject
    lateinit var selectionCallbacks: SelectionCallbacks

    @Inject
    lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper

    @Inject
    lateinit var gsonSerializer: GsonSerializer

    @Inject
    lateinit var scrollingPerMarketHelper: ScrollingPerMarketHelper

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var statisticsEntryPopup: StatisticsEntryPopup

    /**
     * Implementations must have this ready by onViewCreated, because loadStatistics is called on
     * it there.
     */
    abstract val viewModel: DetailedInfoViewModel

    /**
     * Set in onCreateView and cleared at the end of onDestroyView, after super. Code that may run
     * outside that window must treat it as nullable.
     */
    var binding: CollapsingHeaderBinding? = null

    /**
     * Created on first access and held by the fragment rather than the view, so one instance
     * outlives view recreation. If onDestroyView runs before setAdapter, that access creates it.
     */
    val adapter: MarketsAdapter by lazy { MarketsAdapter(this, false) }

    private val paddingDp = AppUtils.getDimension2(R.dimen.detailed_info_padding)
    private val headerElevation = AppUtils.getDimension2(R.dimen.detailed_info_header_elevation)

    /**
     * Holds the last isPopularMarketType value passed to setHeaderHidden.
     */
    private var isStatsHidden: Boolean = false
    private var topDrawable: MaterialShapeDrawable? = null
    private var bottomDrawable: MaterialShapeDrawable? = null

    /**
     * The first two radii are zero and the last two use generic_radius_xxlarge. bottomShape below
     * mirrors this, rounding the first two and squaring the last two.
     */
    private val topShape =
        ShapeAppearanceModel()
            .toBuilder()
            .setCornerRadii(
                0f,
                0f,
                AppUtils.getDimension2(R.dimen.generic_radius_xxlarge),
                AppUtils.getDimension2(R.dimen.generic_radius_xxlarge),
            )

    private val bottomShape =
        ShapeAppearanceModel()
            .toBuilder()
            .setCornerRadii(
                AppUtils.getDimension2(R.dimen.generic_radius_xxlarge),
                AppUtils.getDimension2(R.dimen.generic_radius_xxlarge),
                0f,
                0f,
            )

    /**
     * Scoped to the host activity, so fragments in the same activity get the same instance.
     */
    private val sbViewModel: SbViewModel by activityViewModels()

    val switchLambda = SwitchLambda(this, 6)
    val screenCallback = BetslipScreenCallback(this, 4)
    val couponButtonClickListener = CouponButtonClickListener(this, 29)

    final override fun getScreenTitle(): String = screenTitle

    /**
     * Inflates with no parent. The root must be a FrameLayout, and details_header and main_header
     * must be MaterialCardViews, or the casts below throw ClassCastException.
     */
    final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_team_player_detailed_info, null, false)

        // Finds a required child view and fails with its resource name when it is missing
        fun <T : View> View.requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val ablHeaderHolder: AppBarLayout = view.requireChild(R.id.abl_header_holder)
        val branded_header: ComposeView = view.requireChild(R.id.branded_header_container)
        val compose_view_stats: ComposeView = view.requireChild(R.id.compose_view_stats)
        val ctl_detailed_header: CollapsingToolbarLayout = view.requireChild(R.id.ctl_detailed_header)
        // statistics_holder_compose_view is searched inside the card, not the whole layout. The
        // card is passed both as the root and as the card field.
        val dualCardComposeBinding = view.requireChild<View>(R.id.details_header).run {
            val card = this as MaterialCardView
            DualCardComposeBinding(card, card, requireChild<ComposeView>(R.id.statistics_holder_compose_view))
        }
        val ll_error_container: LinearLayout = view.requireChild(R.id.ll_error_container)
        // All lookups here are scoped to main_header. fl_team_img_holder is only checked for
        // presence, so a layout without it throws even though no reference is kept.
        val headerContentBinding = view.requireChild<View>(R.id.main_header).run {
            val clTopHeaderHolder: ConstraintLayout = requireChild(R.id.cl_top_header_holder)
            requireChild<FrameLayout>(R.id.fl_team_img_holder)
            val card = this as MaterialCardView
            HeaderContentBinding(
                card,
                clTopHeaderHolder,
                card,
                requireChild<AppCompatImageView>(R.id.img_switch_participant),
                requireChild<ImageView>(R.id.iv_team_flag),
                requireChild<ImageView>(R.id.iv_teamplayer_bg),
                requireChild<ImageView>(R.id.iv_teamplayer_stroke),
                requireChild<LinearLayout>(R.id.ll_additional_info),
                requireChild<LinearLayout>(R.id.ll_first_info),
                requireChild<LinearLayout>(R.id.ll_sec_info),
                requireChild<LinearLayout>(R.id.ll_team_img_holder),
                requireChild<LinearLayout>(R.id.ll_team_player_holder),
                requireChild<LinearLayout>(R.id.ll_third_info),
                requireChild<TextView>(R.id.tv_additional_info),
                requireChild<StrokeTextView>(R.id.tv_number),
                requireChild<TextView>(R.id.tv_subtitle),
                requireChild<TextView>(R.id.tv_title),
            )
        }
        val ncl_content: NestedCoordinatorLayout = view.requireChild(R.id.ncl_content)
        val rl_details_header: RelativeLayout = view.requireChild(R.id.rl_details_header)
        val rv_markets: RecyclerView = view.requireChild(R.id.rv_markets)
        val srl_refresh: SwipeRefreshLayout = view.requireChild(R.id.srl_refresh)
        // Arguments are positional, so their order must match CollapsingHeaderBinding's
        // constructor parameters exactly.
        binding = CollapsingHeaderBinding(
            view as FrameLayout,
            ablHeaderHolder,
            branded_header,
            compose_view_stats,
            ctl_detailed_header,
            dualCardComposeBinding,
            ll_error_container,
            headerContentBinding,
            ncl_content,
            rl_details_header,
            rv_markets,
            srl_refresh,
        )
        return view
    }

    /**
     * Unregisters the observer before the adapter is detached. A failure is logged instead of
     * rethrown, so teardown still reaches super and the binding reset. Setting the RecyclerView
     * adapter to null stops the long-lived adapter from keeping the destroyed view attached.
     */
    final override fun onDestroyView() {
        try {
            adapter.leagueAdapter.unregisterAdapterDataObserver(adapter.dataObserver)

        } catch (e: Exception) { AppUtils.logThrowable(e) }
        binding?.rvMarkets?.adapter = null
        super.onDestroyView()
        binding = null
    }

    /**
     * Order matters here: the drawables and the image scope are set up before any loading starts,
     * and the layout manager is set before setAdapter attaches the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding was set in onCreateView, so the let blocks run. Both drawables take their fill
        // from the theme attribute bgGrayPaleDefault, resolved against the root view.
        topDrawable =
            MaterialShapeDrawable(topShape).apply {
                binding?.let {
                    fillColor =
                        ColorStateList.valueOf(
                            getColorFromView(R.attr.bgGrayPaleDefault, it.root),
                        )
                }
            }
        bottomDrawable =
            MaterialShapeDrawable(bottomShape).apply {
                binding?.let {
                    fillColor =
                        ColorStateList.valueOf(
                            getColorFromView(R.attr.bgGrayPaleDefault, it.root),
                        )
                }
            }

        // Reassigned on every view creation, so asset image work is tied to the current view's
        // lifecycle rather than the fragment's.
        assetsImageUtils.lifecycleScope = viewLifecycleOwner.lifecycleScope

        // Reads the keys markets_url, participant_id and sport_id from the arguments. Missing
        // arguments or keys become empty strings rather than null.
        viewModel.loadStatistics(arguments?.getString("markets_url").orEmpty(), getParticipantId(), getSportId(), false)

        // A pull-to-refresh repeats exactly the initial request with the same arguments.
        binding?.srlRefresh?.setOnRefreshListener {
            viewModel.loadStatistics(arguments?.getString("markets_url").orEmpty(), getParticipantId(), getSportId(), false)
        }

        binding?.let { currentBinding ->
            val header = currentBinding.headerContent
            val topHeaderHolder = header.clTopHeaderHolder
            val topHeaderCardHolder = header.flTopHeaderHolder

            // The listener gets the binding, the fragment and both top header holders, and runs on
            // every vertical offset change of the app bar.
            currentBinding.ablHeaderHolder.addOnOffsetChangedListener(
                HeaderOffsetListener(currentBinding, this, topHeaderCardHolder, topHeaderHolder),
            )
        }

        // Two child coroutines let both flows collect concurrently. launchWhenStarted suspends
        // them while the view lifecycle is below STARTED, and cancels them when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectMarkets() }
            launch { collectStatistics() }
        }

        binding?.rvMarkets?.layoutManager = LinearLayoutManager(activity)
        setAdapter()
    }

    /**
     * Returns an empty string when there are no arguments or no participant_id key. getSportId
     * behaves the same way for sport_id.
     */
    fun getParticipantId(): String {
        return arguments?.getString("participant_id") ?: ""
    }

    fun getSportId(): String {
        return arguments?.getString("sport_id") ?: ""
    }

    /**
     * Each navigation event is handed to a MarketsCollector created with this fragment.
     */
    private suspend fun collectMarkets() {
        viewModel.navigationEvents.collect(MarketsCollector(this))
    }

    /**
     * Each statistics state is handed to a StatisticsCollector created with this fragment.
     */
    private suspend fun collectStatistics() {
        viewModel.statisticsState.collect(StatisticsCollector(this))
    }

    /**
     * Returns null when there is no binding and Unit otherwise. The statistics compose view is
     * removed and the details header shown. For a popular market type, the stats card becomes
     * invisible rather than gone, so it still takes up space.
     */
    fun setHeaderHidden(isPopularMarketType: Boolean): Unit? =
        binding?.run {
            val statsHeader = dualCardComposeBinding.root

            composeViewStats.makeGone()
            rlDetailsHeader.makeVisible()

            if (isPopularMarketType) {
                statsHeader.makeInvisible()
            } else {
                statsHeader.makeVisible()
            }

            isStatsHidden = isPopularMarketType

            // Keep the collapsing toolbar at least as tall as the header content
            with(headerContent.root) {
                // A laid-out view with no pending layout request already has a valid
                // measuredHeight. Otherwise the value is read after the next layout. For example,
                // a header measuring 320px keeps the collapsing toolbar from shrinking below
                // 320px.
                if (isLaidOut && !isLayoutRequested) {
                    ctlDetailedHeader.minimumHeight = measuredHeight
                } else {
                    doOnNextLayout {
                        ctlDetailedHeader.minimumHeight = it.measuredHeight
                    }
                }
            }
            // Resets only the top padding to detailed_info_padding and keeps the other three
            // sides.
            ablHeaderHolder.setPadding(
                ablHeaderHolder.paddingLeft,
                AppUtils.getDimension2(R.dimen.detailed_info_padding).toInt(),
                ablHeaderHolder.paddingRight,
                ablHeaderHolder.paddingBottom,
            )

            // Replaces any previous statistics content with an empty composable.
            composeViewStats.setContent { }
        }

    /**
     * Returns null without a binding, and does nothing while the fragment has no context. The
     * team/player holder is shown before the title and image are set.
     */
    fun updateHeader(headerData: DetailedInfoStatisticsHeader): Unit? =
        binding?.run {
            val header = headerContent
            val llAdditionalInfo = header.llAdditionalInfo
            val tvTitle = header.tvTitle
            if (context != null) {
                val additionalInfo = headerData.additionalInfo
                header.llTeamPlayerHolder.makeVisible()
                setHeaderImage(headerData.jersey)
                tvTitle.text = headerData.title
                tvTitle.requestLayout()

                val subtitle = headerData.subtitle
                // The subtitle row is shown only for a non-null, non-empty subtitle, and is gone
                // otherwise.
                binding?.let {
                    val tvSubtitle = it.headerContent.tvSubtitle
                    if (!subtitle.isNullOrEmpty()) {
                        tvSubtitle.makeVisible()
                        tvSubtitle.text = subtitle
                    } else {
                        tvSubtitle.makeGone()
                    }
                }

                // The flag is handled only inside the additional-info branch. When additionalInfo
                // is empty, the whole row goes and the flag view is left as it was.
                if (!additionalInfo.isNullOrEmpty()) {
                    llAdditionalInfo.makeVisible()
                    header.tvAdditionalInfo.text = additionalInfo
                    val flag = headerData.flag
                    binding?.let {
                        val ivTeamFlag = it.headerContent.ivTeamFlag
                        if (!flag?.url.isNullOrEmpty()) {
                            ivTeamFlag.makeVisible()
                            // The flag's placeholder resource is passed to the image loader along
                            // with its url.
                            val builder = ImageUtilsInput.Builder(flag?.url)
                            builder.placeholder(flag?.placeholderRes)
                            val input = builder.build()
                            imageUtils.loadWithOptions(context, ivTeamFlag, input)
                        } else {
                            ivTeamFlag.makeGone()
                        }
                    }
                } else {
                    llAdditionalInfo.makeGone()
                }
                // Subclass extras are applied before the info rows, so both run on every
                // successful header update.
                updateHeaderExtras(headerData)
                updateStatisticsInformation(headerData)
            }
        }

    /**
     * Only a TableLayoutPart row reacts. An out-of-range position or any other row type returns
     * without changes. Every registered betViewClickCallback is called first, with the selected
     * item, or an empty string when it is null, and the position.
     */
    final override fun onItemSelected(position: Int, selectedItem: String?) {
        val dataSet = adapter.leagueAdapter.items
        val mapper = adapter.leagueAdapter.mapper
        val changePosition: (Int) -> Unit = adapter.leagueAdapter::notifyItemChanged
        when (val item = dataSet.getOrNull(position)) {
            is AdapterPart.TableLayoutPart -> {
                var selectedTab: TableLayoutColumnViewModel? = null
                mapper?.betViewClickCallback?.forEach { click ->
                    click(selectedItem.orEmpty(), position)
                }

                // Each column is rebuilt with isSelected set by marketType equality. When several
                // columns match, selectedTab ends up as the last one.
                item.tableLayoutColumns = item.tableLayoutColumns.map { column ->
                    val isSelected = column.marketType == selectedItem
                    if (isSelected) selectedTab = column
                    column.copy(isSelected = isSelected)
                }
                // With no matching column, the columns are still rewritten, but the row keeps its
                // old tableLayoutRow and this position is not notified.
                if (selectedTab != null) {
                    item.tableLayoutRow = listOf(selectedTab!!)
                    changePosition(position)
                }

                // update Player Props
                for (i in position + 1 until dataSet.size) {
                    val playerProp = dataSet.getOrNull(i) ?: break
                    if (playerProp is AdapterPart.PlayerPropPart<*>) {
                        playerProp.playerProps.forEach {
                            it.isSelected = selectedItem == it.marketType
                        }
                        changePosition(i)
                    } else {
                        break
                    }
                }
            }

            else -> return
        }
    }

    /**
     * Each subclass reports which analytics page type it represents.
     */
    abstract fun getAnalyticsPageType(): AnalyticsPageType

    /**
     * The default attaches the shared lazy adapter. It is called at the end of onViewCreated,
     * after the layout manager is set.
     */
    open fun setAdapter() {
        binding?.rvMarkets?.adapter = adapter
    }

    /**
     * Overrides must call super, since the base implementation fills the three info rows.
     */
    @CallSuper
    open fun updateStatisticsInformation(headerData: DetailedInfoStatisticsHeader) {
        updateHeaderInfoRows(headerData.information)
    }

    /**
     * Does nothing without a binding or with an empty list. zip pairs the three rows with at most
     * the first three entries, so extra entries are ignored. A two-item list fills the first and
     * second rows and leaves the third unchanged.
     */
    private fun updateHeaderInfoRows(infoList: List<DetailedInfoStatisticsInformation>) {
        val currentBinding = binding
        if (currentBinding != null && infoList.isNotEmpty()) {
            val headerContent = currentBinding.headerContent
            val infoViews = arrayOf(headerContent.llFirstInfo, headerContent.llSecInfo, headerContent.llThirdInfo)

            infoViews.zip(infoList).forEach { (tableRow, information) ->
                val tvLabel = tableRow.findViewById<TextView>(R.id.tv_info_label)
                val tvValue = tableRow.findViewById<TextView>(R.id.tv_info_value)

                when {
                    // A row is hidden when either its label or its value is empty, so half-filled
                    // entries never show.
                    information.label.isEmpty() || information.value.isEmpty() -> tableRow.makeGone()
                    else -> {
                        tableRow.makeVisible()
                        tvLabel.text = information.label
                        tvValue.text = information.value
                    }
                }
            }
        }
    }

    /**
     * Composable because dimensionResource needs a composition. Gives generic_padding_xxlarge on
     * start, end and bottom, and no top padding.
     */
    @Composable
    open fun createStatisticsComposable(): PaddingValues {
        return PaddingValues(
            start = dimensionResource(R.dimen.generic_padding_xxlarge),
            end = dimensionResource(R.dimen.generic_padding_xxlarge),
            bottom = dimensionResource(R.dimen.generic_padding_xxlarge),
        )
    }

    /**
     * The default returns the value unchanged, including null.
     */
    open fun translateSubtitle(value: String?): String? = value

    /**
     * Subclasses can override this to use a different drawable resource.
     */
    open fun getStatisticsHeaderBackground(): Int = R.drawable.bg_detailed_info_statistics_header

    /**
     * updateHeader calls this with the jersey from the header data, which may be null.
     */
    abstract fun setHeaderImage(image: DetailedInfoImage?)

    /**
     * updateHeader calls this with the full header data, just before the info rows are filled.
     */
    abstract fun updateHeaderExtras(headerData: DetailedInfoStatisticsHeader?): Unit?
}
