/*
 * Holds a trigger offer's texts, icon type, analytics value and click action; every field defaults
 * to empty strings, so a bare instance is valid.
 */
package gr.valdelor.sportsbook.viewModels

data class TriggerOfferUiModel(
    val title: String = "",
    val type: String = "",
    val iconType: String = "",
    val buttonText: String = "",
    val tcText: String = "",
    val analyticsValue: String = "",
    val onClickAction: TriggerOfferAction = TriggerOfferAction(
        kind = "",
        deeplink = "",
        metadata = TriggerOfferMetadataUiModel("", "")
    )
)
