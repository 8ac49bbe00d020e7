/*
 * Shows a list of labelled range rows and tracks which one is selected. The adapter owns the items
 * list. Each holder remembers the position it last bound. A tap clears every selected flag and
 * redraws the list. Only when a host listener is set does it then mark the tapped item selected
 * and report its index.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.utils.primitives.hasLength

class MultibetRangeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var host : OnMultibetRangeAdapterListener? = null
    val items = ArrayList<RangeItem>()

    override fun getItemCount()= items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderP = holder as RangeViewHolder
        // When the label fails hasLength, the row keeps the text and boundPosition from its
        // previous bind.
        if (items.isNotEmpty() && items[position].label.hasLength()){
            holderP.rangeText.text = items[position].label
            holderP.boundPosition = position
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.row_multibet_range, parent, false)
        return RangeViewHolder(inflater)
    }

    inner class RangeViewHolder(view :View):RecyclerView.ViewHolder(view),View.OnClickListener{

        val rangeText: AppCompatTextView = view.findViewById(R.id.tv_range)
        init {
            view.findViewById<LinearLayout>(R.id.cl_range_holder).setOnClickListener(this)
        }

        /**
         * Index used when the row is tapped. It stays 0 until a bind with a valid label sets it.
         */
        var boundPosition = 0
        override fun onClick(v: View) {
            for (item in items){
                if (item.selected){item.selected = false}
            }
            notifyDataSetChanged()
            host?.apply {
                // With no host set, a tap only clears the selection and leaves no item selected.
                items[boundPosition].selected = true
                onRangeSelected(boundPosition)
            }

        }
    }

    class RangeItem(val label: String?, var selected: Boolean)

    /** Told the index of the range the user tapped. */
    fun interface OnMultibetRangeAdapterListener {
        fun onRangeSelected(position: Int)
    }
}
