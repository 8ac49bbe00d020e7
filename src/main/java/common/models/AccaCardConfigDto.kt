/*
 * Wraps the flags for a single acca card. The getters default a null betBuilderIndicator to false
 * and a null socialProof to a freshly built SocialProofConfigDto.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Individual card configuration DTO
 */
class AccaCardConfigDto(
    @SerializedName("betBuilderIndicator")
    private val _betBuilderIndicator: Boolean? = null,

    @SerializedName("socialProof")
    private val _socialProof: SocialProofConfigDto? = null
) {
    val betBuilderIndicator: Boolean
        get() = _betBuilderIndicator ?: false

    /**
     * Each read with a null backing field builds a new default instance, so repeated reads return
     * different objects.
     */
    val socialProof: SocialProofConfigDto
        get() = _socialProof ?: SocialProofConfigDto()
}
