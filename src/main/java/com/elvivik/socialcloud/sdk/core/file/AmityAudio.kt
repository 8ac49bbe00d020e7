/*
 * Parcelable audio file info: only its FileProperties travel through the parcel, written and read
 * back by FilePropertiesParceler.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcel
import android.os.Parcelable

import co.elvivik.rxupload.FileProperties

import com.syvavia.ekosdk.FilePropertiesParceler

class AmityAudio(private val fileProperties: FileProperties) : AmityFileInfo(fileProperties) {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(FilePropertiesParceler) { fileProperties.write(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AmityAudio> {
        override fun createFromParcel(parcel: Parcel): AmityAudio {
            // The `!!` throws a NullPointerException if the parceler reads back null.
            return AmityAudio(FilePropertiesParceler.create(parcel)!!)
        }

        override fun newArray(size: Int): Array<AmityAudio?> {
            return arrayOfNulls(size)
        }
    }
}
