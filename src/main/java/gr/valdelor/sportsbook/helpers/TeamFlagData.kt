/*
 * Links a flag id to its image view and defaults the placeholder to the default flag drawable.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import com.betano.sportsbook.R

data class TeamFlagData(
    val id: String,
    val imageView: ImageView,
    val placeholder: Int? = R.drawable.ic_default_flag,
)
