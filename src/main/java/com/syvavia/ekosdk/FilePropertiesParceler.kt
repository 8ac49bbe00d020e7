package com.syvavia.ekosdk

import android.os.Parcel
import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import kotlinx.parcelize.Parceler

/**
 * Stores FileProperties as a JSON string, so changing its fields changes what old parcels decode
 * to.
 */
object FilePropertiesParceler : Parceler<FileProperties?> {

    override fun create(parcel: Parcel): FileProperties? {
        return parcel.readString()?.let {
            return@let EkoGson.get().fromJson(it, FileProperties::class.java)
        }
    }

    override fun FileProperties?.write(parcel: Parcel, flags: Int) {
        // A null value writes a null string, so the reader's string read always lines up.
        parcel.writeString(this?.let { EkoGson.get().toJson(it) })
    }

}
