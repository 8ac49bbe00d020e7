/*
 * Holds the same six limit keys as mutable nullable strings, all null until assigned.
 */
package gr.valdelor.sportsbook.models

data class LimitsDto(
        var time80: String? = null,
        var time100: String? = null,
        var loss80: String? = null,
        var loss100: String? = null,
        var deposit80: String? = null,
        var deposit100: String? = null
)
