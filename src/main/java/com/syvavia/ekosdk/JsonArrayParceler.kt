/*
 * Carries a Gson JsonArray through a parcel as its JSON text; a null array is written as a null
 * string and read back as null.
 */
package com.syvavia.ekosdk

import android.os.Parcel
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.parcelize.Parceler

object JsonArrayParceler : Parceler<JsonArray?> {

    override fun create(parcel: Parcel): JsonArray? {
        return parcel.readString()?.let {
            JsonParser().parse(it).asJsonArray
        }
    }

    override fun JsonArray?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
