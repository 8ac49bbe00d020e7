/*
 * Gson deserializer for a dashboard section wrapper. The JSON object must carry both "sectionId"
 * and a "data" object, and the "component" integer inside data picks the concrete
 * DashboardDataSource class through MyDashboardComponentType.fromValue. The data object is
 * deserialized through the Gson context and paired with the section id in a
 * DashboardSectionsAllDto. The result is returned early from inside the try, and every failure is
 * logged and ends in null.
 */
package ralmeTec.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import ralmeTec.data.model.all.DashboardDataSource
import ralmeTec.data.model.all.DashboardSectionsAllDto
import ralmeTec.domain.model.MyDashboardComponentType
import java.lang.reflect.Type

class MyDashboardSectionsSerializer : TypeAdapterDeserializerIf<DashboardSectionsAllDto> {

    private val type: Type = object :
        TypeToken<DashboardSectionsAllDto>() {
    }.type

    override fun getType(): Type = type

    override fun deserialize(
        json: JsonElement?,
        elementType: Type?,
        context: JsonDeserializationContext?
    ): DashboardSectionsAllDto? {
        @Suppress("NAME_SHADOWING")
        val context = context
        if (context != null) {
            json?.let { jsonNotNull ->
                val jsonSectionObject = try {
                    jsonNotNull.asJsonObject
                } catch (e: Exception) {
                    Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto: $e")
                    null
                }
                jsonSectionObject?.let { jsonObjectSectionNotNull ->
                    if (jsonObjectSectionNotNull.has("sectionId") && jsonObjectSectionNotNull.has("data")) {
                        try {
                            // A data value that is not a JSON object, such as a string or an
                            // array, becomes null here, which skips the block below and returns
                            // null.
                            val jsonDataObject = jsonObjectSectionNotNull.get("data")?.let {
                                try {
                                    it.asJsonObject?.let {
                                        it
                                    }
                                } catch (e: Exception) {
                                    Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto: $e")
                                    null
                                }
                            }
                            jsonDataObject?.let { jsonDataObjectNotNull ->
                                val sectionId = jsonObjectSectionNotNull.get("sectionId").asString
                                // If data has no "component", get returns null and asInt throws,
                                // so the outer catch logs the error and returns null.
                                val rawValue = jsonDataObjectNotNull.get("component").asInt
                                val itemType = MyDashboardComponentType.fromValue(rawValue)
                                val itemObjectDto =
                                    context.deserialize<DashboardDataSource>(
                                        jsonDataObjectNotNull,
                                        itemType?.classType
                                    )
                                return DashboardSectionsAllDto(itemObjectDto, sectionId)
                            }
                            return null
                        } catch (e: Exception) {
                            Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto: $e")
                            return null
                        }

                    } else {
                        Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto. Item Type key was not set")
                    }
                }
            }
        } else {
            Logger3.logInfo("Failure to deserialize MyDashboardSectionsAllDto: context was null")
        }

        return null
    }
}
