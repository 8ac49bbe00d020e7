/*
 * Models the two onboarding variants the onboarding screen receives: one whose items carry a
 * button label and one whose items do not. Each variant writes itself into a Parcel by hand. It
 * writes the item count, then every item through that item's own writeToParcel, then the image
 * height and width in dp. Each CREATOR reads the same fields back in the same order, so any change
 * to the write sequence must be mirrored in the matching createFromParcel.
 */
package gr.valdelor.sportsbook.onboarding

import android.os.Parcel
import android.os.Parcelable

sealed class Onboarding : Parcelable {

    data class OnboardingWithButton(
        val items: List<OnboardingItemData.OnboardingItemWithButton>,
        val imageHeightInDp: Int,
        val imageWidthInDp: Int,
    ) : Onboarding(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count comes first so the reader knows how many items to rebuild; for two items
            // the layout is 2, item one, item two, height, width.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(imageHeightInDp)
            parcel.writeInt(imageWidthInDp)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnboardingWithButton> {
                override fun createFromParcel(parcel: Parcel): OnboardingWithButton {
                    val size = parcel.readInt()
                    val items = ArrayList<OnboardingItemData.OnboardingItemWithButton>(size)
                    repeat(size) {
                        items.add(OnboardingItemData.OnboardingItemWithButton.CREATOR.createFromParcel(parcel))
                    }
                    // Kotlin evaluates named arguments in the order written here, so height is
                    // read before width, matching the write order.
                    return OnboardingWithButton(
                        items = items,
                        imageHeightInDp = parcel.readInt(),
                        imageWidthInDp = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<OnboardingWithButton?> = arrayOfNulls(size)
            }
        }
    }

    data class OnboardingSimple(
        val items: List<OnboardingItemData.OnboardingItem>,
        val imageHeightInDp: Int,
        val imageWidthInDp: Int,
    ) : Onboarding(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(imageHeightInDp)
            parcel.writeInt(imageWidthInDp)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnboardingSimple> {
                override fun createFromParcel(parcel: Parcel): OnboardingSimple {
                    val size = parcel.readInt()
                    // Items are read with the concrete OnboardingItem CREATOR and no class name,
                    // because writeToParcel wrote them inline rather than through writeParcelable.
                    val items = ArrayList<OnboardingItemData.OnboardingItem>(size)
                    repeat(size) {
                        items.add(OnboardingItemData.OnboardingItem.CREATOR.createFromParcel(parcel))
                    }
                    return OnboardingSimple(
                        items = items,
                        imageHeightInDp = parcel.readInt(),
                        imageWidthInDp = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<OnboardingSimple?> = arrayOfNulls(size)
            }
        }
    }
}
