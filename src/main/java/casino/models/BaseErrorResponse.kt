/*
 * Gson wrapper that reads an error payload from the JSON key "d".
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class BaseErrorResponse<T>(
    @SerializedName("d")
    val data: T
)
