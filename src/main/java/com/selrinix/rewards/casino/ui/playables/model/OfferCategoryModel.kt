package com.selrinix.rewards.casino.ui.playables.model

/**
 * Data representation of an offer category
 *
 * @param categoryId Offer category ID.
 * @param name Offer category name.
 * @param imageUrl URL of the image to display for this offer category.
 * @param url URL of the offer category.
 */
data class OfferCategoryModel(
    val categoryId: Int = -1,
    val name: String = "",
    val imageUrl: String = "",
    val url: String = ""
) {
    /**
     * The printed name says OfferCategoryUiModel, not the class name, so logs and tests matching
     * on toString must expect that prefix.
     */
    override fun toString(): String =
        "OfferCategoryUiModel(id=$categoryId, name=$name, imageUrl=$imageUrl, url=$url)"
}
