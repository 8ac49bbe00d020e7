/*
 * Shows search results in a RecyclerView as an optional sport picker row followed by one
 * collapsible row per result level. rebuildResults filters searchResults to the selected sport,
 * groups them by level into levelViewModels and keeps their order in levelKeys, then refreshes the
 * whole list. The bind step reads those collections back, offsetting positions by one when the
 * picker row is present. Each level row keeps its result rows in a LinearLayout that is grown or
 * trimmed to match the group's items, with a trailing more/less row when there are more than three
 * results. The visible and expanded flags live on each SearchResultGroup, so header and more/less
 * clicks change them and the next bind follows them.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.animation.core.k2
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.primitives.hasLength
import common.enums.getColorFromView
import common.helpers.TextUtils
import common.helpers.ThemeDataStoreHelper
import common.views.bottom_nav_bar.BottomNavBarHost
import common.views.search.SearchScreenViewHolder
import common.widgets.ClickableFrameLayout
import casino.views.extentions.inflateWithTheme
import gr.valdelor.sportsbook.databinding.SearchSportPickerHolderBinding
import gr.valdelor.sportsbook.live.danae.LiteEventsAvailabilityReader
import gr.valdelor.sportsbook.models.SearchResultDto
import gr.valdelor.sportsbook.search.SportPickerUIModel
import gr.valdelor.sportsbook.search.SportPickerViewHolder
import gr.valdelor.sportsbook.viewModels.SearchResultGroup
import gr.valdelor.sportsbook.viewModels.SearchResultWrapper
import java.util.Date
import java.util.TimeZone

/**
 * darkMode chooses the sport icon variant and the picker theme; dateFormatter formats result dates
 * and eventsAvailabilityReader decides which results count as live.
 */
class SearchResultsAdapter(val context: Context, val darkMode: Boolean, val dateFormatter: RelativeDateFormatter, val themeHelper: ThemeDataStoreHelper, val eventsAvailabilityReader: LiteEventsAvailabilityReader) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_SPORT_PICKER = 0
    private val VIEW_TYPE_SEARCH_RESULT = 1

    /**
     * Must be assigned before any level is expanded through its more/less row, because that click
     * path reads it and reading an unassigned lateinit throws.
     */
    lateinit var searchCallbacks: k2
    /**
     * Raw results; while null, rebuildResults only refreshes the list without regrouping.
     */
    var searchResults: List<SearchResultDto>? = null
    /**
     * Level keys in display order; after regrouping with two or more levels they follow
     * FILTER_KEYS.
     */
    var levelKeys: ArrayList<String>? = null
    var searchState: SportPickerUIModel? = null
    /**
     * Groups keyed by the result level string; its size drives getItemCount.
     */
    var levelViewModels: HashMap<String, SearchResultGroup>? = null

    /**
     * Maps a level key to its localized header; "noresult" reuses the top-events title and any
     * unknown key yields an empty header.
     */
    fun getLevelTitle(pos: String): String {
        return when {
            "market" == pos -> context.getString(R.string.search___market)
            "type" == pos -> context.getString(R.string.search___type)
            "class" == pos -> context.getString(R.string.search___class)
            "event" == pos -> context.getString(R.string.search___event)
            "sport" == pos -> context.getString(R.string.search___sport)
            "noresult" == pos -> context.getString(R.string.hot___top_events_title)
            else -> ""
        }
    }

    /**
     * True exactly when adapter position 0 is the sport picker row.
     */
    private fun hasSportPicker(): Boolean = searchState?.selectedNavItemId?.isNotEmpty() == true

    override fun getItemCount(): Int {
        // The sport picker row exists only while a nav item is selected; every level row is offset
        // by it, and onBindViewHolder treats position 0 as the picker only while it exists.
        val sportPickerCount = if (searchState?.selectedNavItemId?.isNotEmpty() == true) 1 else 0

        // For example, a selected nav item with three levels gives 3 + 1 = 4 rows; with no levels
        // only the picker row remains, or nothing at all.
        return if (levelViewModels?.isNotEmpty() == true) {
            levelViewModels!!.size + sportPickerCount
        } else {
            sportPickerCount
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0 && hasSportPicker()) {
            (holder as SportPickerViewHolder).bind(searchState!!)
        } else {
            val searchLevelViewHolder = holder as SearchLevelViewHolder
            // Shifts past the sport picker row at adapter position 0 when it exists, so the first
            // level row reads levelKeys[0].
            val position = if (hasSportPicker()) position - 1 else position
            // Both collections are filled by rebuildResults and dereferenced with !!, so binding a
            // level row before it has run throws.
            searchLevelViewHolder.viewModel = levelViewModels!![levelKeys!![position]]
            if (searchLevelViewHolder.darkMode != darkMode)
                searchLevelViewHolder.darkMode = darkMode

            val toggleImage = searchLevelViewHolder.toggleView
            val noResult = searchLevelViewHolder.noResultsView
            val resultCount = searchLevelViewHolder.countView
            val resultHolder = searchLevelViewHolder.resultHolder
            val title: TextView = searchLevelViewHolder.titleView
            val level: SearchResultGroup = searchLevelViewHolder.viewModel!!
            val modelPosition = level.getLevel()
            val results = level.items
            val levelTitle = getLevelTitle(modelPosition!!)
            title.text = levelTitle
            // A "noresult" level shows the no-results text instead of a count; other levels show
            // the localized results label, a colon and the number of items.
            if (modelPosition == "noresult") {
                resultCount.visibility = View.GONE
                noResult.visibility = View.VISIBLE

            } else {
                noResult.visibility = View.GONE
                resultCount.visibility = View.VISIBLE
                resultCount.text = context.getString(R.string.search___results) + ": " + results.size

            }
            // A hidden level returns here without touching its result rows, so they are only
            // rebuilt on a later bind while visible.
            if (level.visible) {
                toggleImage.isSelected = true
                resultHolder.visibility = View.VISIBLE
            } else {
                toggleImage.isSelected = false
                resultHolder.visibility = View.GONE
                return
            }

            // The more/less row is the last child when present; removing it first lets the
            // counting below see only result rows, and it is added back at the end if still
            // needed.
            if (resultHolder.childCount >= 1 && resultHolder.getChildAt(resultHolder.childCount - 1).id == R.id.cfl_more_less) {
                resultHolder.removeViewAt(resultHolder.childCount - 1)
            }
            val childCount = resultHolder.childCount
            // A positive value is the number of missing rows: for 5 results and 2 existing rows, 3
            // search_result rows are inflated.
            val numRemoved = results.size - childCount

            if (numRemoved > 0) {
                for (j in childCount until childCount + numRemoved) {
                    LayoutInflater.from(context).inflate(R.layout.search_result, resultHolder)

                }
            }
            // Trims surplus rows from the end: with 4 rows and 1 result, indices 3, 2 and 1 are
            // removed; when the counts match, the range is empty.
            for (index in resultHolder.childCount - 1 downTo results.size) {
                resultHolder.removeViewAt(index)
            }


            for (j in 0 until resultHolder.childCount) {
                val child = resultHolder.getChildAt(j) as ClickableFrameLayout

                // A collapsed level shows only the first three rows, indices 0 to 2.
                if (level.expanded) {
                    child.setVisibility(View.VISIBLE)
                } else {
                    if (j < results.size && j <= 2) {
                        child.setVisibility(View.VISIBLE)
                    } else {
                        child.setVisibility(View.GONE)
                    }
                }
                val icon = child.findViewById<ImageView>(R.id.iv_sport_icon)
                val label = child.findViewById<TextView>(R.id.tv_result_label)
                val tvDate = child.findViewById<TextView>(R.id.tv_result_datetime)
                val wrapper = results[j]
                label.setTextColor(getColorFromView(R.attr.textGrayEmphasis, label))
                tvDate.setTextColor(MaterialColors.getColor(label, R.attr.textGrayEmphasis))
                // The filters of every result are dereferenced with !!, so a result without
                // filters throws here.
                if (darkMode) {
                    icon.setImageResource(SportIcons.getLightSportIcon(wrapper.result.filters!!.sportId))
                } else {
                    icon.setImageResource(SportIcons.getSportIcon(wrapper.result.filters!!.sportId))
                }
                icon.isSelected = false
                val details = wrapper.result

                if (hasLength(details.label)) {
                    label.visibility = View.VISIBLE
                } else {
                    label.visibility = View.GONE
                }

                // The label is bold except inside highlightRange, which stays normal weight; for
                // "abcdefgh" with range [2, 5], indices 0–2 and 5–8 are bold. Without a range the
                // whole label is bold.
                if (hasLength(details.label)) {
                    val spannable = SpannableStringBuilder(details.label)
                    if (details.highlightRange != null) {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            details.highlightRange[0],
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.NORMAL),
                            details.highlightRange[0],
                            details.highlightRange[1],
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            details.highlightRange[1],
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    label.text = spannable
                }

                // selected was set in rebuildResults from eventsAvailabilityReader; such results
                // show the live label in bold red instead of a date.
                if (wrapper.selected) {
                    tvDate.visibility = View.VISIBLE
                    tvDate.setTextColor(MaterialColors.getColor(tvDate, R.attr.textRed))
                    TextUtils.applyCustomTypeFace(
                        tvDate,
                        TextUtils.CustomTypeFace.DEFAULT_BOLD
                    )
                    tvDate.text = context.getString(R.string.search___live)
                } else {
                    if (hasLength(details.date)) {
                        tvDate.visibility = View.VISIBLE
                        TextUtils.applyCustomTypeFace(
                            tvDate,
                            TextUtils.CustomTypeFace.DEFAULT_NORMAL
                        )
                        // The stored date is parsed as UTC in this pattern; a null parse result
                        // leaves the date text empty.
                        val parsedDate: Date? = dateFormatter.dateFormat("yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC")).parse(details.date)
                        val millis: Long? = parsedDate?.time
                        tvDate.text = if (millis != null) {
                            // The shared calendar is set first because isRelativeDay and
                            // relativeDayLabel take no arguments and are read right after.
                            dateFormatter.calendar.timeInMillis = millis
                            // A relative day gives its label plus the time; any other day gives a
                            // short day name and date without year plus the time.
                            if (dateFormatter.isRelativeDay()) {
                                String.format("%s %s", dateFormatter.relativeDayLabel.value, dateFormatter.formatTime(millis))
                            } else {
                                dateFormatter.formatMillis(millis, dateFormatter.dateFormatConfig.localizedDayNameShortDateNoYearShortTime, false)
                            }
                        } else {
                            ""
                        }
                    } else {
                        tvDate.visibility = View.GONE
                    }
                }
                // A new listener on each bind, so a click carries this row's current wrapper and
                // group.
                child.setOnClickListener(SearchResultClickListener(this, wrapper, level))
            }
            // The more/less row is added only for visible levels that are not "noresult" and have
            // more than three results.
            if (level.getLevel() != "noresult" && results.size > 3 && level.visible) {

                LayoutInflater.from(context).inflate(R.layout.search_more_less, searchLevelViewHolder.resultHolder)
            }

            if (resultHolder.childCount >= 1) {
                val moreView = resultHolder.getChildAt(resultHolder.childCount - 1)
                if (moreView != null && moreView.id == R.id.cfl_more_less) {

                    val textView = moreView.findViewById<TextView>(R.id.tv_more_less)
                    val separator = moreView.findViewById<View>(R.id.more_less_separator)
                    textView.text = if (level.expanded) textView.context.getString(R.string.search___show_less_button) else textView.context.getString(
                        R.string.search___show_more_button
                    )
                    textView.setTextColor(MaterialColors.getColor(textView, R.attr.textGrayEmphasis))
                    separator.setBackgroundColor(getColorFromView(R.attr.fgDividerBold, separator))

                    // The holder handles this click in its onClick, next to the header click.
                    moreView.setOnClickListener(searchLevelViewHolder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SPORT_PICKER -> {
                val binding = SearchSportPickerHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
                val di = if (darkMode) EnumsCommon.Theme.PREEVENT_DARK else EnumsCommon.Theme.PREEVENT
                return SportPickerViewHolder(binding, di, BottomNavBarHost(this, 2))
            }
            else -> {
                // Level rows are inflated through a themed inflater built from the light app theme
                // and themeHelper.
                val inflater = LayoutInflater.from(context).inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Light, themeHelper, false)
                val view = inflater.inflate(R.layout.row_search_level, parent, false) as LinearLayout
                return SearchLevelViewHolder(view, darkMode)
            }
        }
    }

    /**
     * Must run after searchResults or searchState change, since binding reads only the grouped
     * collections it builds.
     */
    fun rebuildResults() {
        if (this.searchResults == null) {
            notifyDataSetChanged()
            return
        }

        // The existing containers are reused when present, so levelKeys is expected to be non-null
        // whenever levelViewModels is.
        if (levelViewModels != null) {
            levelViewModels!!.clear()
            levelKeys!!.clear()
        } else {
            levelViewModels = HashMap()
            levelKeys = ArrayList()
        }

        for (i in this.searchResults!!.indices) {
            val result = SearchResultWrapper(this.searchResults!![i])

            // Only results of the sport selected in searchState are kept. The first result of a
            // level creates its group and later ones are appended to its items, so levels keep
            // first-seen order until sorted below.
            if (this.searchResults!![i].filters!!.sportId == searchState!!.selectedSportId()) {
                result.selected = eventsAvailabilityReader.isAvailable(this.searchResults!![i].filters!!.eventId)
                if (!levelViewModels!!.containsKey(this.searchResults!![i].level)) {
                    val group = SearchResultGroup(result)
                    levelViewModels!![this.searchResults!![i].level!!] = group
                    levelKeys!!.add(this.searchResults!![i].level!!)
                } else {
                    val group = levelViewModels!![this.searchResults!![i].level]
                    group!!.items.add(result)
                }
            }
        }

        // Order the levels as listed in FILTER_KEYS
        if (!levelKeys!!.contains("noresult") && levelKeys!!.size > 1) {
            // Runs only with two or more levels and no "noresult"; e.g. [market, event, sport]
            // becomes [event, sport, market]. A key not in FILTER_KEYS gets no place in the new
            // list.
            val temp = ArrayList<String>()
            for (i in FILTER_KEYS.indices) {
                if (levelKeys!!.contains(FILTER_KEYS[i])) {
                    temp.add(levelKeys!![levelKeys!!.indexOf(FILTER_KEYS[i])])
                }
            }
            levelKeys = temp
        }
        notifyDataSetChanged()
    }

    /**
     * Uses the same test as onBindViewHolder so the picker holder is only ever bound at position
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && hasSportPicker()) VIEW_TYPE_SPORT_PICKER else VIEW_TYPE_SEARCH_RESULT
    }

    /**
     * Inner so it can call notifyItemChanged and reach the adapter's context and searchCallbacks;
     * darkMode is compared in bind and updated when it differs.
     */
    inner class SearchLevelViewHolder(view: LinearLayout, var darkMode: Boolean) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val titleView: TextView
        val countView: TextView
        val noResultsView: TextView
        val toggleView: ImageView
        val resultHolder: LinearLayout
        var viewModel: SearchResultGroup? = null

        init {
            titleView = view.findViewById(R.id.tv_search_level)
            countView = view.findViewById(R.id.tv_result_count)
            noResultsView = view.findViewById(R.id.tv_search_noresults)
            toggleView = view.findViewById(R.id.iv_results_toggle)
            resultHolder = view.findViewById(R.id.ll_result_holder)
            val header = view.findViewById<LinearLayout>(R.id.ll_search_results)
            // Only the header gets this listener here; the more/less row receives it in
            // onBindViewHolder whenever it is added.
            view.findViewById<View>(R.id.rl_header_holder).setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (viewModel == null)
                return

            // Toggling visible and rebinding this row lets onBindViewHolder show or hide the
            // results and rebuild them when shown.
            if (v.id == R.id.rl_header_holder) {
                viewModel!!.visible = !viewModel!!.visible
                toggleView.isSelected = viewModel!!.visible
                notifyItemChanged(adapterPosition)
            } else if (v.id == R.id.cfl_more_less) {

                // The more/less row itself stays shown only while the holder has more than three
                // children.
                val visible = resultHolder != null && resultHolder.childCount > 3
                v.visibility = if (visible) View.VISIBLE else View.GONE

                // The last child is the more/less row, so both loops stop before it: collapsing
                // hides rows from index 3 on, expanding shows every result row.
                if (viewModel!!.expanded) {
                    for (i in 3 until resultHolder.childCount - 1) {
                        val child = resultHolder.getChildAt(i)
                        child.visibility = View.GONE

                    }
                    viewModel!!.expanded = false
                    val moreLessText = v.findViewById<TextView>(R.id.tv_more_less)
                    moreLessText?.text = context.getString(R.string.search___show_more_button)
                } else {
                    for (i in 0 until resultHolder.childCount - 1) {
                        val child = resultHolder.getChildAt(i)
                        child.visibility = View.VISIBLE
                    }
                    viewModel!!.expanded = true
                    val moreLessText = v.findViewById<TextView>(R.id.tv_more_less)
                    moreLessText?.text = context.getString(R.string.search___show_less_button)
                    // After expanding, each listener of the search screen holder reached through
                    // searchCallbacks is told to show its empty state.
                    for (listener in (searchCallbacks.b as SearchScreenViewHolder).listeners) {
                        listener.showEmptyState()
                    }

                }
            }
        }
    }

    companion object {
        /**
         * "noresult" is not listed, so reordering would drop it; rebuildResults skips the reorder
         * when that key is present.
         */
        val FILTER_KEYS = arrayOf("event", "type", "class", "sport", "market")
    }
}
