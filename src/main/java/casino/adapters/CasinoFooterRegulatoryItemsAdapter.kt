/*
 * Shows regulatory footer text as at most one label row, parsed from HTML. Set regulatoryText,
 * then refreshItems rebuilds the list: text with content gives a single RegulatoryText item,
 * otherwise the list is empty. On bind, the label's movement method becomes a UrlForwardingClient
 * built with this adapter.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView


import common.helpers.AppUtils
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import common.adapters.DiffRecyclerAdapter

import gr.valdelor.sportsbook.databinding.CardLabelBinding

class CasinoFooterRegulatoryItemsAdapter(val onLinkClicked: (String) -> Unit): DiffRecyclerAdapter<CasinoFooterRegulatoryItemsAdapter.ListItemCustom>() {

    /**
     * The empty default produces no row until text is set and refreshItems runs.
     */
    var regulatoryText = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RegulatoryViewHolder -> {
                (getItem(position) as ListItemCustom.RegulatoryText).regulatoryText.let {
                    // fromHtml turns the markup into styled text, so embedded links show as links
                    // in the label.
                    holder.binding.layoutLabel.text = AppUtils.fromHtml(it)
                    holder.binding.layoutLabel.movementMethod = UrlForwardingClient(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ListItemCustom.REGULATORY_TEXT_ITEM -> RegulatoryViewHolder(
            CardLabelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else -> throw RuntimeException("Unsupported ViewHolder type for CasinoFooterRegulatoryItems Adapter")
    }

    /**
     * hasText decides whether the single regulatory row exists at all.
     */
    override fun refreshItems() {
        items.clear()
        if (regulatoryText.hasText()) items.add(ListItemCustom.RegulatoryText(regulatoryText))
    }

    inner class RegulatoryViewHolder(val binding: CardLabelBinding) : RecyclerView.ViewHolder(binding.root)

    sealed class ListItemCustom(itemType: Int) : DiffRecyclerAdapter.BaseItem(itemType) {
        companion object {
            const val REGULATORY_TEXT_ITEM = 0
        }

        /**
         * Every RegulatoryText counts as the same item, and only a changed string causes a rebind.
         */
        class RegulatoryText(val regulatoryText: String) : ListItemCustom(REGULATORY_TEXT_ITEM) {

            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                if (obj !is RegulatoryText)
                    return false

                return obj.regulatoryText == regulatoryText
            }

            override fun equalsItem(obj: RecyclerItemDiff) = obj is RegulatoryText
        }
    }
}
