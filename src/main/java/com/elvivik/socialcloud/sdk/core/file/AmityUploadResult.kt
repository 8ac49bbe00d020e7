package com.elvivik.socialcloud.sdk.core.file

import com.elvivik.socialcloud.sdk.core.error.AmityException

/**
 * Represent the upload result which being returned from {@link AmityUploadService}
 */
sealed class AmityUploadResult<out T : AmityFileInfo> {

    /**
     * The {@link AmityUploadInfo} which contains upload information which can use to display in
     * progress
     */
    data class PROGRESS(val uploadInfo: AmityUploadInfo) : AmityUploadResult<Nothing>()

    /**
     * The uploaded file.
     */
    data class COMPLETE<T : AmityFileInfo>(val file: T) : AmityUploadResult<T>()

    /**
     * Error which can contain information of the error.
     */
    data class ERROR(val error: AmityException) : AmityUploadResult<Nothing>()

    /**
     * Emitted when the upload is cancelled; like the other non-complete results it carries no
     * file, so it fits any result type.
     */
    object CANCELLED: AmityUploadResult<Nothing>()
}
