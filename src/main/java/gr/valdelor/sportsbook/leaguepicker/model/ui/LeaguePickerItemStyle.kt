package gr.valdelor.sportsbook.leaguepicker.model.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

/**
 * Where a row sits in its card of the league picker: the first row, a row in between, the last
 * row, or a card of one row. The first and the last row keep a margin outside the card.
 */
enum class LeaguePickerItemStyle(
    @DrawableRes val background: Int,
    private val hasTopMargin: Boolean,
    private val hasBottomMargin: Boolean
) {
    TOP(R.drawable.league_picker_item_top_background, true, false),
    MIDDLE(R.drawable.league_picker_item_middle_background, false, false),
    BOTTOM(R.drawable.league_picker_item_bottom_background, false, true),
    ALONE(R.drawable.league_picker_item_alone_background, true, true);

    fun setMargins(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val margin = view.resources.getDimensionPixelSize(R.dimen.generic_margin)
        params.topMargin = if (hasTopMargin) margin else 0
        params.bottomMargin = if (hasBottomMargin) margin else 0
        view.layoutParams = params
    }
}
