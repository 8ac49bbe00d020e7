package com.selrinix.network.serializer

/** The JSON serializer abstraction, under the name the helpers and screens inject it by. */
typealias JsonSerializer = JsonSerializer2
