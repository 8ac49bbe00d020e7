/*
 * Holds six nullable limit flags, each defaulting to null so an unset flag stays distinct from
 * false.
 */
package gr.valdelor.sportsbook.models

data class LimitFlagsDto (
    val time80: Boolean? = null,
    val time100: Boolean? = null,
    val loss80: Boolean? = null,
    val loss100: Boolean? = null,
    val deposit80: Boolean? = null,
    val deposit100: Boolean? = null
)
