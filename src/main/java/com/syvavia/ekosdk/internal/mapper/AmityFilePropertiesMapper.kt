/*
 * Builds `FileProperties` from file JSON by serializing the source through the SDK's Gson
 * instance, re-parsing it, and reading `size`, `name` and `mimeType` from its `attributes` object.
 * Neither overload has a real URI, so both use `Uri.EMPTY`. Both keep the whole parsed tree as
 * `rawFileData`.
 */
package com.syvavia.ekosdk.internal.mapper

import android.net.Uri
import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal class AmityFilePropertiesMapper {
    /**
     * Returns null when `file` or its `attributes` is absent. For example, with no `file` key,
     * `data["file"]` is null, `toJson` writes `"null"`, and parsing yields JsonNull.
     */
    fun map(data: JsonObject): FileProperties? {

        val rawData = JsonParser.parseString(EkoGson.get().toJson(data["file"]))
        var rawdataAttributes: JsonObject? =
            if (!rawData.isJsonNull) rawData?.asJsonObject else null
        rawdataAttributes = rawdataAttributes?.getAsJsonObject("attributes")

        // Missing attribute fields fall back to `0L` for size and `""` for name and mime type.
        rawdataAttributes?.let {
            return FileProperties(
                ekoUri = Uri.EMPTY,
                size = rawdataAttributes["size"]?.asLong ?: 0L,
                name = rawdataAttributes["name"]?.asString ?: "",
                mimeType = rawdataAttributes["mimeType"]?.asString ?: "",
                rawFileData = rawData
            )
        }

        return null

    }

    /**
     * Unlike the JSON overload, a non-null entity always yields properties. If the `attributes`
     * object is absent, every field takes its default (size 0, empty name and mime type). Only a
     * null entity returns null.
     */
    fun map(entity: EkoFileEntity?): FileProperties? {

        entity?.let {
            val rawData = JsonParser.parseString(EkoGson.get().toJson(entity))
            var rawdataAttributes: JsonObject? =
                if (!rawData.isJsonNull) rawData?.asJsonObject else null
            rawdataAttributes = rawdataAttributes?.getAsJsonObject("attributes")
            return FileProperties(
                ekoUri = Uri.EMPTY,
                size = rawdataAttributes?.get("size")?.asLong ?: 0L,
                name = rawdataAttributes?.get("name")?.asString ?: "",
                mimeType = rawdataAttributes?.get("mimeType")?.asString ?: "",
                rawFileData = rawData
            )
        }
        return null

    }
}
