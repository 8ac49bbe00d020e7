/*
 * Declares an enum of four constants, INCREASE first by ordinal.
 */
package com.callaria.geolocation

enum class AccuracyProgress {
    INCREASE,
    DECREASE,
    CONSISTENT,
    IRREGULAR
}
