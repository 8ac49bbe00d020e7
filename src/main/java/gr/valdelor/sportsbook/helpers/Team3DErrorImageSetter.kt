package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import com.fullstory.FS

/**
 * Sets the error placeholder resource on the view; does nothing when no placeholder is given.
 */
class Team3DErrorImageSetter(
    private val errorPlaceholder: Int?,
    private val imageView: ImageView
) {
    // Returns null when no error placeholder is set
    suspend operator fun invoke(): Unit? =
        errorPlaceholder?.let { FS.Resources_setImageResource(imageView, it) }
}
