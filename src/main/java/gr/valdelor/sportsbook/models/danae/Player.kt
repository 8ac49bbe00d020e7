/*
 * Plain player record; every field defaults to null, so missing JSON keys stay null.
 */
package gr.valdelor.sportsbook.models.danae

/**
 * Gson reads the extraProps keys through the serialized names in PlayerExtraProps.
 */
data class Player(
    val id: Long? = null,
    val name: String? = null,
    val shortName: String? = null,
    val nickname: String? = null,
    val shirtNumber: String? = null,
    val isCaptain: Boolean? = null,
    val extraProps: Map<PlayerExtraProps, Int>? = null,
    val position: String? = null,
    val positionDisplayName: String? = null
)
