/*
 * Holds the image, title and subtitle views of a virtual game tile, each found once by id,
 * together with an image helper and a game listener.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import casino.views.MultiActionClickListener2
import com.betano.sportsbook.R
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.VirtualGameListener

class VirtualGameViewHolder(
    view: View,
    val imageUtils: ImageUtilsIf,
    val listener: VirtualGameListener,
) : RecyclerView.ViewHolder(view) {

    val imageView: ImageView = view.findViewById(R.id.iv_virtual_game)
    val titleView: TextView = view.findViewById(R.id.tv_vgame_title)
    val subtitleView: TextView = view.findViewById(R.id.tv_vgame_subtitle)

    init {
        // A tap anywhere on the tile goes to a MultiActionClickListener2 made with this holder and
        // the constant 11.
        itemView.setOnClickListener(MultiActionClickListener2(this, 11))
    }
}
