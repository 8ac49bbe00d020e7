/*
 * Pairs a nullable sports list with an isInitialized flag, which default to null and false.
 */
package gr.valdelor.sportsbook.models

class SportsWithStatus(
    val sports: List<SportDto>? = null,
    val isInitialized: Boolean = false
)
