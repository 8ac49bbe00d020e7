/*
 * Gson-side shape of the fields Content holds, with a raw icon string and DTO types in place of
 * Content's typed values.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep these defaults, such as an empty sections list and showCloseButton true, but
 * an explicit JSON null still overrides them.
 */
data class ContentDto(
    @SerializedName("Icon") val icon: String? = "",
    @SerializedName("Title") val title: String? = "",
    @SerializedName("Description") val description: RgpaTextDto? = null,
    @SerializedName("Sections") val sections: List<ContentSectionDto>? = ArrayList(),
    @SerializedName("Note") val note: RgpaTextDto? = null,
    @SerializedName("Cta") val cta: ContentCtaDto? = null,
    @SerializedName("Footer") val footer: RgpaTextDto? = null,
    @SerializedName("ShowCloseButton") val showCloseButton: Boolean? = true
)
