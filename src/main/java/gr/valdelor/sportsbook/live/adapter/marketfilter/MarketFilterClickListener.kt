/*
 * Routes clicks from list rows to a caller-supplied callback, with behaviour chosen by the type
 * code. Type 0 expects a MarketFilterViewHolder and passes its adapter position. Any other type
 * treats the holder as an event picker and passes the bound live event.
 */
package gr.valdelor.sportsbook.live.adapter.marketfilter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import renlaFen.presentation.EventPickCallback
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewholders.liveeventpicker.LiveEventPickerViewHolder

class MarketFilterClickListener(
   val holder: RecyclerView.ViewHolder,
   val callback: (Any?) -> Any?,
   val type: Int
) : View.OnClickListener {

   override fun onClick(v: View?) {
      when (type) {
         0 -> {
            holder as MarketFilterViewHolder
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter row, so the click is
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
               callback(position)
            }
         }
         else -> {
            // These casts throw if the holder or callback does not match the type code given at
            // construction.
            val pickerHolder = holder as LiveEventPickerViewHolder
            @Suppress("UNCHECKED_CAST")
            val onClick = callback as EventPickCallback
            val position = pickerHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
               val event: LiveEventDto = pickerHolder.viewModel.model
               onClick(event)
            }
         }
      }
   }

}
