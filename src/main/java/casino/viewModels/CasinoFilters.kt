/*
 * Holds the provider list, the available sort options and the chosen sort option, and carries them
 * across Android Parcel boundaries. Writing and reading follow one fixed order: for each of the
 * three fields, a 0/1 presence int; for lists, a count and then the items; sort options are stored
 * by enum name. copy and withSortingOption build new instances with every provider's selection
 * cleared.
 */
package casino.viewModels

import android.os.Parcel
import android.os.Parcelable
import casino.enums.CasinoSortingOption
import com.selrinix.casino.model.CasinoProvider

/**
 * Model holding selected filters.
 *
 * @property providers Available game providers.
 * @property sortingOptions Available sort options.
 * @property sortingOption Selected sort option.
 */
class CasinoFilters(
    @JvmField val providers: List<CasinoProvider>?,
    @JvmField val sortingOptions: List<CasinoSortingOption>?,
    @JvmField val sortingOption: CasinoSortingOption?
) : Parcelable {

    /** Creates empty filters. */
    constructor() : this(emptyList(), emptyList(), CasinoSortingOption.UNDEFINED)

    /**
     * Picks the first given option as the selected one; an empty list gives UNDEFINED, and
     * providers stays null.
     */
    constructor(sortingOptions: List<CasinoSortingOption>) : this(
        null, sortingOptions, sortingOptions.firstOrNull() ?: CasinoSortingOption.UNDEFINED
    )

    companion object CREATOR : Parcelable.Creator<CasinoFilters> {
        override fun createFromParcel(parcel: Parcel): CasinoFilters {
            // Fields must be read in exactly the order writeToParcel writes them; a leading 0
            // marks a null field, otherwise a count follows.
            val providers = if (parcel.readInt() == 0) null else ArrayList<CasinoProvider>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(CasinoFilters::class.java.classLoader))
                }
            }
            val sortingOptions =
                if (parcel.readInt() == 0) null else ArrayList<CasinoSortingOption>().apply {
                    repeat(parcel.readInt()) {
                        // valueOf throws if a stored name matches no enum constant.
                        add(CasinoSortingOption.valueOf(parcel.readString()!!))
                    }
                }
            val sortingOption = if (parcel.readInt() == 0) null else CasinoSortingOption.valueOf(
                parcel.readString()!!
            )
            return CasinoFilters(providers, sortingOptions, sortingOption)

        }

        override fun newArray(size: Int): Array<CasinoFilters?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Rebuilds both lists, resetting each provider's isSelected to false, and turns a null
     * selected option into UNDEFINED.
     */
    fun copy(): CasinoFilters {
        return CasinoFilters(
            providers?.map { it.copy(isSelected = false) },
            sortingOptions?.toList(),
            getSortingOptionOrDefault()
        )
    }

    /**
     * Clears provider selection the same way copy does; only the selected option is replaced, with
     * null mapped to UNDEFINED.
     */
    fun withSortingOption(option: CasinoSortingOption?): CasinoFilters {
        return CasinoFilters(
            providers?.map { it.copy(isSelected = false) },
            sortingOptions?.toList(),
            option ?: CasinoSortingOption.UNDEFINED
        )
    }

    fun getSortingOptionOrDefault(): CasinoSortingOption {
        return sortingOption ?: CasinoSortingOption.UNDEFINED
    }

    /**
     * Returns an empty list instead of null, so callers need not handle the absent case.
     */
    fun getProviders(): List<CasinoProvider> = providers ?: emptyList()

    fun getSortingOptions(): List<CasinoSortingOption> = sortingOptions ?: emptyList()


    /**
     * Example: null providers, two options and a set selection write 0; then 1, 2 and two names;
     * then 1 and one name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (providers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(providers.size)
            providers.forEach { parcel.writeParcelable(it, flags) }
        }
        if (sortingOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortingOptions.size)
            sortingOptions.forEach { parcel.writeString(it.name) }
        }
        if (sortingOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(sortingOption.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
