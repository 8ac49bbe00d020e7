/*
 * Gson-mapped segment whose getters turn missing type, url, name and components into empty values,
 * so callers of these getters never see null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SportsSegmentDto(
    @SerializedName("type") 
    internal val type: String?,
    
    @SerializedName("url") 
    internal val url: String?,
    
    @SerializedName("name") 
    internal val name: String?,
    
    @SerializedName("selected") 
    private val selected: Boolean?,
    
    @SerializedName("components") 
    internal val components: List<SportsHighlightsDto>?
) {
    fun getType(): String = type ?: ""
    fun getUrl(): String = url ?: ""
    fun getName(): String = name ?: ""
    /**
     * Each element is a Gson-mapped highlights entry; an absent or null JSON array yields an empty
     * list.
     */
    fun getComponents(): List<SportsHighlightsDto> = components ?: emptyList()
}
