/*
 * Passes the placeholder resource id, when present, to FS.Resources_setImageResource for the given
 * ImageView, and a null id skips the call.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import com.fullstory.FS

class JerseyPlaceholderImageSetter(
    private val placeholder: Int?,
    private val imageView: ImageView
) {

    suspend operator fun invoke() {
        placeholder?.let { FS.Resources_setImageResource(imageView, it) }
    }
}
