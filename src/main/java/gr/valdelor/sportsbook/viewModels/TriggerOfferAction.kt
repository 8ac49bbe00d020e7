package gr.valdelor.sportsbook.viewModels

/**
 * What tapping a trigger offer does: the kind of action, the deeplink it opens and the analytics
 * metadata sent with it.
 */
data class TriggerOfferAction(
    val kind: String,
    val deeplink: String,
    val metadata: TriggerOfferMetadataUiModel,
)
