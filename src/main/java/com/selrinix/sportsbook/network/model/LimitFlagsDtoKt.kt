/*
 * Turns a flags object into a list of the limits whose flag is set.
 */
package com.selrinix.sportsbook.network.model

fun LimitFlagsDto.toLimits(): List<Limits> {
    val limits = mutableListOf<Limits>()

    // Only an explicit true adds an entry, since null and false are both skipped; the order is
    // fixed, so time100 = true alone gives [TIME100].
    if (time80 == true) limits.add(Limits.TIME80)
    if (time100 == true) limits.add(Limits.TIME100)
    if (loss80 == true) limits.add(Limits.LOSS80)
    if (loss100 == true) limits.add(Limits.LOSS100)
    if (deposit80 == true) limits.add(Limits.DEPOSIT80)
    if (deposit100 == true) limits.add(Limits.DEPOSIT100)

    return limits
}
