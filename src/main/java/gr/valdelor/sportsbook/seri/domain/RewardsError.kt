/*
 * Pairs an error category with a message and can be built straight from ActionMetadata.
 */
package gr.valdelor.sportsbook.seri.domain

import gr.valdelor.sportsbook.seri.base.SeriBaseMarker
import gr.valdelor.sportsbook.seri.data.ActionMetadata

data class RewardsError(
    val type: ErrorType,
    val message: String
) : SeriBaseMarker {

    /**
     * Codes match ActionMetadata.type by value, for example 1 gives DISMISS and 7 gives OTHER.
     */
    enum class ErrorType(val value: Int) {
        COMMON(0),
        DISMISS(1),
        OTHER(2);

        companion object
    }

    // A missing or unknown type falls back to OTHER
    constructor(actionMetadata: ActionMetadata) : this(
        type = actionMetadata.type?.let { x -> ErrorType.entries.firstOrNull { it.value == x } } ?: ErrorType.OTHER,
        message = actionMetadata.message ?: ""
    )

}
