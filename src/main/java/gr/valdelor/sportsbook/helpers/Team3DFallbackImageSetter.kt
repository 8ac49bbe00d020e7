package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import com.fullstory.FS

/**
 * Sets the error placeholder resource on the view; a null placeholder leaves the view unchanged.
 */
class Team3DFallbackImageSetter(
    private val errorPlaceholder: Int?,
    private val imageView: ImageView
) {

    // Returns null when no error placeholder is set
    suspend operator fun invoke(): Unit? =
        errorPlaceholder?.let { FS.Resources_setImageResource(imageView, it) }
}
