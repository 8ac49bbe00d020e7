/*
 * Binds a picker model to a tab strip in a list row. Tab selections go through one
 * SportTabListener to the onTabClick callback, which receives the tab position.
 */
package gr.valdelor.sportsbook.search

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.databinding.SearchSportPickerHolderBinding

class SportPickerViewHolder(
    val binding: SearchSportPickerHolderBinding,
    theme: EnumsCommon.Theme,
    val onTabClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first access in bind, so the listener gets a fully constructed holder. The same
     * instance is then reused on every later bind.
     */
    private val tabs by lazy { SportTabListener(this) }

    init {
        binding.root.setBackgroundResource(R.drawable.bg_search_sport_picker)
        // A transparent tint is laid over the drawable background set just above.
        binding.root.backgroundTintList = ColorStateList.valueOf(AppUtils.getColor(R.color.transparent))

        binding.tabs.makeVisible()
    }

    /**
     * Repopulates the tabs on each bind from the model's tabs and selected index, using the shared
     * listener. It then hides the title view.
     */
    fun bind(sportPickerUIModel: SportPickerUIModel) {
        binding.tabs.populateNavTabs(
            sportPickerUIModel.sportTabs,
            tabs,
            sportPickerUIModel.currentSportIndex,
            R.layout.tab_sports_item_light_normal_title,
            true
        )

        binding.tvTitle.makeGone()
    }
}
