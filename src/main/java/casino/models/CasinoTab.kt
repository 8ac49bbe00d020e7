/*
 * Describes a casino tab, built either directly or from a CasinoTabDto whose numeric-or-raw tab
 * code is mapped through CasinoTabCode.fromValue. casinoTabType is derived from the code on each
 * access. For parceling, the code is stored by its enum name and restored with valueOf, and the
 * six fields are written and read in one fixed order.
 */
package casino.models

import android.os.Parcel
import android.os.Parcelable

import casino.enums.CasinoTabCode
import casino.enums.CasinoTabType

import common.models.casino.CasinoTabDto

data class CasinoTab constructor(
    val id: Int = -1,
    val title: String = "",
    val code: CasinoTabCode = CasinoTabCode.UNDEFINED,
    val url: String = "",
    val type: Int = -1,
    val oldTabId: Int = -1
) : Parcelable {

    /**
     * Computed from code on every access and never stored, so it is not parcelled.
     */
    val casinoTabType: CasinoTabType
        get() = CasinoTabType.fromTabCode(code)

    constructor(casinoTabDto: CasinoTabDto) : this(
        id = casinoTabDto.tabId,
        title = casinoTabDto.tabName,
        code = CasinoTabCode.fromValue(casinoTabDto.tabCode),
        url = casinoTabDto.url,
        type = casinoTabDto.type,
        oldTabId = casinoTabDto.oldTabId
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(title)
            // The enum name is written rather than a value. The reader's valueOf throws if that
            // name matches no constant.
            writeString(code.name)
            writeString(url)
            writeInt(type)
            writeInt(oldTabId)
        }
    }

    override fun toString() =
        "CasinoTab(id=$id, title=$title, code=$code, url=$url, type=$type, oldTabId=$oldTabId)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CasinoTab> {
            override fun createFromParcel(parcel: Parcel): CasinoTab {
                // Reads must mirror the write order. The !! calls hold because title, code name
                // and url are non-null types when written.
                return CasinoTab(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    code = CasinoTabCode.valueOf(parcel.readString()!!),
                    url = parcel.readString()!!,
                    type = parcel.readInt(),
                    oldTabId = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CasinoTab?> {
                return arrayOfNulls(size)
            }
        }
    }
}
