/*
 * Models one game provider as Gson reads it and as it is passed in a Bundle through Parcelize;
 * each public getter turns a null field into a fixed fallback.
 */
package com.selrinix.casino.network.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CasinoProviderDto(
    @SerializedName("id")
    private val _id: Int? = -1,
    @SerializedName("n")
    private val _name: String? = "",
    @SerializedName("nog")
    private val _numberOfGames: Int? = -1,
    @SerializedName("ia")
    private val _isActive: Boolean? = true,
    @SerializedName("img")
    private val _image: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("logo")
    private val _logo: String? = ""
) : Parcelable {
    /**
     * Missing numbers come back as -1 here and in numberOfGames, so a check for a positive value
     * separates real data from absent data.
     */
    val id: Int
        get() = _id ?: -1
    val name: String
        get() = _name.orEmpty()
    val numberOfGames: Int
        get() = _numberOfGames ?: -1
    /**
     * A provider with no "ia" flag, or a null one, counts as active.
     */
    val isActive: Boolean
        get() = _isActive ?: true
    val image: String
        get() = _image.orEmpty()
    val slug: String
        get() = _slug.orEmpty()
    val logo: String
        get() = _logo.orEmpty()
}
