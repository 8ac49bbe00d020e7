/*
 * Binds one header row of a market table: the title, group name, flag or jersey placeholders, a
 * logo or tinted jersey, and a strip of column headers rebuilt on each bind. bindColumn reads an
 * AdapterPart.TableLayoutPart and sets marketKey, padding and the card background. It then calls
 * addColumnHeaders for pinned columns before regular ones, so pinned headers come first.
 * addColumnHeaders may raise the strip's height when a column shows an indicator or offers, so
 * bindColumn first restores the height captured at construction. In the LIVE theme, headers are
 * built from a dark themed context.
 */
package gr.valdelor.sportsbook.viewholders

import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.selrinix.android_utils.dpToPx
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.utils.enums.EnumsCommon

import common.enums.getColorFromView
import common.enums.getThemedContext
import common.helpers.AppUtils
import common.helpers.RecyclerClickHandler
import common.helpers.ScrollingPerMarketHelper
import common.helpers.TextUtils
import common.helpers.ThemeDataStore
import common.helpers.extensions.applyTextStyle
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

import casino.views.extentions.inflateWithTheme
import casino.views.extentions.setViewTag

import gr.valdelor.sportsbook.databinding.MarketIndicatorBinding
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.DropdownColumnHeader
import gr.valdelor.sportsbook.listeners.OnItemSelectedListener
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel

import melveNo.presentation.sortNewFirst

import unnamed.UtilityHelpers

/**
 * rowListener is handed only to the regular column headers, never to the pinned ones, and
 * onOffersClicked receives the whole offers model of a clicked column.
 */
class MarketTableHeaderHolder(
    val rootView: View,
    val theme: EnumsCommon.Theme,
    val themeDataStore: ThemeDataStore,
    isScrollingEnabled: ScrollingPerMarketHelper?,
    val rowListener: OnItemSelectedListener?,
    val onOffersClicked: ((PreEventOffersUIModel) -> Unit)?,
) : BaseMarketRowHolder(rootView, isScrollingEnabled, theme) {

    /**
     * Supplies the card backgrounds and the min and max indices that this holder reports through
     * getMinIndex and getMaxIndex.
     */
    val marketStyler = SelectionCardStyler(theme)

    val marketCard: MaterialCardView = rootView.findViewById(R.id.mcv_market)
    val contentLayout: ConstraintLayout = rootView.findViewById(R.id.container)
    val titleView: TextView = rootView.findViewById(R.id.row_title)
    val headersContainer: LinearLayout = rootView.findViewById(R.id.headers_container_ll)
    /**
     * This is the height from the inflated layout, read once before any bind. bindColumn writes it
     * back each time because addColumnHeaders may have enlarged the container for a recycled row.
     */
    private val defaultHeadersHeight: Int = headersContainer.layoutParams.height
    val separator: View = rootView.findViewById(R.id.view_seperator)
    val logoView: ImageView = rootView.findViewById(R.id.row_logo)
    val flagPlaceholder: ImageView = rootView.findViewById(R.id.flag_image_placeholder)
    val jerseyPlaceholder: View = rootView.findViewById(R.id.jersey_image_placeholder)
    val extraInfoPlaceholder: ViewGroup = rootView.findViewById(R.id.league_standings_extra_info_placeholder)
    val groupNameView: TextView = rootView.findViewById(R.id.league_standings_group_name)

    /**
     * Every theme gets the title color, but only LIVE, PREEVENT and PREEVENT_DARK get the bold
     * title, the separator color and the initial style; other themes keep the layout defaults.
     */
    init {
        titleView.setTextColor(getColorFromView(R.attr.textGrayEmphasis, titleView))
        val face = titleView.typeface
        when (theme) {
            EnumsCommon.Theme.LIVE, EnumsCommon.Theme.PREEVENT, EnumsCommon.Theme.PREEVENT_DARK -> {
                titleView.setTypeface(face, Typeface.BOLD)
                separator.setBackgroundColor(getColorFromView(R.attr.borderContainerLowest, separator))
                applyInitialStyle()
            }
        }
    }

    override fun getMinIndex(): Int = marketStyler.getMinIndex()

    override fun getMaxIndex(): Int = marketStyler.getMaxIndex()

    fun bindColumn(
        part: AdapterPart.TableLayoutPart<*>?,
    ) {

        // A null part leaves the views as the previous bind left them.
        if (part == null) return

        // The part's value must be a SimpleMarketViewModel; any other type makes this cast throw.
        val item = part.value as SimpleMarketViewModel

        // ScrollSyncListener reads marketKey to record scroll offsets per market.
        marketKey = item.marketId

        val lastIndex = part.isEnd

        marketCard.setBackgroundResource(marketStyler.getMarketCenterBackgroundRes(isEndColumn = lastIndex))

        val horizontalPadding = contentLayout.context.resources.getDimensionPixelSize(R.dimen.generic_margin_xlarge)
        val topPadding = contentLayout.context.resources.getDimensionPixelSize(R.dimen.generic_margin_large)

        // The end column doubles the top padding; for example, a 12 px large margin gives 24 px
        // there and 12 px elsewhere, with no start or bottom padding in either case.
        if (part.isEnd) {
            contentLayout.setPadding(0, topPadding * 2, horizontalPadding, 0)
        } else {
            contentLayout.setPadding(0, topPadding, horizontalPadding, 0)
        }

        // Indicator market type ids apply only when the part hides selected types and the market
        // is not a table market; otherwise the value is null, so no column shows the indicator
        // badge.
        val dynamicBBMarkets = if (part.hideSelectedTypes && !item.isTableMarket) item.selectedTypeIds else null
        // A collapsed part hides the header strip entirely and, further down, lets the title wrap
        // its content.
        val useOddsTable = part.isCollapsed
        if (useOddsTable) {
            headersContainer.makeGone()
        } else {
            headersContainer.makeVisible()
            // Headers are rebuilt from scratch on every bind, so views from a recycled row never
            // linger.
            headersContainer.removeAllViews()
            headersContainer.layoutParams = headersContainer.layoutParams.apply { height = defaultHeadersHeight }
            headersContainer.weightSum = part.columnWeightSum()
            headersContainer.gravity = if (part.isEnd) Gravity.END else Gravity.START
            // INVISIBLE keeps the extra info's space in the layout, while GONE gives it up.
            extraInfoPlaceholder.visibility = if (part.isExtraInfoInvisible) EXTRA_INFO_INVISIBLE_VALUE else EXTRA_INFO_VALUE

            var showTable = false
            val columns = part.columns
            val pinnedColumns = part.pinnedColumns
            // With neither pinned nor regular columns, the strip is hidden again even though it
            // was just made visible.
            if (!columns.isEmpty() || !pinnedColumns.isEmpty()) {
                showTable = true
            }

            if (showTable) {
                headersContainer.makeVisible()
            } else {
                headersContainer.makeGone()
            }

            if (!pinnedColumns.isEmpty()) {
                // Pinned headers go in first at half weight, with no extra columns and no
                // listener.
                addColumnHeaders(pinnedColumns, PINNED_COLUMN_WEIGHT, null, null, part.useColumnWidth, dynamicBBMarkets, part.offersByMarket)
            }

            if (!part.columns.isEmpty()) {
                // The handicap header is a half-weight, zero-width text cell placed before the
                // regular columns, which then take 1.25 weight each.
                if (part.hasHandicap) {
                    val shouldObserveTheme = theme == EnumsCommon.Theme.LIVE
                    val context = if (shouldObserveTheme) {
                        rootView.context.getThemedContext(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStore, false)
                    } else {
                        rootView.context
                    }
                    val tv = TextView(context)
                    tv.setTextColor(getColorFromView(R.attr.textGrayEmphasis, rootView))
                    tv.gravity = Gravity.CENTER
                    tv.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    tv.applyTextStyle(TextUtils.TextStyle.BOLD)
                    tv.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f)
                    // The pixel dimension is turned into dp and assigned as textSize, which
                    // Android reads as sp.
                    tv.textSize = AppUtils.pxToDp(AppUtils.getDimension2(R.dimen.text_size_md).toInt()).toFloat()
                    tv.text = itemView.context.getString(R.string.handicap_column_title)
                    headersContainer.addView(tv)
                }

                addColumnHeaders(columns, if (part.hasHandicap) HANDICAP_COLUMN_WEIGHT else COLUMN_WEIGHT, part.extraColumns, rowListener, part.useColumnWidth, dynamicBBMarkets, part.offersByMarket)
            }

            if (part.showJersey) {
                // The end column shows the jersey placeholder and other columns show the flag;
                // without showJersey both are gone.
                if (part.isEnd) {
                    jerseyPlaceholder.makeVisible()
                    flagPlaceholder.makeGone()
                } else {
                    flagPlaceholder.makeVisible()
                    jerseyPlaceholder.makeGone()
                }
            } else {
                jerseyPlaceholder.makeGone()
                flagPlaceholder.makeGone()
            }

        }

        val row = titleView

        if (!useOddsTable) {
            val hasLogo = part.decoration != null
            val hasJersey = part.showJersey
            val params = row.layoutParams
            // Title width starts from titleWidthRes, loses the logo size plus margin when a
            // decoration exists and gains the jersey width when jerseys show; at density 2, a 200
            // px base with both becomes 200 - 28 + 16 = 188 px.
            var defaultWidth = AppUtils.getDimension2(part.titleWidthRes).toInt()
            if (hasLogo) {
                defaultWidth -= dpToPx(LOGO_SIZE_DP + LOGO_MARGIN_DP, row.context)
            }
            if (hasJersey) {
                defaultWidth += dpToPx(JERSEY_WIDTH_WITHOUT_END_MARGIN_DP, row.context)
            }
            params.width = defaultWidth
        } else {
            val params = row.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            row.layoutParams = params
        }
        row.visibility = part.titleVisibility.value
        row.textAlignment = part.titleAlignment
        row.text = part.title
        row.setViewTag("table_layout_header_name")

        val groupName = part.groupName
        groupNameView.text = groupName
        // A blank group name, including one of only spaces, hides the group label.
        groupNameView.visibility = if (groupName.isBlank()) View.GONE else View.VISIBLE

        updateLogoState()

        // Logo decorations keep the logo state that updateLogoState set, jersey decorations draw a
        // tinted jersey, and no decoration or any other kind hides the logo.
        when (val decoration = part.decoration) {
            is AdapterPart.DecorationPart.LogoDecoration -> {
                // nothing more to draw for a logo
            }
            is AdapterPart.DecorationPart.JerseyDecoration -> {
                val sportId = item.event?.sportId
                // Without a sport id, the logo view keeps its state from updateLogoState.
                if (sportId != null) {
                    // sportId is cast to String, so a non-String value throws here.
                    val helper = JerseysHelper.fromSportId(sportId as String)
                    // A missing helper, a blank color or either missing drawable hides the logo
                    // instead of drawing a partial jersey.
                    if (helper == null || decoration.color.isNullOrBlank()) {
                        logoView.makeGone()
                    } else {
                        val bodyDrawable = AppUtils.getDrawable(helper.jerseyBody)
                        val strokeDrawable = AppUtils.getDrawable(helper.jerseyStroke)
                        if (bodyDrawable == null || strokeDrawable == null) {
                            logoView.makeGone()
                        } else {
                            // mutate gives the body its own drawable state, so the tint does not
                            // spread to other users of the same resource; SRC_IN paints the color
                            // only where the body is opaque.
                            val coloredDrawable = bodyDrawable.mutate().apply {
                                colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    BlendModeColorFilter(AppUtils.parseHexColor(decoration.color), UtilityHelpers.srcInBlendMode())
                                } else {
                                    PorterDuffColorFilter(AppUtils.parseHexColor(decoration.color), PorterDuff.Mode.SRC_IN)
                                }
                            }
                            // The stroke is the top layer, drawn over the tinted body.
                            val drawables = arrayOf(coloredDrawable, strokeDrawable)
                            val layerDrawable = LayerDrawable(drawables)
                            logoView.makeVisible()
                            logoView.setImageDrawable(layerDrawable)
                        }
                    }
                }
            }
            else -> {
                logoView.makeGone()
            }
        }
    }

    fun addColumnHeaders(
        columns: List<DropdownColumnHeader>,
        weight: Float,
        extraColumns: List<TableLayoutColumnViewModel?>?,
        listener: OnItemSelectedListener?,
        useColumnWidth: Boolean,
        dynamicBBMarkets: Set<Int?>?,
        dynamicOffers: Map<String, PreEventOffersUIModel>,
    ) {
        // LIVE headers inflate with the dark theme, while the header text color is read once from
        // rootView and shared by all columns.
        var localInflater = LayoutInflater.from(rootView.context)
        if (theme == EnumsCommon.Theme.LIVE) {
            localInflater = localInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStore, false)
        }
        val textColor = getColorFromView(R.attr.textGrayEmphasis, rootView)

        columns.forEach { column ->
            val layout = localInflater.inflate(R.layout.table_layout_column_header, null, false)
            val binding = MarketIndicatorBinding.bind(layout)
            val offersRecyclerView = binding.rvOffers
            // Each column gets its own click handler bound to its own offers list.
            val rccs = RecyclerClickHandler(rootView.context, offersRecyclerView)
            // The column dimension, or 30 px, is the base width before the weight shares out the
            // remaining strip width.
            val itemWidth = if (useColumnWidth) {
                rootView.resources.getDimensionPixelSize(R.dimen.table_layout_column_width)
            } else {
                DEFAULT_COLUMN_WIDTH
            }
            binding.root.layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT, weight)
            // The badge shows when the column's market type id is among the indicator ids; offers
            // are looked up by market id and default to an empty model.
            val indicatorVisible =
                dynamicBBMarkets?.contains(column.marketTypeId) == true
            val uiOffers = dynamicOffers[column.marketId] ?: PreEventOffersUIModel()
            val hasOffers = uiOffers.offers.isNotEmpty()
            // Either the badge or offers makes the indicator frame visible, and that flag is also
            // passed to the header text setup.
            val isVisible = indicatorVisible || hasOffers
            column.setupColumnHeaderTextView(
                binding.tvTableLayoutHeaderTitle, textColor, Typeface.DEFAULT_BOLD, extraColumns, listener,
                bindingAdapterPosition, isVisible
            )
            binding.flTableLayoutHeaderIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.rvOffers.visibility = if (hasOffers) View.VISIBLE else View.GONE
            binding.cvBbIndicator.visibility = if (indicatorVisible) View.VISIBLE else View.GONE
            val tableHeaderLayout: LinearLayout = headersContainer
            // Any column with an indicator raises the whole container's height; bindColumn
            // restores the default height before the headers are rebuilt.
            if (isVisible) {
                // The strip's layout parameters must be FrameLayout ones, or this cast throws.
                val lp = tableHeaderLayout.layoutParams as FrameLayout.LayoutParams
                lp.height = rootView.resources.getDimensionPixelSize(R.dimen.table_layout_title_with_bb_indicator_height)
                tableHeaderLayout.layoutParams = lp
                // Only PREEVENT sorts offers newest first, while PREEVENT_DARK and LIVE keep the
                // given order; a click reports the column's whole offers model, not a single
                // offer.
                val offersList = if (theme == EnumsCommon.Theme.PREEVENT) uiOffers.offers.sortNewFirst() else uiOffers.offers
                rccs.bindOffersWithClick(offersList) { onOffersClicked?.invoke(uiOffers) }
            }
            tableHeaderLayout.addView(binding.root)
        }
    }

    companion object {
        /**
         * Sizes are in dp; LOGO_MARGIN_DP is zero, so only the logo size is taken from the title
         * width.
         */
        private const val LOGO_SIZE_DP = 14
        private const val LOGO_MARGIN_DP = 0
        private const val JERSEY_WIDTH_WITHOUT_END_MARGIN_DP = 8
        private const val EXTRA_INFO_VALUE = View.GONE
        private const val EXTRA_INFO_INVISIBLE_VALUE = View.INVISIBLE
        /**
         * Column weights are 0.5 for pinned columns, 1.0 for regular ones, and 1.25 when a
         * handicap cell takes its 0.5 share.
         */
        private const val PINNED_COLUMN_WEIGHT = 0.5f
        private const val HANDICAP_COLUMN_WEIGHT = 1.25f
        private const val COLUMN_WEIGHT = 1.0f
        /**
         * This is the base width in pixels for columns when useColumnWidth is false.
         */
        private const val DEFAULT_COLUMN_WIDTH = 30
    }
}
