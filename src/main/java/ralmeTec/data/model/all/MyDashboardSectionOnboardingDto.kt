/*
 * Onboarding text for a dashboard section: title, description and action label strings, each null
 * when its key is missing.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardSectionOnboardingDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("actionLabel")
    val actionLabel: String? = null
)
