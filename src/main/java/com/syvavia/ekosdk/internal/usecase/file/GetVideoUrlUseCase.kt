/*
 * Turns one quality of a video item into an AmityVideo. It reads that quality's file id from the
 * item JSON, loads the stored file record, maps its properties and wraps them.
 */
package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.gson.JsonObject
import io.reactivex.Single

internal class GetVideoUrlUseCase {

    /**
     * Fails with "Video is unavailable" when the item, its "videoFileId" object or the quality's
     * key is absent.
     */
    private fun parseFileId(itemObject: JsonObject?, quality: AmityVideo.Quality): Single<String> = Single.fromCallable {
        itemObject
            ?.get("videoFileId")
            ?.asJsonObject
            ?.get(quality.apiString)
            ?.asString
            ?: throw Exception("Video is unavailable")
    }

    /**
     * Each step runs only after the previous one succeeds, so a missing id or file record ends the
     * chain with an error.
     */
    fun execute(itemObject: JsonObject?, quality: AmityVideo.Quality): Single<AmityVideo> =
        parseFileId(itemObject, quality)
            .flatMap { GetFileUseCase().execute(it) }
            .map { AmityFilePropertiesMapper().map(it) }
            .map { AmityVideo(it) }
}
