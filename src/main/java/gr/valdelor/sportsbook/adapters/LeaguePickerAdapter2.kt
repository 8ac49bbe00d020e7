/*
 * Shows a fixed list of leagues as rows with a flag, a name and an optional checkbox, and reflects
 * each item's selected state. The list is handed in at construction and read by position; nothing
 * here changes it. Flag loading is delegated to the view model together with the image helper. Row
 * taps go to a click handler built from this adapter, the item and the value 2.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.adapters.LinkClickHandler
import common.helpers.TextUtils
import common.helpers.extensions.applyTextStyle
import common.image_processing.ImageUtilsIf
import common.views.receipt.MultiActionFunction
import gr.valdelor.sportsbook.viewModels.LeagueItem
import gr.valdelor.sportsbook.viewModels.LeaguePickerAdapterViewModel

class LeaguePickerAdapter2(
    val showCheckboxes: Boolean,
    val items: List<LeagueItem>,
    val leaguePickerViewModel: LeaguePickerAdapterViewModel,
    val imageUtils: ImageUtilsIf,
    val clickListener: MultiActionFunction
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_league_picker_league_popular, parent, false)
        return LeagueViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LeagueViewHolder).apply {
            val item = items[position]
            // The flag is made visible on every bind, and the view model then sets its image from
            // the region flag and the league id.
            flag.isVisible = true
            val flagRegion = item.league.regionFlag
            val leagueId = item.league.leagueId
            leaguePickerViewModel.setFlagIcon(
                flag,
                flagRegion,
                imageUtils,
                leagueId
            )
            title.text = item.league.leagueName
            // Selected leagues are shown bold and the rest normal; setting the style in both cases
            // keeps recycled rows from keeping a previous style.
            title.applyTextStyle(
                if (item.selected) TextUtils.TextStyle.BOLD else TextUtils.TextStyle.NORMAL
            )
            // The checkbox is visible only when the adapter was built with showCheckboxes, but its
            // checked state always follows the item.
            checkBox.isVisible = showCheckboxes
            checkBox.isChecked = item.selected
            container.setOnClickListener(LinkClickHandler(this@LeaguePickerAdapter2, item, 2))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the four row views once per holder, so binding does not search the view tree again.
     */
    class LeagueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.cb_league_title)
        val title: TextView = itemView.findViewById(R.id.tv_league_title)
        val container: RelativeLayout = itemView.findViewById(R.id.popular_league_container)
        val flag: ImageView = itemView.findViewById(R.id.iv_country_flag)
    }
}
