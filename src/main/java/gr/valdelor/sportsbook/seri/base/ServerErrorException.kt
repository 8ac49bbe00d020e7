/*
 * Exception that may carry a RewardsError, stored as a SeriBaseMarker and read through
 * errorSchema; the RewardsError constructor leaves message and cause null.
 */
package gr.valdelor.sportsbook.seri.base

import gr.valdelor.sportsbook.seri.domain.RewardsError

data class ServerErrorException(
    override val message: String? = null,
    override val cause: Exception? = null
) : Exception(message, cause) {

    private var error: SeriBaseMarker? = null

    constructor(errorSchema: RewardsError) : this() {
        this.error = errorSchema
    }

    val causeException: Exception? get() = this.cause

    val errorSchema: SeriBaseMarker? get() = this.error
}
