/*
 * Holds an offer action's type, navigation URL and metadata for the UI.
 */
package gr.valdelor.sportsbook.viewModels

data class TriggerOfferClickToActionUiModel(
    val type: String,
    val navigationUrl: String,
    val metadata: TriggerOfferMetadataUiModel
)
