/*
 * Shows each entry of a fixed list of multiple-selection contents as a row with the market name,
 * its odd and an optional edge-case note. A thin separator appears above every row except the
 * first.
 */
package gr.valdelor.sportsbook.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.MarketEdgeCaseItemBinding
import gr.valdelor.sportsbook.helpers.VirtualResultsMapper

class MarketEdgeCaseAdapter(marketEdgeCaseList: List<VirtualResultsMapper.MultipleSelectionContent>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as the given list; nothing here copies or changes it, so the row count follows that
     * list.
     */
    val edgeCases = marketEdgeCaseList

    override fun getItemCount(): Int {
        return edgeCases.size
    }

    class EdgeCaseViewHolder(val binding: MarketEdgeCaseItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = edgeCases.get(position)
        /**
         * The cast holds because onCreateViewHolder creates only EdgeCaseViewHolder instances.
         */
        val viewHolder = holder as EdgeCaseViewHolder

        /**
         * A null name or odd is shown as blank text rather than failing.
         */
        val textMarketName = data.marketName ?: ""
        val textMarketOdd = data.marketOdd ?: ""
        /**
         * A missing text id falls back to 0, which is not a valid resource id, so the edge-case
         * text is skipped for that item.
         */
        val textEdgeCase = data.edgeCaseTextId ?: 0

        with(viewHolder.binding) {
            tvMarketName.text = textMarketName
            // With a text id, the note is appended after one space to the odd, for example "2.10"
            // plus the resolved string.
            tvMarketOdd.text = if (textEdgeCase != 0) {
                textMarketOdd + " " + tvMarketOdd.resources.getString(textEdgeCase)
            } else {
                textMarketOdd
            }

            // Hiding the separator on the first row leaves separators only between rows. Setting
            // both states is needed because recycled views keep their last visibility.
            if (position == 0) {
                vSeparatorMarketEdgeCases.visibility = View.GONE
            } else {
                vSeparatorMarketEdgeCases.visibility = View.VISIBLE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MarketEdgeCaseItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EdgeCaseViewHolder(binding)
    }
}
