/*
 * Holds the panel and entity id strings of a trigger offer action.
 */
package gr.valdelor.sportsbook.viewModels

data class TriggerOfferMetadataUiModel(val panel: String, val entityId: String)
