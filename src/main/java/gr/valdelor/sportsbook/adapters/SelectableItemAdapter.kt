/*
 * Lists pairs of an id and a display text as selectable rows. It highlights every row whose id
 * equals selectedItemType with a bolder background and bold text. Rows are SimpleItemViewHolder
 * instances inflated with a dark theme style and given the click callback. Each bind stores the id
 * and text on the holder. selectedItemType is fixed at construction, so moving the highlight means
 * building a new adapter.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.enums.EnumsCommon
import common.dependencyinjection.ViewComponentFactory
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.TextUtils
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.applyTextStyle
import common.operation.footer.FooterLoader
import casino.views.extentions.inflateWithTheme
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.viewholders.virtuals.SimpleItemViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualItemClickCallback

class SelectableItemAdapter(context: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?, viewFactory: ViewComponentFactory, fetchFooterDataOperation: FooterLoader, dateFormatHelper: RelativeDateFormatter, analyticsEngine: AnalyticsEventListener, betslip: BetSlip, themeDataStoreHelper: ThemeDataStoreHelper, val marketDisplayList:  List<Pair<String, String>>, val selectedItemType: String, val listener: VirtualItemClickCallback): BaseSelectionAdapter<RecyclerView.ViewHolder>(context, viewFactory, fetchFooterDataOperation, dateFormatHelper, analyticsEngine, betslip, themeDataStoreHelper) {

    init {
        // The base adapter is switched to the live theme as soon as it is built.
        theme = EnumsCommon.Theme.LIVE
    }

    override fun getItemCount(): Int {
        return marketDisplayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any other holder, and onCreateViewHolder only ever builds
        // SimpleItemViewHolder.
        holder as SimpleItemViewHolder

        val valueId = marketDisplayList[position].first
        val filterText = marketDisplayList[position].second
        // Matching is by id, not by text. With the pairs ("a","A") and ("b","B") and a
        // selectedItemType of "b", only position 1 is highlighted.
        val isSelected = (marketDisplayList[position].first == selectedItemType)

        holder.itemId = valueId
        holder.itemText = filterText

        holder.textView.text = filterText
        // Both colors are resolved from theme attributes against the container view. One of them
        // is applied on every bind, so a recycled row loses its old highlight.
        val backgroundColor = getColorFromView(R.attr.bgContainerLowestDefault, holder.container)
        val selectedBackgroundColor = getColorFromView(R.attr.bgGrayBoldDefault, holder.container)
        holder.container.setBackgroundColor(if (isSelected) selectedBackgroundColor else backgroundColor)
        holder.textView.applyTextStyle(if (isSelected) TextUtils.TextStyle.BOLD else TextUtils.TextStyle.NORMAL)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Rows are inflated with a fixed dark style whatever the parent's theme is.
        val view = layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, formatter, false).inflate(R.layout.simple_selectable_item, parent, false)
        return SimpleItemViewHolder(view,listener)
    }
}
