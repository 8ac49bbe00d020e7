/*
 * Converts Android Uri values to and from JSON strings for Gson, turning anything that is not a
 * readable primitive into Uri.EMPTY and a null Uri into JSON null.
 */
package com.elvivik.socialcloud.sdk.socket.util

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriTypeConverter : JsonDeserializer<Uri>, JsonSerializer<Uri> {

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Uri {
        // Null elements, JSON null, objects and arrays all give Uri.EMPTY. A number primitive is
        // read through asString, so 42 parses as the Uri "42".
        return if (element?.isJsonPrimitive == true) {
            val primitiveUri = element.asJsonPrimitive?.asString
            primitiveUri?.let { Uri.parse(it) } ?: Uri.EMPTY
        } else {
            Uri.EMPTY
        }
    }

    override fun serialize(uri: Uri?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return if (uri != null) JsonPrimitive(uri.toString()) else JsonNull.INSTANCE
    }
}
