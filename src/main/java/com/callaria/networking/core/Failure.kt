/*
 * The error case of Result2; because its value type is Nothing, it fits any Result2<V, E>.
 */
package com.callaria.networking.core

data class Failure<out E>(val error: E) : Result2<Nothing, E>()
