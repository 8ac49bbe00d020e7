/*
 * Holds the store package name read from JSON, and reads as an empty string when the field is
 * absent or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PackageConfigDto(
    @SerializedName("playStorePackageName")
    private val _playStore: String? = ""
) {
    val playStore: String
        get() = _playStore ?: ""
}
