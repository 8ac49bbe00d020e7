/*
 * Pairs a section's string id with its payload, which is typed only as the DashboardDataSource
 * interface.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class DashboardSectionsAllDto(
    @SerializedName("data")
    val data: DashboardDataSource? = null,
    @SerializedName("sectionId")
    val sectionId: String? = null,
)
