package gr.valdelor.sportsbook.viewModels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

/**
 * ViewModel representing a betslip group with its state and display information.
 *
 * The state (Default, Selected, Disabled) is derived from the enabled/selected flags.
 */
data class BetSlipGroupViewModel(
    val groupName: String,
    val groupNameSelected: String,
    private val enabled: Boolean,
    private val selected: Boolean,
    val legId: String,
) : Parcelable {

    // Computed properties will be set in init block
    internal val type: Type

    @get:DrawableRes
    val backgroundRes: Int

    @get:DrawableRes
    val iconRes: Int

    @get:AttrRes
    val textColorAttr: Int

    val displayName: String

    init {
        // Selected takes precedence, so a group that is both selected and disabled still shows as
        // SELECTED.
        type = when {
            selected -> Type.SELECTED
            !enabled -> Type.DISABLED
            else -> Type.DEFAULT
        }

        // Each branch must assign all four values, since they are vals set only here; 0 means no
        // drawable.
        when (type) {
            Type.SELECTED -> {
                backgroundRes = R.drawable.bg_rounded_2dp_primary
                iconRes = 0 // No icon for SELECTED
                textColorAttr = R.attr.textAbsoluteWhite
                displayName = groupNameSelected
            }

            Type.DISABLED -> {
                backgroundRes = 0 // No background for DISABLED
                iconRes = R.drawable.ic_betslip_group_invalid
                textColorAttr = R.attr.textDisabled
                displayName = groupName
            }

            Type.DEFAULT -> {
                backgroundRes = 0 // No background for DEFAULT
                iconRes = 0 // No icon for DEFAULT
                textColorAttr = R.attr.textGrayEmphasis
                displayName = groupName
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Enum representing the three possible states of a betslip group.
     */
    internal enum class Type {
        DEFAULT,
        SELECTED,
        DISABLED,
    }

    /**
     * The field order here must match the parcel constructor's read order exactly, or values land
     * in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.groupName)
        dest.writeString(this.groupNameSelected)
        // Booleans are stored as 1 or 0 and read back as any non-zero value meaning true.
        dest.writeInt(if (this.enabled) 1 else 0)
        dest.writeInt(if (this.selected) 1 else 0)
        dest.writeString(legId)
    }

    /**
     * Only the raw flags travel through the parcel; type and the display values are rebuilt by
     * init. A null string in the parcel throws here.
     */
    internal constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
    )

    companion object {
        // Android looks this field up by name through reflection to recreate instances, so it must
        // stay a JvmField named CREATOR.
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BetSlipGroupViewModel> = Creator()
    }

    class Creator : Parcelable.Creator<BetSlipGroupViewModel> {
        override fun createFromParcel(parcel: Parcel): BetSlipGroupViewModel {
            return BetSlipGroupViewModel(parcel)
        }

        override fun newArray(size: Int): Array<BetSlipGroupViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
