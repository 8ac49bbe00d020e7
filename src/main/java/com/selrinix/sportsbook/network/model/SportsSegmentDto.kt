package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave any field null when the JSON omits it, so getters substitute empty values;
 * selected has no getter and stays nullable.
 */
data class SportsSegmentDto(
    @SerializedName("type") 
    private val type: String?,
    
    @SerializedName("url") 
    private val url: String?,
    
    @SerializedName("name") 
    private val name: String?,
    
    @SerializedName("selected") 
    private val selected: Boolean?,
    
    @SerializedName("components") 
    private val components: List<SportsHighlightsDto>?
) {
    fun getType(): String = type ?: ""
    fun getUrl(): String = url ?: ""
    fun getName(): String = name ?: ""
    fun getComponents(): List<SportsHighlightsDto> = components ?: emptyList()
}
