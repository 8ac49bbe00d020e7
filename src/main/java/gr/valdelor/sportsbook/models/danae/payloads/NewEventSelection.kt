/*
 * Holds one selection of a newly announced event, sent as a payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

/**
 * Suspension, price and original price are the only mutable fields, so they can be updated in
 * place; handicap and the ids default to null.
 */
data class NewEventSelection(
    val columnIndex: Int,
    val displayOrder: Int,
    val fullName: String,
    val id: Long,
    val shortName: String?,
    var isSuspended: Boolean,
    val name: String,
    var price: Double,
    var originalPrice: Double? = null,
    val renderingLayout: Int,
    val handicap: Float? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val typeId: Int? = null,
): PayLoad()
