/*
 * Holds whether a recently played section is displayed on the page, its display order and its
 * category. A null flag reads as false, and a null order reads as -1.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class RecentlyPlayedDto(
    @SerializedName("idop") private val _isDisplayedOnPage: Boolean? = false,
    @SerializedName("do") private val _displayOrder: Int? = -1,
    @SerializedName("c") private val _category: CategoryDto? = CategoryDto(),
) {
    /**
     * A null category yields a new CategoryDto() on each read, so repeated reads return distinct
     * objects.
     */
    val category: CategoryDto get() = _category ?: CategoryDto()
    val isDisplayedOnPage: Boolean get() = _isDisplayedOnPage ?: false
    val displayOrder: Int get() = _displayOrder ?: -1
}
