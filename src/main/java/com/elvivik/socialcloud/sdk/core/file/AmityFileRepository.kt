package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri

import co.elvivik.rxupload.RxUploadService

import io.reactivex.Flowable

/**
 * Manages file upload for different file types (image, video, audio, or a generic file).
 */
class AmityFileRepository {

    /**
     * Cancels a given upload process.
     *
     * @param uploadId The upload stream ID
     */
    fun cancelUpload(uploadId: String) {
        // Cancels by stream id, so the id passed to the builder's uploadId is what makes an upload
        // cancellable.
        RxUploadService.cancel(uploadId)
    }

    /**
     * Get upload information.
     *
     * @param uploadId The upload stream ID.
     */
    fun getUploadInfo(uploadId: String): Flowable<AmityUploadInfo> {
        // Each emission of the underlying properties stream is wrapped in a new AmityUploadInfo.
        return RxUploadService.properties(uploadId).map { AmityUploadInfo(it) }
    }


    /**
     * Gets the instance of [AmityImageUploadService.Builder] to upload an image file.
     *
     * @param uri the image to be uploaded.
     * @return an instance of [AmityImageUploadService.Builder] which is used to configure and
     * create the [AmityImageUploadService] instance before starting upload operation.
     */
    fun uploadImage(uri: Uri): AmityImageUploadService.Builder {
        // fileUri is internal, so builders obtained here already carry the uri needed by build.
        return AmityImageUploadService.Builder().fileUri(uri)
    }

    /**
     * Gets the instance of [AmityVideoUploadService.Builder] to upload a video file.
     *
     * @param uri the video to be uploaded.
     * @return an instance of [AmityVideoUploadService.Builder] which is used to configure and
     * create the [AmityVideoUploadService] instance before starting upload operation.
     */
    fun uploadVideo(uri: Uri): AmityVideoUploadService.Builder {
        return AmityVideoUploadService.Builder().fileUri(uri)
    }

    /**
     * Gets the instance of [AmityAudioUploadService.Builder] to upload an audio file.
     *
     * @param uri the audio to be uploaded.
     * @return an instance of [AmityAudioUploadService.Builder] which is used to configure and
     * create the [AmityAudioUploadService] instance before starting upload operation.
     */
    fun uploadAudio(uri: Uri): AmityAudioUploadService.Builder {
        return AmityAudioUploadService.Builder().fileUri(uri)
    }

    /**
     * Gets the instance of [AmityFileUploadService.Builder] to upload a file.
     *
     * @param uri the file to be uploaded.
     * @return an instance of [AmityFileUploadService.Builder] which is used to configure and
     * create the [AmityFileUploadService] instance before starting upload operation.
     */
    fun uploadFile(uri: Uri): AmityFileUploadService.Builder {
        return AmityFileUploadService.Builder().fileUri(uri)
    }
}
