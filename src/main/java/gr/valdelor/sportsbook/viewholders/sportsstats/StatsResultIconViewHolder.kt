/*
 * Tints a result icon with the color of the ResultColor entry whose name matches iconName.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import common.enums.getColorFromView

import gr.valdelor.sportsbook.databinding.TextRowBinding2
import gr.valdelor.sportsbook.viewModels.sportsstats.LastResultItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.ResultColor

class StatsResultIconViewHolder(val binding: TextRowBinding2) : RecyclerView.ViewHolder(binding.root) {
    fun tintResultIcon(drawable: Drawable, model: LastResultItemUIModel, iconName: String) {
        // Mutating first lets the tint change only this drawable, not others sharing its state.
        val mutated = drawable.mutate()

        // first throws NoSuchElementException when no entry name equals iconName.
        ResultColor.entries.first {
            it.name == iconName
        }.value.also {
            mutated.setTint(getColorFromView(it, binding.root))
        }
    }
}
