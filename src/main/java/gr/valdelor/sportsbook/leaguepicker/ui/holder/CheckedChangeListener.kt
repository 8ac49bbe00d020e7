/*
 * Turns a checked-state change into a call to the holder's optional callback with the item
 * captured at construction; the new isChecked value is not passed on.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import android.widget.CompoundButton
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueToggleUiModel

class CheckedChangeListener(
        val holder: CheckableItemViewHolder,
        val item: LeagueToggleUiModel
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A null callback makes the change a no-op.
        holder.onCheckedChange?.invoke(item)
    }
}
