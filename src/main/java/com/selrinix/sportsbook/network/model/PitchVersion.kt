/*
 * Lists the pitch versions, each with its integer code in value.
 */
package com.selrinix.sportsbook.network.model

enum class PitchVersion(val value: Int) {
    V1(1),
    V2(2)
}
