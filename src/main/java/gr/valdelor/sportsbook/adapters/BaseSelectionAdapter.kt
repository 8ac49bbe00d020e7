/*
 * Fills reusable rows of selection buttons for one market inside a RecyclerView adapter.
 * populateRows makes sure the container holds enough inflated row layouts for the market's visible
 * count and hides any extras. It then calls bindSelectionViews, which looks up each slot's
 * selection by a "row-column" key and binds its price, title, suspended state, odds change and
 * selected state. bindSelectionViews dereferences selectionStyle, so that style must be built
 * first; populateRows builds it, and so does the short-name path. Clicks and impressions go to
 * SelectionCallbacks with an analytics event from the optional AnalyticsMapper.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.primitives.hasLength
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper
import common.interfaces.BetSelection
import common.operation.footer.FooterLoader
import common.views.footer.FooterView2
import common.views.video.WatchNBetAdapter
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.helpers.SportsBoardHelper
import gr.valdelor.sportsbook.interfaces.ParticipantViewListener
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import kotlin.math.roundToInt

abstract class BaseSelectionAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T> {

    var footerCallback: FooterView2.FooterListener? = null
        @JvmName("setFooterCallback")
        set

    var items = ArrayList<Any>()

    val context: Context?
    val dependencies: ViewComponentFactory
    val commonHelper: AnalyticsEventListener
    val selectionManager: SelectionCallbacks
    val formatter: ThemeDataStoreHelper
    var operationFooter: FooterLoader? = null
    /**
     * Rebuilt by populateRows on each call, using LIVE when in play and the theme field otherwise;
     * bindSelectionViews uses it with !!, so it must be set before any selection is bound.
     */
    var selectionStyle: SelectionCardStyler? = null

    /**
     * Used for styling only when the market is not in play; in-play rows always switch to LIVE.
     */
    var theme = EnumsCommon.Theme.PREEVENT
    var designSystem: ColorPalette = ColorPalette.DesignPalette()
    var sessionListener: ParticipantViewListener? = null

    /**
     * Set only by the constructors that take a formatter argument; null after the shortest
     * constructor.
     */
    var chronos: RelativeDateFormatter? = null

    var trackingListener: TrackingListener? = null
    var analyticsMapper: AnalyticsMapper? = null

    interface TrackingListener {
        fun trackSelection(
            eventId: String?,
            marketId: String?,
            selectionId: String?,
            selectionName: String?,
            isLive: Boolean,
            marketType: String?,
            analyticsData: SelectionAnalyticsData?
        )
    }

    /**
     * Its result may be null, and trackClick and trackImpression pass that null straight on to
     * SelectionCallbacks.
     */
    interface AnalyticsMapper {
        fun mapAnalytics(betSelection: BetSelection): AnalyticsEvent?
    }

    interface SelectionsListener {
        fun onSelectionsChanged(key: String?, selections: List<AdapterPart<*>>)
    }

    /**
     * Leaves chronos and operationFooter null; the three constructors differ only in which of
     * these two optional fields they fill.
     */
    constructor(
        context: Context?,
        dependencies: ViewComponentFactory,
        commonHelper: AnalyticsEventListener,
        selectionManager: SelectionCallbacks,
        formatter: ThemeDataStoreHelper
    ) {
        this.context = context
        this.dependencies = dependencies
        this.commonHelper = commonHelper
        this.selectionManager = selectionManager
        this.formatter = formatter
    }

    constructor(
        context: Context?,
        dependencies: ViewComponentFactory,
        chronos: RelativeDateFormatter?,
        commonHelper: AnalyticsEventListener,
        selectionManager: SelectionCallbacks,
        formatter: ThemeDataStoreHelper
    ) {
        this.context = context
        this.dependencies = dependencies
        this.chronos = chronos
        this.commonHelper = commonHelper
        this.selectionManager = selectionManager
        this.formatter = formatter
    }

    constructor(
        context: Context?,
        dependencies: ViewComponentFactory,
        operationFooter: FooterLoader?,
        chronos: RelativeDateFormatter?,
        commonHelper: AnalyticsEventListener,
        selectionManager: SelectionCallbacks,
        formatter: ThemeDataStoreHelper
    ) {
        this.context = context
        this.dependencies = dependencies
        this.operationFooter = operationFooter
        this.chronos = chronos
        this.commonHelper = commonHelper
        this.selectionManager = selectionManager
        this.formatter = formatter
    }

    /**
     * Subclasses can override this hook; the default ignores selectionButton and wraps this
     * adapter and the view models in a SelectionClickListener. It force-unwraps triggerPoint, so
     * it needs a non-null trigger point.
     */
    open fun createClickListener(
        eventViewModel: EventViewModel?,
        selectionViewModel: SelectionViewModel,
        selectionButton: SelectionButton,
        triggerPoint: AddToBetslipTriggerPoint?
    ): View.OnClickListener = SelectionClickListener(this, selectionViewModel, eventViewModel, triggerPoint!!)

    /**
     * Rows are added but never removed, so a later call with a smaller count keeps the extra rows
     * and only hides them. Example: with 2 children and visibleCount 4, two rows are inflated;
     * with 5 children and visibleCount 3, rows 3 and 4 become GONE.
     */
    fun populateRows(
        group: ViewGroup,
        eventViewModel: EventViewModel?,
        marketViewModel: MarketViewModel,
        isInPlay: Boolean,
        sportId: String?,
        sportCode: String?,
        triggerPoint: AddToBetslipTriggerPoint?
    ) {
        group.visibility = View.VISIBLE
        selectionStyle = SelectionCardStyler(if (isInPlay) EnumsCommon.Theme.LIVE else theme)

        // In-play rows use an inflater themed with the dark style, matching the dark row layout
        // chosen below.
        val inflater = if (isInPlay) {
            LayoutInflater.from(group.context).inflateWithTheme(
                R.style.AppTheme_NoActionBar_KDS_Dark,
                formatter,
                false
            )
        } else {
            LayoutInflater.from(group.context)
        }

        if (group.childCount < marketViewModel.visibleCount) {
            val diff = marketViewModel.visibleCount - group.childCount
            repeat(diff) {
                // The row is inflated without a parent, so it gets its layout params from addView;
                // the cast below needs the container to produce MarginLayoutParams.
                val selectionGroup = inflater.inflate(
                    if (isInPlay.not()) R.layout.row_selections_light_v2 else R.layout.row_selections_dark_v2,
                    null
                )
                group.addView(selectionGroup)
                // Only rows after the first get the large top margin, so the first row sits flush
                // with the container's top.
                if (group.childCount > 1) {
                    val params = selectionGroup.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, AppUtils.getDimension2(R.dimen.generic_margin_large).roundToInt(), 0, 0)
                    selectionGroup.layoutParams = params
                }
            }
        }

        for (i in 0 until group.childCount) {
            if (i < marketViewModel.visibleCount) {
                group.getChildAt(i).visibility = View.VISIBLE
            } else {
                group.getChildAt(i).visibility = View.GONE
            }
        }

        // Passing false for shouldDisplayShortName keeps the visibleCount check and shows full
        // selection names.
        bindSelectionViews(eventViewModel, group, marketViewModel, sportId, sportCode, isInPlay, false, triggerPoint)

        // Posting waits until after the current layout pass. It therefore runs after the binding
        // turned autosize off, and gives each title uniform autosize with presets of 12, 14 and 16
        // dp.
        if (this is WatchNBetAdapter) {
            group.post {
                for (i in 0 until group.childCount) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                        group.getChildAt(i).findViewById<TextView>(R.id.tv_selection_title),
                        intArrayOf(
                            12,
                            14,
                            16
                        ), android.util.TypedValue.COMPLEX_UNIT_DIP
                    )
                }
            }
        }
    }

    /**
     * Binds every slot j of every row i to the selection stored under "i-j", or under "j-i" when
     * the event's layoutType is 4 and isReversedSixPackView is true. Empty slots are blanked or
     * removed according to the layout of the most recently bound selection. In short-name mode the
     * visibleCount limit is skipped and short descriptions replace names.
     */
    fun bindSelectionViews(
        eventViewModel: EventViewModel?,
        group: ViewGroup,
        marketViewModel: MarketViewModel,
        sportId: String?,
        sportCode: String?,
        isInPlay: Boolean,
        shouldDisplayShortName: Boolean,
        triggerPoint: AddToBetslipTriggerPoint?
    ) {
        // Rendering layout of the last bound selection; used to lay out the empty slots
        var layout = 4
        val selections = marketViewModel.selectionViewModelsByKey

        for (i in 0 until group.childCount) {
            // The map never changes inside the loop, so an empty map stops on the first row and
            // leaves every row's views as they were.
            if (selections.isEmpty()) break

            val selectionGroup = group.getChildAt(i) as ViewGroup
            // In full-name mode, rows past visibleCount are hidden and skipped; in short-name mode
            // every row is bound and the style is rebuilt here instead.
            if (!shouldDisplayShortName) {
                if (i >= marketViewModel.visibleCount) {
                    selectionGroup.visibility = View.GONE
                    continue
                } else {
                    selectionGroup.visibility = View.VISIBLE
                }
            } else {
                selectionStyle = SelectionCardStyler(if (isInPlay) EnumsCommon.Theme.LIVE else theme)
            }

            for (j in 0 until selectionGroup.childCount) {
                val view = selectionGroup.getChildAt(j)
                var selectionViewModel: SelectionViewModel? = null
                // Example: row i=1, slot j=2 reads key "1-2" normally and "2-1" for a reversed
                // six-pack event of layout type 4.
                if (eventViewModel != null && eventViewModel.layoutType == 4 && eventViewModel.isReversedSixPackView()) {
                    selectionViewModel = selections["$j-$i"]
                } else {
                    selectionViewModel = selections["$i-$j"]
                }

                // When the event carries selection analytics data, it overwrites the data on every
                // selection bound in this pass.
                if (eventViewModel != null && eventViewModel.selectionAnalyticsData != null) {
                    if (selectionViewModel != null) {
                        selectionViewModel.analyticsData = eventViewModel.selectionAnalyticsData
                    }
                }

                val selectionButton = view.findViewById<SelectionButton>(R.id.sfl_selection)
                // The slot and its button are reset to visible first, because reused rows can
                // still carry GONE from an earlier bind.
                view.visibility = View.VISIBLE
                selectionButton.visibility = View.VISIBLE

                // With no selection, layout 1 removes the slot. Layouts 2 and 3 keep the first two
                // or three slots as blank placeholders with only the button hidden, and remove the
                // later slots. Any other value hides nothing. Because layout starts at 4 and
                // changes only after a bound selection, it carries over across slots and rows.
                if (selectionViewModel == null) {
                    when (layout) {
                        1 -> {
                            view.visibility = View.GONE
                        }
                        2 -> {
                            if (j <= 1) {
                                selectionButton.visibility = View.GONE
                            } else {
                                view.visibility = View.GONE
                            }
                        }
                        3 -> {
                            if (j <= 2) {
                                selectionButton.visibility = View.GONE
                            } else {
                                view.visibility = View.GONE
                            }
                        }
                        // rowCount picks the column pattern, and 0 counts as 3. Example: with
                        // rowCount 2, slots 0 and 1 stay as blank placeholders and slot 2 onward
                        // is removed. With 3 only the button is hidden, and with other values
                        // nothing changes.
                        4 -> {
                            var columns = marketViewModel.rowCount
                            if (columns == 0) {
                                columns = 3
                            }

                            when (columns) {
                                1 -> {
                                    if (j < 1) {
                                        selectionButton.visibility = View.GONE
                                    } else {
                                        view.visibility = View.GONE
                                    }
                                }
                                2 -> {
                                    if (j < 2) {
                                        selectionButton.visibility = View.GONE
                                    } else {
                                        view.visibility = View.GONE
                                    }
                                }
                                3 -> {
                                    selectionButton.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    // Single-selection rendering forces layout 4 for the empty slots that follow,
                    // whatever the selection's own layout reports.
                    layout = if (marketViewModel.isSingleSelectionRendering) {
                        4
                    } else {
                        selectionViewModel.selection!!.getRenderingLayout()
                    }

                    // Buttons in a WatchNBetAdapter are bound and given click listeners as
                    // non-interactive.
                    val isWatchNBetLayout = this is WatchNBetAdapter
                    val isInteractive = !isWatchNBetLayout
                    selectionButton.bindSelection(selectionViewModel, isInteractive, commonHelper, dependencies)

                    val clickListener = createClickListener(
                        eventViewModel,
                        selectionViewModel,
                        selectionButton,
                        triggerPoint
                    )
                    selectionButton.setSelectionClickListener(clickListener, isInteractive)

                    view.visibility = View.VISIBLE

                    // The button shows as suspended if the event, selection or market is
                    // suspended, or if the formatted price is null, empty or "-".
                    selectionButton.setSuspended(eventViewModel?.model?.isSuspended == true
                            || selectionViewModel.selection!!.isSuspended()
                            || marketViewModel.market.isSuspended
                            || selectionViewModel.getPriceFormatted() == null
                            || selectionViewModel.getPriceFormatted() == ""
                            || selectionViewModel.getPriceFormatted() == "-")

                    val tvSelectionOdd = view.findViewById<TextView>(R.id.tv_selection_odds)
                    val tvSelectionTitle = view.findViewById<TextView>(R.id.tv_selection_title)
                    // Looked up as nullable because the row layout may not contain this view, and
                    // then the odds-change display is skipped.
                    val tvOriginalSelectionOdd = view.findViewById<TextView?>(R.id.tv_selection_original_odds)

                    selectionStyle!!.applySelectionStyle(selectionButton)
                    tvSelectionOdd.text = selectionViewModel.getPriceFormatted()

                    if (tvOriginalSelectionOdd != null) {
                        // When the odds have changed, the previous price is shown next to the new
                        // one; otherwise that view is hidden.
                        if (selectionViewModel.hasOddsChanged()) {
                            tvOriginalSelectionOdd.visibility = View.VISIBLE
                            // Strike-through is added to the paint flags already on this view.
                            tvOriginalSelectionOdd.paintFlags = tvOriginalSelectionOdd.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            tvOriginalSelectionOdd.text = selectionViewModel.getOriginalOddFormatted()
                        } else {
                            tvOriginalSelectionOdd.visibility = View.GONE
                        }
                    }

                    // In short-name mode, a selection without a short description gets no title at
                    // all rather than falling back to its name.
                    if (shouldDisplayShortName) {
                        if (hasLength(selectionViewModel.selection!!.shortDescription)) {
                            tvSelectionTitle.text = selectionViewModel.selection!!.shortDescription
                            tvSelectionTitle.visibility = View.VISIBLE
                        } else {
                            tvSelectionTitle.visibility = View.GONE
                        }
                    } else {
                        tvSelectionTitle.text = selectionViewModel.selection!!.name
                        tvSelectionTitle.visibility = View.VISIBLE
                    }

                    // For WatchNBet rows the title height wraps its content and autosize is turned
                    // off during binding. populateRows then turns preset-size autosize on again in
                    // its posted block, which runs later.
                    if (isWatchNBetLayout) {
                        val layoutParams = tvSelectionTitle.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        tvSelectionTitle.layoutParams = layoutParams

                        // From API level O_MR1 the platform method is called. Below that, only a
                        // TextView implementing AutoSizeableTextView is changed, and any other
                        // keeps its autosize settings.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            tvSelectionTitle.setAutoSizeTextTypeWithDefaults(
                                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                            )
                        } else if (tvSelectionTitle is AutoSizeableTextView) {
                            tvSelectionTitle.setAutoSizeTextTypeWithDefaults(
                                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                            )
                        }
                    }

                    // The selected state is read from SelectionCallbacks on every bind, so
                    // rebinding shows its current state.
                    view.isSelected = selectionManager.isSelected(selectionViewModel)

                    val selectionStartingNumber = view.findViewById<ImageView?>(R.id.iv_racing_number)
                    if (selectionStartingNumber != null) {
                        // A selection with no number, or no selection object, falls back to
                        // position 0.
                        val position = selectionViewModel.selection?.getSelectionNumber() ?: 0

                        // The starting-number icon is shown only for the five listed sport ids;
                        // any other id, including null or empty, hides it.
                        if (hasLength(sportId) &&
                            (sportId == "HORS"
                                    || sportId == "GREY"
                                    || sportId == "SPED"
                                    || sportId == "CYCL"
                                    || sportId == "MARB")
                        ) {
                            selectionStartingNumber.visibility = View.VISIBLE
                            selectionStartingNumber.setImageDrawable(
                                SportsBoardHelper.getPositionIcon(position, sportId, sportCode)
                            )
                        } else {
                            selectionStartingNumber.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the selection to an analytics event when a mapper is set, and passes null otherwise.
     * The explicit trigger point wins over the view model's own. The action is reported to
     * SelectionCallbacks with a completion callback that does nothing.
     */
    fun trackClick(
        view: View,
        viewModel: SelectionViewModel,
        selection: BetSelection,
        triggerPoint: AddToBetslipTriggerPoint?
    ) {
        val domainEvent = analyticsMapper?.mapAnalytics(selection)
        val action = triggerPoint ?: viewModel.triggerPoint
        selectionManager.onSelectionAction(viewModel, domainEvent, action) { _, _, _, _ -> }
    }

    /**
     * Takes the same path as trackClick: the same optional mapping, the same trigger-point
     * fallback and the same SelectionCallbacks call with a no-op callback.
     */
    fun trackImpression(
        viewModel: SelectionViewModel,
        selection: BetSelection,
        triggerPoint: AddToBetslipTriggerPoint?
    ) {
        val domainEvent = analyticsMapper?.mapAnalytics(selection)
        val action = triggerPoint ?: viewModel.triggerPoint
        selectionManager.onSelectionAction(viewModel, domainEvent, action) { _, _, _, _ -> }
    }
}
