/*
 * Wraps the JSON "Result" object as a KycProgressStatusResultDto, left null when absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class KycProgressStatusDto(
    @SerializedName("Result") var result: KycProgressStatusResultDto? = null,
)
