/*
 * Each constant pairs an elevation dimension resource with a function that pads a view, so
 * TutorialBubblePopup can raise the bubble body and pad its outer container.
 */
package tutorials

import android.view.View
import androidx.annotation.DimenRes
import com.betano.sportsbook.R
import com.selrinix.android_utils.getDimenPixelSize

enum class TutorialBubbleElevationEnum(
    @DimenRes val elevation: Int,
    val setPaddings: (View) -> Unit,
) {
    /**
     * Pads left, right and bottom by the same dimension and leaves the top at 0.
     */
    SPORTS_SEGMENTED_FRAGMENT_SECTION(
        elevation = R.dimen.sports_segments_tutorial_elevation,
        setPaddings = { view ->
            val padding = getDimenPixelSize(R.dimen.sports_segments_tutorial_elevation_padding, view.context)
            view.setPadding(
                padding,
                0,
                padding,
                padding
            )
        }
    )
}
