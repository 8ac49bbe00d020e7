/*
 * Forwards a tap on a live-event row to a SwitchingFunction1 callback, passing the model of the
 * holder's current view model.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.adapters.SwitchingFunction1

class LiveEventClickListener(
    private val holder: LiveEventViewHolder,
    private val listener: SwitchingFunction1
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is not bound to an adapter item at that moment, so the tap
        // is dropped.
        if (position != RecyclerView.NO_POSITION) {
            val liveEventDto = holder.viewModel.model
            listener.invoke(liveEventDto)
        }
    }

}
