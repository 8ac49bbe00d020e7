package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import kotlinx.coroutines.withContext

/**
 * Applies the jersey placeholder colour on the main dispatcher.
 */
internal suspend fun AssetsImageUtils.jerseyColorPlaceholder(
    imageView: ImageView,
    placeholderColor: Int
) = withContext(dispatcher) {
    // The placeholder touches the ImageView, so it is applied on the main dispatcher, whichever
    // dispatcher the caller is on.
    applyJerseyPlaceholder(imageView, placeholderColor)
}
