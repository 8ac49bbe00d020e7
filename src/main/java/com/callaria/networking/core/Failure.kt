package com.callaria.networking.core

/**
 * Data class, so two Failures are equal when their errors are equal.
 */
data class Failure(val error: Any?) : Result2()
