/*
 * Request body with two optional flags; by default Gson leaves out null fields when it serializes.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class UpdatePersonalizationToggleRequestDto(
    @SerializedName("toggleDismissed")
    val toggleDismissed: Boolean? = null,
    @SerializedName("toggleShown")
    val toggleShown: Boolean? = null
)
