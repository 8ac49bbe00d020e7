/*
 * Shows starting soon virtual events and skeleton placeholder rows, diffed off the main thread by
 * AsyncListDiffer with ItemDiffCallback. Callers pass a full list to submitItems. Item count, view
 * types and binding all read the differ's current list rather than currentItems, so they change
 * only once the diff has been applied. Event rows are bound from StartingSoonItem.event, and
 * skeleton rows bind nothing. An analytics mapper set at construction maps each model to its sport
 * id for analytics.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.listitem.VirtualStartingSoonListItem
import gr.valdelor.sportsbook.live.adapter.events.VirtualsStartingSoonViewHolder
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsStartingSoonModel
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualsViewHolder

class StartingSoonAdapter(
    context: Context,
    viewFactory: ViewComponentFactory,
    val callbacks: VirtualsViewHolder.VirtualsCallbacks,
    analyticsEngine: AnalyticsEventListener,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStoreHelper
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(context, viewFactory, analyticsEngine, betslip, themeDataStoreHelper) {

    val differ = AsyncListDiffer(this, ItemDiffCallback())
    var currentItems: List<VirtualStartingSoonListItem> = emptyList()
    /**
     * This is a reused buffer. A fresh copy of it is submitted each time, because AsyncListDiffer
     * ignores a list instance it already holds, and later edits must not change the list being
     * diffed.
     */
    val pendingItems = mutableListOf<VirtualStartingSoonListItem>()

    init {
        // Any object that is not a VirtualsStartingSoonModel, or one with a null id, maps to an
        // empty string.
        setAnalyticsMapper { (it as? VirtualsStartingSoonModel)?.sportIdUiAnalytics.orEmpty() }
    }

    override fun getItemCount(): Int{
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position gives -1, which onCreateViewHolder turns into a skeleton row.
        return differ.currentList.getOrNull(position)?.itemType ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BaseViewHolder<*>
        if(holder is VirtualsStartingSoonViewHolder){
            // Holders of this type are only made for view type 1, and the item at this position is
            // expected to be a StartingSoonItem. Any other item here throws ClassCastException.
            val item = differ.currentList[position] as VirtualStartingSoonListItem.StartingSoonItem
            holder.bind(item.event)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // view type 1 is a starting soon event row, any other type a skeleton row
        return if (viewType == 1) {
            val view = inflater.inflate(R.layout.row_starting_soon_item, parent, false)
            // The event holder gets this adapter along with the base adapter's commonHelper and
            // dependencies.
            VirtualsStartingSoonViewHolder(this, view, commonHelper, dependencies)
        } else {
            val view = inflater.inflate(R.layout.row_starting_soon_skeleton_item, parent, false)
            StartingSoonSkeletonViewHolder(view)
        }

    }

    // Skeleton holder
    class StartingSoonSkeletonViewHolder(itemView: View) : BaseViewHolder<VirtualsStartingSoonModel>(itemView, 0) {
        override fun bind(model: VirtualsStartingSoonModel) {
            // Skeleton rows have no data to bind
        }
    }

    /**
     * currentItems changes at once while the displayed list changes after the diff. For example,
     * after submitting [A, B] and then [B, C], currentItems is [B, C] right away, but getItemCount
     * can still report the old list briefly.
     */
    fun submitItems(items: List<VirtualStartingSoonListItem>) {
        currentItems = items
        // Clearing first makes pendingItems hold only the latest list, not an accumulation of
        // earlier submissions.
        pendingItems.clear()
        pendingItems += currentItems
        differ.submitList(pendingItems.toList())
    }
}
