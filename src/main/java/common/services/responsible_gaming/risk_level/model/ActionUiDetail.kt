/*
 * Gson-mapped settings for how a risk-level action is shown: title, description, icon, background
 * colour, a responsible-gaming page link, and delays for the close button and for closing.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor Kotlin generates;
 * missing keys keep these defaults, but an explicit JSON null still gives null.
 */
data class ActionUiDetail(
    @SerializedName("ActionType") val actionType: Int? = null,
    @SerializedName("Title") val title: String? = "",
    @SerializedName("Description") val description: String? = "",
    @SerializedName("ShowsCloseButton") val showsCloseButton: Boolean? = true,
    @SerializedName("CloseBtnDelaySeconds") val closeBtnDelaySeconds: Int? = null,
    @SerializedName("CloseDelaySeconds") val closeDelaySeconds: Int? = null,
    @SerializedName("ResponsibleGamingPageLink") val responsibleGamingPageLink: String? = "",
    @SerializedName("ResponsibleGamingPageLinkText") val responsibleGamingPageLinkText: String? = "",
    @SerializedName("Icon") val icon: String? = "",
    @SerializedName("BackgroundColor") val backgroundColor: String? = "",
)
