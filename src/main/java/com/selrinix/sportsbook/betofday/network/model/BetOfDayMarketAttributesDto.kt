package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName

/**
 * Caracteristicas especiales del mercado
 */
data class BetOfDayMarketAttributesDto (

    /* Identificador del mercado */
    @SerializedName("id")
    val id: kotlin.String? = null,

    /* Flag de valor mejorado */
    @SerializedName("isEnhancedOdds")
    val isEnhancedOdds: kotlin.Boolean? = null,

    /* Flag de valor super mejorado */
    @SerializedName("isSuperEnhancedOdds")
    val isSuperEnhancedOdds: kotlin.Boolean? = null,

    /* Flag de valor mega */
    @SerializedName("isMegaOdds")
    val isMegaOdds: kotlin.Boolean? = null,

    /* Id de la selección preseleccionada dentro del mercado (caso de que tenga) */
    @SerializedName("selectedSelectionId")
    val selectedSelectionId: kotlin.Long? = null,

    /* Flag de \"ver más\" selecciones */
    @SerializedName("viewMoreSelections")
    val viewMoreSelections: kotlin.Boolean? = null,

    /* Porcentaje de ofertas */
    @SerializedName("offerPercentage")
    val offerPercentage: kotlin.Int? = null,

    /* Indicativo de Bet Builder */
    @SerializedName("isBetBuilder")
    val isBetBuilder: kotlin.Boolean? = null,

    /* Indicativo de Bet Builder con potenciador */
    @SerializedName("isRenbeTo")
    val isRenbeTo: kotlin.Boolean? = null,

    /* Tipo de Odds mejorado */
    @SerializedName("enhancedOddsType")
    val enhancedOddsType: kotlin.Int? = null,

    /* Indicador de Golden Sub */
    @SerializedName("isGoldenSub")
    val isGoldenSub: kotlin.Boolean? = null,

    /* URL del boton \"View More...\" */
    @SerializedName("moreButtonUrl")
    val moreButtonUrl: kotlin.String? = null,

    /* Subtítulos */
    @SerializedName("subtitles")
    val subtitles: kotlin.collections.List<BetOfDaySubtitleDto>? = null

) {

    /**
     * Prints every field in declaration order, each as name=value joined by ", ", so null fields
     * show as "null" and the list prints with its own toString. A field added to the constructor
     * is left out of the output until a matching append pair is added here.
     */
    override fun toString(): String = 
        buildString {
            append("BetOfDayMarketAttributesDto(")
            append("id=")
            append(id)
            append(", ")
            append("isEnhancedOdds=")
            append(isEnhancedOdds)
            append(", ")
            append("isSuperEnhancedOdds=")
            append(isSuperEnhancedOdds)
            append(", ")
            append("isMegaOdds=")
            append(isMegaOdds)
            append(", ")
            append("selectedSelectionId=")
            append(selectedSelectionId)
            append(", ")
            append("viewMoreSelections=")
            append(viewMoreSelections)
            append(", ")
            append("offerPercentage=")
            append(offerPercentage)
            append(", ")
            append("isBetBuilder=")
            append(isBetBuilder)
            append(", ")
            append("isRenbeTo=")
            append(isRenbeTo)
            append(", ")
            append("enhancedOddsType=")
            append(enhancedOddsType)
            append(", ")
            append("isGoldenSub=")
            append(isGoldenSub)
            append(", ")
            append("moreButtonUrl=")
            append(moreButtonUrl)
            append(", ")
            append("subtitles=")
            append(subtitles)
            append(")")
        }
}
