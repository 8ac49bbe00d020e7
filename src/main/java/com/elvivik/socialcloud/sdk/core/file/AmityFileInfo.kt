/*
 * Base Parcelable wrapper that reads file details from FileProperties. It takes name, MIME type,
 * size, progress and local path directly from those properties. It takes the ID, URL, extension
 * and metadata from the server response body, read in steps: body, then attributes, then the
 * field. If any step is missing, the result is null, or an empty string for the ID.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcelable

import co.elvivik.rxupload.FileProperties

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The wrapper class of a file class
 */
abstract class AmityFileInfo(private val fileProperties: FileProperties) : Parcelable {

    fun getFileId(): String {
        val responseBody = getResponseBody()
        // Returns "" rather than null when the body or fileId is absent.
        return responseBody?.get("fileId")?.asString ?: ""
    }

    fun getFileName(): String {
        return fileProperties.fileName
    }

    fun getMimeType(): String {
        return fileProperties.mimeType
    }

    fun getFileSize(): Int {
        // Narrows the stored size to Int.
        return fileProperties.fileSize.toInt()
    }

    fun getFileExtension(): String? {
        val attributes = getAttributes()
        return attributes?.get("extension")?.asString
    }

    fun getProgressPercentage(): Int {
        return fileProperties.progress
    }

    internal fun getMetaData(): JsonObject? {
        return getAttributes()?.get("metadata") as? JsonObject
    }

    /**
     * Retrieve the file url.
     */
    fun getUrl(): String? {
        return getResponseBody()?.get("fileUrl")?.asString
    }

    /**
     * Retrieve the file path.
     */
    fun getFilePath(): String? =
        if (fileProperties.uri.path.isNullOrEmpty()) null else fileProperties.uri.path

    internal fun getAttributes(): JsonObject? {
        return getResponseBody()?.get("attributes") as? JsonObject
    }

    /**
     * An array response yields its first element if that element is an object, an object response
     * yields itself, and anything else yields null.
     */
    internal fun getResponseBody(): JsonObject? {
        return if (fileProperties.responseBody.isJsonArray) {
            (fileProperties.responseBody as? JsonArray)?.firstOrNull() as? JsonObject
        } else {
            if (fileProperties.responseBody.isJsonObject) {
                fileProperties.responseBody as? JsonObject
            } else null
        }
    }

}
