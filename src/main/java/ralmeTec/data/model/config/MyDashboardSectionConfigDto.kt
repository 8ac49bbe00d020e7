/*
 * Gson-mapped section config made of a component number, a section id and nested rows of child
 * sections of the same shape.
 */
package ralmeTec.data.model.config

import com.google.gson.annotations.SerializedName

data class MyDashboardSectionConfigDto(
    @SerializedName("component")
    val component: Int? = null,
    @SerializedName("sectionId")
    val sectionId: String? = null,
    @SerializedName("children")
    val children: List<List<MyDashboardSectionConfigDto>>? = null
)
