/*
 * Wraps a league title header row and looks up its title text, country flag and dropdown arrow
 * once from the given view. When the header is not locked, taps on the dropdown holder go through
 * setOnSafeClickListener to a handler given this holder. A locked header gets no click listener.
 * This is a plain class, not a RecyclerView.ViewHolder.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.betano.sportsbook.R
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.SwitchingFunction1
import gr.valdelor.sportsbook.fragments.FragmentClickAction

class LeagueHeaderViewHolder(
    view: View,
    @JvmField val imageUtils: ImageUtilsIf,
    @JvmField val isLocked: Boolean,
    leagueNameFilterClickListener: FragmentClickAction
) {
    @JvmField
    val rootView: View = view
    @JvmField
    val leagueFilterListener: FragmentClickAction = leagueNameFilterClickListener
    @JvmField
    val titleText: TextView = view.findViewById (R.id.tv_league_title)
    @JvmField
    val flagImage: ImageView = view.findViewById (R.id.iv_country_flag)
    @JvmField
    val arrowImage: ImageView = view.findViewById (R.id.iv_dropdown_arrow)

    init {
        val holder: ViewGroup = view.findViewById (R.id.cl_league_title_dropdown_holder)
        if (!isLocked) {
            // The handler is given this holder as a reference, and it only exists on unlocked
            // headers.
            holder.setOnSafeClickListener(SwitchingFunction1(this, 18) as (View) -> Unit)
        }
    }
}
