/*
 * Holds the display data of one special-bet card and builds its image request from the card image
 * DTO. Diffing keys identity on eventId and content on full data-class equality. The image builder
 * is computed once, when the instance is created.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.HotTabImageDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

data class SpecialBetUIModel(
    val eventId: String?,
    val title: String?,
    val marketName: String?,
    val selectionName: String?,
    val selections: List<SelectionViewModel>?,
    val cardImageDto: HotTabImageDto?,
    val sportId: String?,
    val index: String,
    val isHotTab: Boolean
) : RecyclerItemDiff {

    /**
     * Data-class equality compares only constructor properties, so imageInput plays no part; it is
     * derived from cardImageDto, which is compared.
     */
    override fun equalsContent(obj: RecyclerItemDiff) = obj is SpecialBetUIModel && obj == this
    /**
     * Two cards whose eventId is null both count as the same item.
     */
    override fun equalsItem(obj: RecyclerItemDiff) = obj is SpecialBetUIModel && obj.eventId == eventId

    // Prefers the x3 image, then x2; falls back to the bundled drawable when no URL is available
    val imageInput: ImageUtilsInput.Builder =
        (cardImageDto?.x3?.takeIf { it.isNotEmpty() } ?: cardImageDto?.x2)
            .let { url ->
                if (!url.isNullOrEmpty()) ImageUtilsInput.Builder(url)
                else ImageUtilsInput.Builder(R.drawable.fallback_image)
            }
}
