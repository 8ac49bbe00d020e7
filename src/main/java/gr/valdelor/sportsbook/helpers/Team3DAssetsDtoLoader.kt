/*
 * Runs a Team3DPlaceholderImageSetter inside the dispatcher taken from utils, so the caller
 * suspends until the placeholder step ends.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import kotlinx.coroutines.withContext

class Team3DAssetsDtoLoader(
    private val utils: AssetsImageUtils,
    private val placeholder: Int?,
    private val imageView: ImageView
) {

    suspend operator fun invoke() {
        // Switch dispatcher before touching the view
        withContext(utils.dispatcher) {
            // A null placeholder leaves the view untouched.
            Team3DPlaceholderImageSetter(placeholder, imageView).invoke()
        }
    }
}
