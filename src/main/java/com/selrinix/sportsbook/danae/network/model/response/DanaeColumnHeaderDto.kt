/*
 * Pairs market types with column layout entries for a header; unlike the column getters, these
 * pass a null straight through to callers.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeColumnHeaderDto(
    @SerializedName("marketTypes")
    private val _marketTypes: List<String>? = emptyList(),
    @SerializedName("columns")
    private val _columns: List<DanaeColumnDto>? = emptyList()
) {
    val marketTypes: List<String>?
        get() = _marketTypes
    val columns: List<DanaeColumnDto>?
        get() = _columns
}
