/*
 * Describes the content of one onboarding page and parcels each piece by hand. A page has an image
 * and localized title and description texts, and may also have a button label and a new flag.
 * Images are either a remote URL or a drawable resource, each with an optional placeholder, and
 * convert to an ImageSource for loading. Items write their image through writeParcelable, which
 * records its class so readParcelable can choose Url or Drawable, and then write their texts
 * inline. The CREATORs read everything back in that same order.
 */
package gr.valdelor.sportsbook.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.createImageRequest

sealed class OnboardingItemData(
    open val image: Image
): Parcelable {
    sealed interface Image : Parcelable {
        val placeholder: Int?

        data class Url(
            val url: String,
            override val placeholder: Int?
        ) : Image, Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                // A leading 0/1 marks whether a placeholder follows
                if (placeholder == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(placeholder)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Url> {
                    // Reads the flag first and reads a placeholder int only when the flag is
                    // nonzero: 0 gives null, while 1 followed by 5 gives placeholder 5.
                    override fun createFromParcel(parcel: Parcel) = Url(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                    override fun newArray(size: Int): Array<Url?> = arrayOfNulls(size)
                }
            }
        }

        data class Drawable(
            @param:DrawableRes val resId: Int,
            override val placeholder: Int?
        ) : Image, Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(resId)
                // A leading 0/1 marks whether a placeholder follows
                if (placeholder == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(placeholder)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Drawable> {
                    // Uses the same flag layout as Url, but the image itself is the resource id
                    // int instead of a string.
                    override fun createFromParcel(parcel: Parcel) = Drawable(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                    override fun newArray(size: Int): Array<Drawable?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Only the resource id or the URL feeds the request; the placeholder is not used here.
         */
        fun toImageRequest(): ImageSource {
            return when (this) {
                is Drawable -> ImageSource.Drawable(resId)
                is Url -> url.createImageRequest()
            }
        }
    }

    /**
     * Shared by both item types, which report no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    data class OnboardingItemWithButton(
        override val image: Image,
        val title: Text,
        val description: Text,
        val isNew: Boolean,
        val buttonText: Text,
    ) : OnboardingItemData(image) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(image, flags)
            title.writeToParcel(parcel, flags)
            description.writeToParcel(parcel, flags)
            // Stored as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (isNew) 1 else 0)
            buttonText.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnboardingItemWithButton> {
                override fun createFromParcel(parcel: Parcel): OnboardingItemWithButton {
                    return OnboardingItemWithButton(
                        image = parcel.readParcelable(OnboardingItemWithButton::class.java.classLoader)!!,
                        title = Text.CREATOR.createFromParcel(parcel),
                        description = Text.CREATOR.createFromParcel(parcel),
                        isNew = parcel.readInt() != 0,
                        buttonText = Text.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<OnboardingItemWithButton?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs a string resource id with optional format arguments and parcels them as the id
     * followed by the argument array.
     */
    class Text(
        @param:StringRes val stringResId: Int,
        vararg val formatArgs: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(stringResId)
            // Writes the array length and then the strings, so an empty vararg round-trips as an
            // empty array rather than null.
            dest.writeStringArray(formatArgs)
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            /**
             * The spread operator passes the array that was read back in as the vararg parameter.
             */
            override fun createFromParcel(parcel: Parcel) = Text(
                stringResId = parcel.readInt(),
                formatArgs = *parcel.createStringArray()!!
            )

            override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
        }
    }

    data class OnboardingItem(
        override val image: Image,
        val title: Text,
        val description: Text
    ) : OnboardingItemData(image) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses the same layout as the button variant minus the isNew flag and the button text,
            // so the two CREATORs are not interchangeable.
            parcel.writeParcelable(image, flags)
            title.writeToParcel(parcel, flags)
            description.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnboardingItem> {
                override fun createFromParcel(parcel: Parcel): OnboardingItem {
                    return OnboardingItem(
                        image = parcel.readParcelable(OnboardingItem::class.java.classLoader)!!,
                        title = Text.CREATOR.createFromParcel(parcel),
                        description = Text.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<OnboardingItem?> = arrayOfNulls(size)
            }
        }
    }
}
