/*
 * Holds a game category's id and order from JSON keys "i" and "o", reporting -1 for either when
 * absent. As a Parcelable, writeToParcel writes a presence flag and then the value for each field,
 * and CREATOR reads them back in the same order.
 */
package casino.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.helpers.AppUtils
import common.models.BaseModelDto

@androidx.annotation.Keep
data class GameCategory(@SerializedName("i")
                        private val _id: Int? = -1,
                        @SerializedName("o")
                        private val _order: Int? = -1) : BaseModelDto(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameCategory> = object : Parcelable.Creator<GameCategory> {
            override fun createFromParcel(parcel: Parcel): GameCategory {
                // The flag int comes first, and the value is read only when the flag is non-zero;
                // keep id before order as in writeToParcel, or the two values swap.
                return GameCategory(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GameCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** Return -once defined- value, otherwise default. */
    val id
        get() = _id ?: -1

    /** Return -once defined- value, otherwise default. */
    val order
        get() = _order ?: -1


    override fun initModelMap() {
        if (mModelMap == null) {
            mModelMap = HashMap<String, Any>()
        }
        try {
            // Fills the map from this object's fields, then walks its values so that nested
            // BaseModelDto entries, direct or inside an ArrayList, build their own maps.
            mModelMap = AppUtils.toHashMap(this)
            for (value in mModelMap!!.values) {
                if (null != value && value is BaseModelDto) {
                    value.initModelMap()
                } else if (value is ArrayList<*>) {
                    for (obj in value) {
                        if (obj is BaseModelDto) {
                            obj.initModelMap()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and not rethrown, so callers get no error.
            AppUtils.logException(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A null field writes only the 0 flag; for example, id 5 writes 1 and then 5.
            if (_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(_id)
            }
            if (_order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(_order)
            }
        }
    }

}
