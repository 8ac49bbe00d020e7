/*
 * Attaches a MultiClickListener built from the contract to the pre-event button once, at
 * construction, and the row shows no item data.
 */
package gr.valdelor.sportsbook.live.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import casino.fragments.MultiClickListener
import com.betano.sportsbook.R
import com.selrinix.android_utils.adapters.BaseViewHolder

class PreEventButtonViewHolder(
    itemView: View,
    contract: BaseLiveEventViewHolder,
) : BaseViewHolder<LiveAdapterItem?>(itemView) {

    init {
        itemView.findViewById<AppCompatButton>(R.id.btn_preevent).run {
            setOnClickListener(MultiClickListener(contract, 15))
        }
    }

    /**
     * Rebinding leaves the click listener set in init in place.
     */
    override fun bind(item: LiveAdapterItem?) {
        Unit
    }
}
