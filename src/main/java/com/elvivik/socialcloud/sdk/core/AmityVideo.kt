package com.elvivik.socialcloud.sdk.core

import android.os.Parcel
import android.os.Parcelable

import co.elvivik.rxupload.FileProperties

import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.syvavia.ekosdk.FilePropertiesParceler

/**
 * The class [AmityVideo] represents a video file.
 *
 * See also:
 *  * [AmityVideo.Quality]
 *
 */
class AmityVideo(
        private val fileProperties: FileProperties
): AmityFileInfo(fileProperties), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only file properties are parcelled; the video is rebuilt from them alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(FilePropertiesParceler) { fileProperties.write(parcel, flags) }
    }

    class Creator : Parcelable.Creator<AmityVideo> {
        override fun createFromParcel(parcel: Parcel): AmityVideo {
            // Mirrors writeToParcel; the two must stay in step.
            return AmityVideo(FilePropertiesParceler.create(parcel)!!)
        }

        override fun newArray(size: Int): Array<AmityVideo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * [Quality] specify quality of video.
     *
     * See also:
     *   * [ORIGINAL]
     *   * [HIGH]
     *   * [MEDIUM]
     *   * [LOW]
     */
    enum class Quality(val apiString: String) {
        /**
         * Represents the original video.
         */
        ORIGINAL("original"),
        /**
         * Represents a high quality video.
         */
        HIGH("high"),
        /**
         * Represents a medium quality video.
         */
        MEDIUM("medium"),
        /**
         * Represents a low quality video.
         */
        LOW("low");

        companion object{
            /**
             * Matches the exact lowercase api string; null, unknown or differently cased values
             * fall back to ORIGINAL instead of failing. For example "HIGH" gives ORIGINAL, while
             * "high" gives HIGH.
             */
            fun fromApiKey(apiKey: String?): Quality {
                values().forEach {
                    if(apiKey == it.apiString) {
                        return it
                    }
                }
                // Fallback for any unmatched key, so callers never get null.
                return ORIGINAL
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityVideo> = Creator()
    }
}
