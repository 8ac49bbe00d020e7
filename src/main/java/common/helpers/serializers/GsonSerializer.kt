/*
 * Turns JSON into objects and back with one Gson instance that leaves HTML characters unescaped
 * and, when writing, skips the fields ModelExclusionStrategy names. Every read method catches any
 * exception, logs a SerializerException built from the target type and the exception's cause, and
 * returns null, so callers must treat null as failure.
 */
package common.helpers.serializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.network.serializer.JsonSerializer2
import common.helpers.AppUtils
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import java.lang.reflect.Type

class GsonSerializer : JsonSerializer2 {

    var gson: Gson
    var resources: StringResources? = null

    init {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        // Registered for serialization only, so the excluded fields are still filled when reading
        // JSON.
        gsonBuilder.addSerializationExclusionStrategy(ModelExclusionStrategy())
        gson = gsonBuilder.create()
    }

    /**
     * Deserializes the given jsonArray to a type T.
     */
    override fun <T> fromJsonArray(jsonArray: JsonArray?, type: Type): T? {
        try {
            return gson.fromJson(jsonArray, type)
        } catch (ex: Exception) {
            // Logs only ex.cause; when that is null, SerializerException substitutes its
            // placeholder cause.
            AppUtils.logThrowable(SerializerException(type.toString(), ex.cause))
            return null
        }
    }

    override fun fromJsonElement(jsonElement: JsonElement?): Any? {
        return try {
            // This overload always targets DanaeMessage, whatever the element holds.
            gson.fromJson(jsonElement, DanaeMessage::class.java)
        } catch (ex: Exception) {
            AppUtils.logThrowable(SerializerException(DanaeMessage::class.java.toString(), ex.cause))
            null
        }

    }

    override fun <T> fromJson(json: String?, type: Type): T? {
        return try {
            gson.fromJson(json, type)
        } catch (ex: Exception) {
            AppUtils.logThrowable(SerializerException(type.toString(), ex.cause))
            null
        }
    }

    fun fromJsonElement(jsonElement: JsonElement?, type: Class<*>): Any? {
        return try {
            gson.fromJson<Any>(jsonElement, type as Type)
        } catch (ex: Exception) {
            AppUtils.logThrowable(SerializerException(type.toString(), ex.cause))
            null
        }
    }

    override fun serialize(any: Any?): String {
        return gson.toJson(any);
    }

    companion object {
        /**
         * Shared instance whose resources stays null unless a caller sets it.
         */
        val instance = GsonSerializer()
    }
}
