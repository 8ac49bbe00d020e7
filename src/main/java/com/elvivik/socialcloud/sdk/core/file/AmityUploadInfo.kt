/*
 * Exposes an upload's progress as read-only values: file path, percentage, bytes written and total
 * length, each read live from the wrapped properties.
 */
package com.elvivik.socialcloud.sdk.core.file

import co.elvivik.rxupload.FileProperties

class AmityUploadInfo(private val fileProperties: FileProperties) {

	val filePath: String
		get() = fileProperties.uri.path

	val progressPercentage: Int
		get() = fileProperties.progress

	val bytesWritten: Long
		get() = fileProperties.bytesWritten

	val contentLength: Long
		get() = fileProperties.contentLength

}
