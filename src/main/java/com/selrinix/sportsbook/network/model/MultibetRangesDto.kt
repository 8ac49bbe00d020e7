/*
 * Holds a Gson-parsed list of ranges whose getters report any missing bound as 0f.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class MultibetRangesDto(
    @SerializedName("r")
    val rangesArray: List<MultibetRangeDto>? = null,
) {
    data class MultibetRangeDto (
        @SerializedName("b")
        private val b: Float? = null,

        @SerializedName("t")
        private val t: Float? = null,
    ) {
        /**
         * If both keys are absent, the range reads as 0f to 0f.
         */
        fun getBottomRange(): Float { return b ?: 0f }
        fun getTopRange(): Float { return t ?: 0f }
    }
}
