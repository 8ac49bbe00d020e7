/*
 * Copies every field of a stream entity by name into a public AmityStream, with no conversion or
 * lookups.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity

internal class EkoStreamMapper {

    /**
     * Declared as a member extension, so entity.mapper() can be called only where an
     * EkoStreamMapper instance is in scope as a receiver, for example inside
     * with(EkoStreamMapper()).
     */
    fun EkoStreamEntity.mapper(): AmityStream {
        return AmityStream(
            streamId = streamId,
            streamStatus = streamStatus,
            title = title,
            description = description,
            resolution = resolution,
            thumbnailImage = thumbnailImage,
            watcherData = watcherData,
            broadcasterData = broadcasterData,
            recordings = recordings,
            user = user,
            metadata = metadata,
            isDeleted = isDeleted,
            createdAt = createdAt,
            updatedAt = updatedAt
        )
    }
}
