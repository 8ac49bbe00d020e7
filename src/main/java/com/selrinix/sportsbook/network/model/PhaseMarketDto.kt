/*
 * Describes one phase market; the getters map absent fields to -1, an empty string or false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class PhaseMarketDto(
    @SerializedName("id") private val id: Int?,
    @SerializedName("title") private val title: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("url") private val url: String?,
    @SerializedName("primary") internal val primary: Boolean?
) {
    fun getId(): Int = id ?: -1

    fun getTitle(): String = title ?: ""

    fun getUrl(): String = url ?: ""

    fun getPrimary(): Boolean = primary ?: false
}
