/*
 * Maps a price movement to an arrow drawable, a colour resource and a View visibility; SAME has no
 * arrow and hides the image.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View
import com.betano.sportsbook.R

enum class PriceChangeEnum(val imageResource: Int?, val color: Int, val imageResourceVisibility: Int) {
    UP(R.drawable.ic_arrow_upward_white_18dp, R.color.jungleGreen, View.VISIBLE),
    DOWN(R.drawable.ic_arrow_downward_white_18dp, R.color.torchRed, View.VISIBLE),
    SAME(null, R.color.ebonyClay, View.INVISIBLE),
}
