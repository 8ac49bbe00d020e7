package com.selrinix.network.utils

sealed interface Outcome<out T, out E>
