package com.syvavia.ekosdk

import android.os.Parcel
import android.os.Parcelable

class EkoCategoryIds : ArrayList<String>, Parcelable {

    /**
     * Kept apart from the list contents: the no-argument constructor leaves the list empty, and
     * the current list contents, not this field, are written to the parcel.
     */
    private val categoryIds: List<String>

    constructor() {
        categoryIds = ArrayList()
    }

    /**
     * Set order becomes list order here.
     */
    constructor(categoryIds: Set<String>) : this(categoryIds.toList())

    /**
     * Copies the ids into the list itself and also keeps the passed list; later changes to the list
     * are what gets parcelled.
     */
    constructor(categoryIds: List<String>) : super(categoryIds) {
        this.categoryIds = categoryIds
    }

    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean = super.contains(element)

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the current contents, so items added or removed after construction are kept
        // that way after unparcelling.
        parcel.writeStringList(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EkoCategoryIds> = object : Parcelable.Creator<EkoCategoryIds> {
            override fun createFromParcel(parcel: Parcel): EkoCategoryIds {
                // Reads back whatever list writeToParcel wrote, in the same order.
                return EkoCategoryIds(parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<EkoCategoryIds?> {
                return arrayOfNulls(size)
            }

        }
    }
}
