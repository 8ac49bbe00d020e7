/*
 * Holds one cross-promotion list entry and picks its image once, at construction: the icon's x3
 * URL if it is non-empty, otherwise x2, otherwise a bundled fallback drawable. Both diff checks
 * use whole data-class equality, so identity and content always change together.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.HotTabImageDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.image_processing.ImageUtilsInput

data class CrossPromotionUiModel(
    val title: String? = "",
    val url: String? = "",
    val icon: HotTabImageDto? = null
) : RecyclerItemDiff {
    val imageUtilsInput: ImageUtilsInput.Builder

    init {
        // An empty x3 falls through to x2. A null icon yields null, and run then sends it to the
        // fallback.
        imageUtilsInput = icon?.let { it.x3?.takeIf { x3 -> x3.isNotEmpty() } ?: it.x2 }.run {
            if (!isNullOrEmpty()) {
                ImageUtilsInput.Builder(this)
            } else {
                ImageUtilsInput.Builder(R.drawable.cross_promotion_fallback)
            }
        }
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        if (obj is CrossPromotionUiModel) {
            obj.equals(this@CrossPromotionUiModel)
        } else {
            false
        }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        if (obj is CrossPromotionUiModel) {
            obj.equals(this@CrossPromotionUiModel)
        } else {
            false
        }
}
