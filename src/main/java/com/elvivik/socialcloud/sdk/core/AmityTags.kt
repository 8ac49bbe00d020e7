/*
 * An ArrayList of strings that is also Parcelable. Each constructor copies a list, a set, or
 * nothing into it. The private tags property keeps the constructor's list, but parceling writes
 * the ArrayList's current contents, so later adds and removes are included. Creator rebuilds the
 * list from the written string list.
 */
package com.elvivik.socialcloud.sdk.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A list of tags that can be written to a [Parcel].
 */
class AmityTags(
    private val tags: List<String>
): ArrayList<String>(tags), Parcelable {

    constructor(): this(listOf<String>())
    /**
     * A set is copied in its iteration order and cannot bring duplicates.
     */
    constructor(tags: Set<String>): this(tags.toList())

    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the current contents of the list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this)
    }

    class Creator : Parcelable.Creator<AmityTags> {
        override fun createFromParcel(parcel: Parcel): AmityTags {
            return AmityTags(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<AmityTags?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityTags> = Creator()
    }
}
