/*
 * Wraps the properties of an uploaded image and adds size-specific URLs, plus dimensions and a
 * full-image flag read from metadata. Parcelable support writes and reads the properties through
 * FilePropertiesParceler.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcel
import android.os.Parcelable
import co.elvivik.rxupload.FileProperties
import com.syvavia.ekosdk.FilePropertiesParceler

class AmityImage(private val fileProperties: FileProperties) : AmityFileInfo(fileProperties) {

	companion object CREATOR : Parcelable.Creator<AmityImage> {
		override fun createFromParcel(parcel: Parcel): AmityImage {
			return AmityImage(FilePropertiesParceler.create(parcel)!!)
		}

		override fun newArray(size: Int): Array<AmityImage?> {
			return arrayOfNulls(size)
		}
	}

	enum class Size {
		SMALL,
		MEDIUM,
		LARGE,
		FULL
		;

		/**
		 * This lower-cased name is sent as the size query value; for example, MEDIUM gives
		 * "medium".
		 */
		val apiString: String
			get() { return name.lowercase() }
	}

	/**
	 * Appends the size to the response's fileUrl; for example, a fileUrl of u with Size.SMALL
	 * yields "u?size=small".
	 */
	fun getUrl(size: Size) = String.format("%s?size=%s", getResponseBody()?.get("fileUrl")?.asString, size.apiString)

	val height: Int?
		get() {
			return getMetaData()?.get("height")?.asInt
		}

	val width: Int?
		get() {
			return getMetaData()?.get("width")?.asInt
		}

	val isFullImage: Boolean?
		get() {
			return getMetaData()?.get("isFull")?.asBoolean
		}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(FilePropertiesParceler) { fileProperties.write(dest, flags) }
	}

}
