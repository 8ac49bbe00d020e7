package com.selrinix.utils.primitives

/** The value, or zero when it is null. */
fun Int?.orZero(): Int = this ?: 0

/** The value, or zero when it is null. */
fun Double?.orZero(): Double = this ?: 0.0
