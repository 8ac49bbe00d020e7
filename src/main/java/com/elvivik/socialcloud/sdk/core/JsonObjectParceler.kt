package com.elvivik.socialcloud.sdk.core

import android.os.Parcel

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import kotlinx.parcelize.Parceler

object JsonObjectParceler: Parceler<JsonObject?> {
    override fun create(parcel: Parcel): JsonObject? {
        // A written null reads back as null; any non-null string must parse to a JSON object or
        // this throws.
        return parcel.readString()?.let { JsonParser().parse(it).asJsonObject }
    }

    override fun JsonObject?.write(parcel: Parcel, flags: Int) {
        // Always write an entry so that create() reads back in step, null included
        parcel.writeString(this?.toString())
    }

}
