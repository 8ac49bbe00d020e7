/*
 * Caches the league name and flag views of one league row and carries the image helper that
 * whoever binds the row can use for the flag.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R

import common.image_processing.ImageUtilsIf

class LeagueViewHolder(itemView: View, val imageUtils: ImageUtilsIf) : RecyclerView.ViewHolder(itemView) {

    val leagueText: TextView = itemView.findViewById(R.id.tv_league)
    val leagueFlag: ImageView = itemView.findViewById(R.id.iv_league_flag)

}
