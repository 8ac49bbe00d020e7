/*
 * Holds Gson-parsed lazy-load settings and exposes them non-null: disabled, with an empty preload
 * list, when absent or null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LazyLoadSectionsDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("preload")
    private val _preload: List<String>? = emptyList(),
) {
    val preload get() = _preload ?: emptyList()
    val isEnabled get() = _isEnabled ?: false
}
