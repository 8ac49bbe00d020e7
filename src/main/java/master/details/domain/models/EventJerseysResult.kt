/*
 * Holds the optional home and away jersey URLs for one event.
 */
package master.details.domain.models

data class EventJerseysResult(
    val homeJerseyUrl: String?,
    val awayJerseyUrl: String?
) {
    /**
     * With no arguments, both URLs are null.
     */
    constructor() : this(null, null)
}
