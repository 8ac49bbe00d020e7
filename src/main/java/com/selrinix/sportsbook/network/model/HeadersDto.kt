/*
 * Gson-mapped header group read from the short JSON keys o, c and t. An explicit JSON null
 * overrides the list defaults, so the getters fall back to an empty list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HeadersDto(
    @SerializedName("o") private val _marketTypes: List<String>? = listOf(),
    @SerializedName("c") private val _columnsDto: List<ColumnsDto>? = listOf(),
    @SerializedName("t") private val _tabName: String? = null
) {
    val columnsDto: List<ColumnsDto>
        get() {
            return _columnsDto ?: ArrayList()
        }

    val marketTypes: List<String>
        get() {
            return _marketTypes ?: ArrayList()
        }

    /**
     * Unlike the two lists, tabName passes null through unchanged.
     */
    val tabName: String?
        get() {
            return _tabName
        }
}
