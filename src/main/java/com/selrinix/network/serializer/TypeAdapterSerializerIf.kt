package com.selrinix.network.serializer

import com.google.gson.JsonSerializer

/**
 * A Gson JsonSerializer restricted to a non-null type T.
 */
interface TypeAdapterSerializerIf<T: Any>: JsonSerializer<T>
