/*
 * Switches to the main dispatcher and sets the given placeholder color as the image view's color
 * filter.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyPlaceholderColor(imageView: ImageView, placeholderColor: Int) =
    withContext(Dispatchers.Main) {
        imageView.setColorFilter(placeholderColor)
    }
