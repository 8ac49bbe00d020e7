package master.details.data.model.details

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped details record that holds the list of events; id, activeFrom and activeTo are
 * private, so parsing fills them but code outside this class cannot read them.
 */
data class MasterV2DetailsDto(
    @SerializedName("id") private val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("settlementState") val settlementState: Int? = null,
    @SerializedName("activeFrom") private val activeFrom: Long? = null,
    @SerializedName("activeTo") private val activeTo: Long? = null,
    @SerializedName("events") val events: List<MasterV2EventDto>? = null,
)
