/*
 * Repository state enum that holds a single value, RESET.
 */
package com.selrinix.sportsbook.danae.model

enum class DanaeRepositoryStateEnum {
    RESET,
}
