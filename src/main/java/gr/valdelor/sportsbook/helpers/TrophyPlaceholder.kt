/*
 * Sets the placeholder image resource through FS on the receiver's own dispatcher, not
 * Dispatchers.Main; a null placeholder changes nothing.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import com.fullstory.FS
import kotlinx.coroutines.withContext

suspend fun AssetsImageUtils.setTrophyPlaceholder(placeholder: Int?, imageView: ImageView): Unit =
    withContext(dispatcher) {
        placeholder?.let { FS.Resources_setImageResource(imageView, it) }
    }
