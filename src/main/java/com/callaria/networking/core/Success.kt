/*
 * The value case of Result2; because its error type is Nothing, it fits any Result2<V, E>.
 */
package com.callaria.networking.core

data class Success<out V>(val result: V) : Result2<V, Nothing>()
