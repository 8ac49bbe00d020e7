/*
 * Binds one prize row: the value and name go straight into their text views, and the prize type
 * picks a drawable that Glide loads into the icon.
 */
package casino.views

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.betano.sportsbook.R
import com.bumptech.glide.Glide

class TournamentPrizeHolder(val rootView: View) {

    val prizeIcon: ImageView = rootView.findViewById(R.id.iv_prize_icon)
    val prizeValue: TextView = rootView.findViewById(R.id.tv_tournament_prize_value)
    val prizeDescription: TextView = rootView.findViewById(R.id.tv_tournament_prize_description)

    fun bind(prizeType: Int, prizeName: String, prizeValue: String) {
        // The prefix this is needed because the prizeValue parameter shadows the field of the same
        // name.
        this.prizeValue.text = prizeValue
        prizeDescription.text = prizeName

        with(Glide.with(rootView.context)) {
            // Same type-to-icon table as TournamentCardHolder, with the real-money icon for any
            // other type.
            val drawble = when (prizeType) {
                1 -> R.drawable.ic_mission_reward_fullbets
                5 -> R.drawable.ic_mission_reward_fullbets
                7 -> R.drawable.ic_freespins_missions_reward
                8 -> R.drawable.ic_mission_reward_freebet
                9 -> R.drawable.ic_mission_reward_freebet
                11 -> R.drawable.ic_mission_reward_goldenchips
                14 -> R.drawable.ic_reward_special
                else -> R.drawable.ic_missions_reward_realmoney
            }

            // The word as is a Kotlin keyword, hence the backticks; it asks Glide for a Drawable
            // result before the resource id is loaded.
            val requestBuilder = `as`(Drawable::class.java)
            requestBuilder.load(drawble).into(prizeIcon)
        }
    }
}
