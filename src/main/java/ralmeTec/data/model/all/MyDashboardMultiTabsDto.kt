/*
 * Models a multi-tab dashboard section whose tabs each hold further sections, alongside optional
 * onboarding content and a section message.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardMultiTabsDto(
    @SerializedName("component") private val componentType: Int? = null,
    @SerializedName("state") val state: Int? = null,
    @SerializedName("items") val items: List<MyDashboardMultiTabsItemDto>? = null,
    @SerializedName("sectionMessage") val sectionMessage: MyDashboardSectionMessageDto? = null,
    @SerializedName("onboarding") val onboarding: MyDashboardSectionOnboardingDto? = null
) : DashboardDataSource {
    /**
     * Only sectionMessage feeds the summary, and onboarding is not part of it.
     */
    override fun getSummary() = sectionMessage
}
