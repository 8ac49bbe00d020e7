/*
 * Holds a customer id and a nullable LimitsDto; both can be reassigned after construction.
 */
package gr.valdelor.sportsbook.models

data class RequestLimitsContainerDto(
    var customerId: Int,
    var limitTypes: LimitsDto?
)
