/*
 * Direction of an odds change: up, down or unchanged.
 */
package com.selrinix.sportsbook.betting_common.model

enum class OddsMovement {
    UP, DOWN, SAME
}
