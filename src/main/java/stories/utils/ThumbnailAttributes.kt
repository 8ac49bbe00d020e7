/*
 * Bundles the layout settings for one story thumbnail variant: an aspect ratio string, the title
 * line limit, and dimension resource ids for width, height, spacing and the space below the title.
 */
package stories.utils

import androidx.annotation.DimenRes
import com.betano.sportsbook.R

enum class ThumbnailAttributes(
    val dimensionRation: String,
    val titleMaxLines: Int,
    @DimenRes val width: Int,
    @DimenRes val height: Int,
    @DimenRes val spacing: Int,
    @DimenRes val titleBottomSpacing: Int,
) {
    /**
     * X_SMALL variants allow seven title lines and SMALL variants three, and the SMALL variants
     * use a 5:7 ratio.
     */
    X_SMALL_ATTRIBUTES("", 7, R.dimen.story_thumbnail_width, R.dimen.story_thumbnail_height, R.dimen.generic_margin, R.dimen.generic_margin_large),
    SMALL_ATTRIBUTES("5:7", 3, R.dimen.story_thumbnail_width_small, R.dimen.story_thumbnail_height_small, R.dimen.generic_margin_large, R.dimen.generic_margin_12dp),
    X_SMALL_ENHANCED_ATTRIBUTES("", 7, R.dimen.story_thumbnail_enhanced_width, R.dimen.story_thumbnail_enhanced_height, R.dimen.generic_margin, R.dimen.generic_margin_large),
    SMALL_ENHANCED_ATTRIBUTES("5:7", 3, R.dimen.story_thumbnail_enhanced_width_small, R.dimen.story_thumbnail_enhanced_height_small, R.dimen.generic_margin_large, R.dimen.generic_margin_large)
}
