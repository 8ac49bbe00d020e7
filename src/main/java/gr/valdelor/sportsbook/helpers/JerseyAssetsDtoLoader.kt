/*
 * Runs a JerseyAssetsPlaceholderSetter inside the dispatcher taken from utils, so the caller
 * suspends until the placeholder step finishes.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import kotlinx.coroutines.withContext

class JerseyAssetsDtoLoader(
    private val utils: AssetsImageUtils,
    private val placeholder: Int?,
    private val imageView: ImageView
) {
    suspend operator fun invoke() {
        // Switch dispatcher before touching the view
        withContext(utils.dispatcher) {
            // A null placeholder leaves the view unchanged.
            JerseyAssetsPlaceholderSetter(placeholder, imageView).invoke()
        }
    }
}
