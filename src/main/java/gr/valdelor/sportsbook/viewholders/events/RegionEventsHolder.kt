/*
 * Binds a region row of a league list. Child views are looked up once from the row layout, the
 * init block hides the checkbox and the toggle and sets a normal title font, and setRegionSelected
 * switches the highlight background and title weight. The region and optional league are assigned
 * by the caller after construction.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.foundation.lazy.k0
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.LeagueDto
import com.selrinix.sportsbook.network.model.RegionDto
import common.helpers.TextUtils
import common.helpers.extensions.makeGone
import common.image_processing.ImageUtilsIf

class RegionEventsHolder(val imageUtils: ImageUtilsIf, view: LinearLayout, val leagueNameDropdownClickListener: k0) : RecyclerView.ViewHolder(view) {
    val container: LinearLayout = view
    val regionToggle: ImageView = view.findViewById(R.id.iv_region_toggle)
    val countryFlag: ImageView = view.findViewById(R.id.iv_country_flag)
    val regionTitle: TextView = view.findViewById(R.id.tv_region_title)
    val regionHolder: RelativeLayout = view.findViewById(R.id.rl_region_holder)
    val leagueHolder: LinearLayout = view.findViewById(R.id.ll_league_holder)
    val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        val regionCheckBox: AppCompatCheckBox = view.findViewById(R.id.cb_region_title)
        regionCheckBox.makeGone()
        // INVISIBLE hides the toggle while keeping its space in the layout.
        regionToggle.visibility = View.INVISIBLE
        TextUtils.applyCustomTypeFace(regionTitle, TextUtils.CustomTypeFace.DEFAULT_NORMAL)
    }

    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var region: RegionDto

    var league: LeagueDto? = null


    /**
     * Selected applies the dropdown drawable to whichever layouts are passed and a bold title;
     * unselected clears those backgrounds and restores the normal font. A null title view falls
     * back to regionTitle.
     */
    fun setRegionSelected(selected: Boolean, layoutStart: FrameLayout? = null, layoutEnd: RelativeLayout? = null, tvRegionTitle: TextView? = null) {
        val background = if (selected) AppCompatResources.getDrawable(container.context, R.drawable.bg_filter_dark_selected_league_dropdown) else null
        layoutStart?.background = background
        layoutEnd?.background = background
        TextUtils.applyCustomTypeFace(tvRegionTitle ?: regionTitle, if (selected) TextUtils.CustomTypeFace.DEFAULT_BOLD else TextUtils.CustomTypeFace.DEFAULT_NORMAL)
    }
}
