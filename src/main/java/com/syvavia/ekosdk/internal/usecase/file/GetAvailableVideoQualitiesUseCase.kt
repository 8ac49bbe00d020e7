/*
 * Lists the video qualities that an item's JSON has a file id for. It checks the "videoFileId"
 * object under each quality's API key.
 */
package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.google.gson.JsonObject

class GetAvailableVideoQualitiesUseCase {

    fun execute(itemObject: JsonObject?): Array<AmityVideo.Quality> {
        val list = mutableListOf<AmityVideo.Quality>()
        // Results follow the declaration order of Quality.values(). A null item or a missing
        // "videoFileId" object gives an empty array.
        AmityVideo.Quality.values().forEach { quality ->
            val value = itemObject
                ?.get("videoFileId")
                ?.asJsonObject
                ?.get(quality.apiString)
                ?.asString

            // A quality counts only when its entry is present and not an empty string.
            if (!value.isNullOrEmpty()) {
                list.add(quality)
            }
        }

        return list.toTypedArray()
    }

}
