package com.callaria.networking.core

/**
 * Data class, so two Successes are equal when their results are equal.
 */
data class Success(val result: Any?) : Result2()
