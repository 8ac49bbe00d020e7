/*
 * Turns a chosen feed target into post builders: the target type and id fixed at construction are
 * copied into a new builder for text, image, video, file, live stream or poll posts. Each call
 * returns a fresh builder preset with the target plus the given content, so one selector can start
 * several independent posts.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.file.AmityImage

/**
 * The constructor is internal, so subclasses inside this module, such as the user feed creator,
 * decide which target type and id every builder receives.
 */
abstract class AmityPostCreateDataTypeSelector internal constructor(
    private val targetType: String,
    private val targetId: String
) {
    fun text(text: String): AmityTextPostCreator.Builder {
        return AmityTextPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .text(text)
    }

    /**
     * The spread operator hands the vararg array on to the builder's own vararg setter unchanged.
     */
    fun image(vararg images: AmityImage): AmityImagePostCreator.Builder {
        return AmityImagePostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .images(*images)
    }

    fun video(vararg videos: AmityVideo): AmityVideoPostCreator.Builder {
        return AmityVideoPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .videos(*videos)
    }

    fun file(vararg files: AmityFile): AmityFilePostCreator.Builder {
        return AmityFilePostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .files(*files)
    }

    fun liveStream(streamId: String): AmityLiveStreamPostCreator.Builder {
        return AmityLiveStreamPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .streamId(streamId)
    }

    fun poll(pollId: String): AmityPollPostCreator.Builder {
        return AmityPollPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .pollId(pollId)
    }
}
