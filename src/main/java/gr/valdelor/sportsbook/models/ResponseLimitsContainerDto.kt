/*
 * Holds a limits response in private nullable fields and exposes public getters that substitute
 * defaults for nulls.
 */
package gr.valdelor.sportsbook.models

data class ResponseLimitsContainerDto(
    private val customerId: String?,
    private val forDateTime: String? = "",
    private val limitTypes: LimitFlagsDto? = LimitFlagsDto(),
    private val messageInfo: LimitsMessageDto? = LimitsMessageDto()
) {
    /**
     * Each call with a null limitTypes builds a fresh LimitFlagsDto, so callers never get a shared
     * instance.
     */
    val limitFlags: LimitFlagsDto get() = limitTypes ?: LimitFlagsDto()
    val messageDto: LimitsMessageDto get() = messageInfo ?: LimitsMessageDto()

    val timestamp: String get() = forDateTime.orEmpty()
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with 0.
     */
    var type: Int = 0
}
