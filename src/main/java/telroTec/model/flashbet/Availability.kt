/*
 * Models a market that either carries an id, a name and selections, or is absent.
 */
package telroTec.model.flashbet

sealed class Availability {
    data class Available(
        val id: String,
        val name: String,
        val selections: ArrayList<Selection>
    ) : Availability()

    data object NotAvailable : Availability()
}
