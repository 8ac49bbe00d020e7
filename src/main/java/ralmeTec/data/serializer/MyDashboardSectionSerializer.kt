/*
 * Gson deserializer for the polymorphic DashboardDataSource. It reads the integer "component"
 * field of a JSON object, maps that value through MyDashboardComponentType.fromValue to a concrete
 * class, and hands the same object back to the Gson context to deserialize as that class. A null
 * context, non-object JSON, a missing key, a bad value or a nested error is logged and yields null
 * rather than throwing.
 */
package ralmeTec.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import ralmeTec.data.model.all.DashboardDataSource
import ralmeTec.domain.model.MyDashboardComponentType
import java.lang.reflect.Type

class MyDashboardSectionSerializer : TypeAdapterDeserializerIf<DashboardDataSource> {

    /**
     * Captured once from an anonymous TypeToken subclass, so getType returns the full
     * DashboardDataSource type.
     */
    private val type: Type = object :
        TypeToken<DashboardDataSource>() {
    }.type

    override fun getType(): Type = type

    override fun deserialize(
        json: JsonElement?,
        elementType: Type?,
        context: JsonDeserializationContext?
    ): DashboardDataSource? {
        @Suppress("NAME_SHADOWING")
        val context = context
        var item: DashboardDataSource? = null
        if (context != null) {
            json?.let { jsonNotNull ->
                val jsonObject = try {
                    // asJsonObject throws for arrays, primitives and JsonNull, so the catch turns
                    // those into null and a log line.
                    jsonNotNull.asJsonObject
                } catch (e: Exception) {
                    Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto: $e")
                    null
                }
                jsonObject?.let { jsonObjectNotNull ->
                    if (jsonObjectNotNull.has("component")) {
                        try {
                            // The "component" value selects the concrete DTO class
                            val rawValue = jsonObjectNotNull.get("component").asInt
                            val itemType = MyDashboardComponentType.fromValue(rawValue)
                            // Any exception from asInt (for example a string component) or from
                            // the nested deserialize is caught below, which leaves item null.
                            item = context.deserialize(jsonObjectNotNull, itemType?.classType)
                        } catch (e: Exception) {
                            Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto: $e")
                        }
                    } else {
                        Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto. Item Type key was not set")
                    }
                }
            }
        } else {
            Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto: context was null")
        }

        return item
    }
}
