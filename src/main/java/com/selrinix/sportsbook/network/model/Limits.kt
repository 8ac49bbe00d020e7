/*
 * Six constants, one per field name of LimitsDto.
 */
package com.selrinix.sportsbook.network.model

enum class Limits {
    TIME80,
    TIME100,
    LOSS80,
    LOSS100,
    DEPOSIT80,
    DEPOSIT100,
}
