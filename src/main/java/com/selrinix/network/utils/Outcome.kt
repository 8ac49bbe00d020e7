package com.selrinix.network.utils

interface Outcome<out T, out E>
