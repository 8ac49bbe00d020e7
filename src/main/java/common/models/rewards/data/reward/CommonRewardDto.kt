/*
 * Holds one reward that Gson reads from JSON, keeping the raw nullable values in the
 * underscore-prefixed fields. Callers should read the unprefixed getters, which never return null.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class CommonRewardDto(
    @SerializedName("text") val _text: String? = "",
    @SerializedName("amount") val _amount: Float? = 0f,
    @SerializedName("type") val _type: Int? = -1,
    @SerializedName("typeName") val _typeName: String? = "",
    @SerializedName("classification") val _classification: Int? = -1,
    @SerializedName("classificationName") val _classificationName: String? = "",
    @SerializedName("count") val _count: Int? = 0
) {
    /**
     * Each getter falls back to its constructor default, so a JSON null for type gives -1 and a
     * null text gives an empty string.
     */
    val text get() = _text.orEmpty()
    val amount get() = _amount ?: 0f
    val type get() = _type ?: -1
    val typeName get() = _typeName.orEmpty()
    val classification get() = _classification ?: -1
    val classificationName get() = _classificationName.orEmpty()
    val count get() = _count ?: 0
}
