/*
 * Wraps FileProperties as an AmityFileInfo that Android can parcel. writeToParcel and Creator both
 * go through FilePropertiesParceler, so writing and reading stay in step.
 */
package com.elvivik.socialcloud.sdk.core

import android.os.Parcel
import android.os.Parcelable

import co.elvivik.rxupload.FileProperties

import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.syvavia.ekosdk.FilePropertiesParceler

/**
 * The class [AmityFile] represents a file.
 */
class AmityFile(
        private val fileProperties: FileProperties
): AmityFileInfo(fileProperties), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(FilePropertiesParceler) { fileProperties.write(parcel, flags) }
    }

    class Creator : Parcelable.Creator<AmityFile> {
        override fun createFromParcel(parcel: Parcel): AmityFile {
            // The !! throws NullPointerException if the parceler returns null.
            return AmityFile(FilePropertiesParceler.create(parcel)!!)
        }

        override fun newArray(size: Int): Array<AmityFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityFile> = Creator()
    }
}
