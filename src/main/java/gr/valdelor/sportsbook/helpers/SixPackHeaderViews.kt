/*
 * Builds and binds the column headers and selection cells of a six-pack row. inflateColumnHeader
 * creates a header view showing its first title, and bindColumnHeader later replaces that title
 * from SixPackRowsViewModel. bindLockState either shows a lock for a column that has no market, or
 * binds the market's selections into ll_r1 and then locks each of the first two cells that has no
 * visible item. Views are looked up by id on every call, so the view passed in must contain those
 * ids.
 */
package gr.valdelor.sportsbook.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.IconTextBinding3
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SixPackHeaderWithOffers
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import com.betano.sportsbook.R

internal object SixPackHeaderViews {

    fun inflateColumnHeader(
        itemView: View,
        columnIndex: Int,
        initialHeader: SixPackHeaderWithOffers?,
        @AttrRes headerTextColorResource: Int?
    ): LinearLayout {
        val inflater: LayoutInflater = LayoutInflater.from(itemView.context)
        val binding = IconTextBinding3.inflate(inflater)
        val view: LinearLayout = binding.root

        val headerName: TextView = binding.headerName
        // Width 0 with weight 1 splits the row evenly between headers. Column 2 gets no right
        // margin and every other column gets 8dp.
        view.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f).apply {
            rightMargin = AppUtils.dpToPx(if (columnIndex == 2) 0 else 8)
        }
        // The attribute is resolved against the header view's theme; a null attribute keeps the
        // layout's color.
        headerTextColorResource?.let {
            headerName.setTextColor(
                MaterialColors.getColor(headerName, it)
            )
        }
        headerName.text = initialHeader?.header?.title
        return view
    }

    fun bindColumnHeader(
        columnIndex: Int,
        view: View,
        rowsViewModel: SixPackRowsViewModel?
    ) {
        // A null rowsViewModel clears the header text.
        view.findViewById<TextView>(R.id.header_name).text =
            rowsViewModel?.getHeaderTitle(columnIndex)
    }

    fun bindLockState(
        columnIndex: Int,
        view: View,
        rowsViewModel: SixPackRowsViewModel?,
        eventViewModel: EventViewModel?,
        eventAdapter: BaseSelectionAdapter<*>,
        themeHelper: IndexBounds,
        triggerPoint: AddToBetslipTriggerPoint?
    ) {
        val marketViewModel = rowsViewModel?.marketViewModels?.getOrNull(columnIndex)
        val ll_lock: FrameLayout = view.findViewById(R.id.ll_lock)
        val ll_r1: LinearLayout = view.findViewById(R.id.ll_r1)
        val image_lock: AppCompatImageView = ll_lock.findViewById(R.id.iv_lock)
        // An explicit trigger point takes priority over the one on the event view model.
        val effectiveTrigger = triggerPoint ?: eventViewModel?.addToBetslipTriggerPoint

        // This branch covers a column with no market, either because the view model is null or
        // because the index is beyond marketViewModels. It shows the lock with
        // themeHelper.maxIndex as the background and minIndex as the image, hides the selections
        // and stops.
        if (marketViewModel == null) {
            ll_lock.makeVisible()
            ll_lock.setBackgroundResource(themeHelper.maxIndex)
            image_lock.setImageResourceChecked(themeHelper.minIndex)
            ll_r1.makeGone()
            return
        }
        ll_r1.makeVisible()
        ll_lock.makeInvisible()

        eventAdapter.bindSelectionViews(
            eventViewModel,
            ll_r1,
            marketViewModel,
            null,
            null,
            false,
            true,
            effectiveTrigger
        )
        // Only the first two cells are checked. With one visible item, cell 0 shows its selection
        // and is clickable, while cell 1 shows fl_lock_single and ignores clicks. Cells lacking
        // sfl_selection, ll_selection or fl_lock_single are left as they were bound.
        val visibleItems = marketViewModel.visibleItems
        for (i in 0 until 2) {
            val child = ll_r1.getChildAt(i)
            val singleFrameLayout = child.findViewById<View?>(R.id.sfl_selection)
            singleFrameLayout?.run {
                makeVisible()
                val llSelViewSingle = findViewById<View?>(R.id.ll_selection)
                llSelViewSingle?.let { _ ->
                    val flLockSingleView = findViewById<View?>(R.id.fl_lock_single)
                    flLockSingleView?.let {
                        if (visibleItems.getOrNull(i) != null) {
                            llSelViewSingle.makeVisible()
                            flLockSingleView.makeGone()
                            isClickable = true
                        } else {
                            llSelViewSingle.makeGone()
                            flLockSingleView.makeVisible()
                            isClickable = false
                        }
                    }
                }
            }
        }
    }

    private fun AppCompatImageView.setImageResourceChecked(value: Int) {
        when (this) {
            is ImageView -> FS.Resources_setImageResource(this, value)
            else -> setImageResource(value)
        }
    }
}
