/*
 * Carries jersey and goalkeeper colour strings read from JSON through Gson, with each property
 * bound by its SerializedName annotation to the key of the same name.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the payload leaves that colour null and
 * callers must handle the absent value.
 */
data class JerseysSettings (

    @SerializedName("teamJerseyColorHomeFallback"           ) val teamJerseyColorHomeFallback          : String? = null,
    @SerializedName("teamJerseyColorAwayFallback"           ) val teamJerseyColorAwayFallback          : String? = null,
    @SerializedName("goalKeeperColor"                       ) val goalKeeperColor                      : String? = null,
    @SerializedName("goalKeeperColorPrimary"                ) val goalKeeperColorPrimary               : String? = null,
    @SerializedName("goalKeeperColorSecondary"              ) val goalKeeperColorSecondary             : String? = null,
    @SerializedName("goalKeeperColorFallback"               ) val goalKeeperColorFallback              : String? = null,
    @SerializedName("goalKeeperColorFallbackPrimary"        ) val goalKeeperColorFallbackPrimary       : String? = null,
    @SerializedName("goalKeeperColorFallbackSecondary"      ) val goalKeeperColorFallbackSecondary     : String? = null

 )
