/*
 * Carries an optional panel type and optional id through an Android Parcel, with a hand-written
 * writer and creator that must agree on field order.
 */
package arch.navigation_actions.utils.panel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PanelData(
    val panel: PanelType?,
    val id: String? = null,
) : Parcelable {

    /**
     * A 0/1 flag is written first because the enum name is only written when panel is non-null;
     * createFromParcel reads the flag, name, then id in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (panel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(panel.name)
        }
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PanelData> {
        override fun createFromParcel(parcel: Parcel): PanelData {
            return PanelData(
                parcel.readInt().let {
                    // Any nonzero flag reads a name, and valueOf throws if it matches no constant.
                    if (it == 0) null else PanelType.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PanelData?> {
            return arrayOfNulls(size)
        }
    }
}
