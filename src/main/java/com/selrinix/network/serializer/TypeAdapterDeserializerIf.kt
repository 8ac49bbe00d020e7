package com.selrinix.network.serializer

import com.google.gson.JsonDeserializer
import java.lang.reflect.Type

/**
 * A Gson JsonDeserializer that also exposes the Type it handles.
 */
interface TypeAdapterDeserializerIf<T: Any>: JsonDeserializer<T> {
    fun getType(): Type
}
