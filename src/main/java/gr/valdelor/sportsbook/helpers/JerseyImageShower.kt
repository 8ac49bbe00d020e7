/*
 * On the main dispatcher, puts the jersey body drawable into the image view and the stroke
 * drawable into the stroke view, calls makeVisible on it and returns that stroke view.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import common.helpers.extensions.makeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssetsImageUtils.showJerseyImages(teamJerseyImageData: TeamJerseyImageData):
        ImageView = withContext(Dispatchers.Main) {
    val imageView = teamJerseyImageData.imageView
    imageView.setImageDrawable(teamJerseyImageData.jerseyBody)

    val stroke = teamJerseyImageData.stroke.apply { makeVisible() }
    stroke.setImageDrawable(teamJerseyImageData.jerseyStroke)

    stroke
}
