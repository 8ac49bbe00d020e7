/*
 * Defines a closed set of Android Parcelable variants that carry analytics context for a casino
 * game, one variant per kind of origin, with no fields, a string, a position, a category, filters
 * or optional lobby data. Each variant's writeToParcel writes its fields in a fixed order, and its
 * CREATOR reads them back in exactly that order, so the two must change together. A nullable
 * PersonalizedLobbyData is written as an int flag (0 absent, 1 present) followed by the object's
 * own fields. The singleton variants write one placeholder int, which their creators read and
 * discard before returning the shared instance.
 */
package casino.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.filters.Filter

import common.helpers.analytics.casinoSlots.PersonalizedLobbyData

/**
 * Parcelable analytics metadata for casino game info.
 */
sealed class CasinoGameInfoAnalyticsMetadataParcel : Parcelable {
    /**
     * Explicit no-argument constructor that every variant calls through its superclass call, and
     * the only way to build the base type.
     */
    constructor()

    data class AllGames(
        val callerLocation: String,
        val personalizedLobbyData: PersonalizedLobbyData? = null,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        // Layout is callerLocation, then the presence flag, then the lobby data fields only when
        // the flag is 1; the early return on null means nothing follows a 0 flag.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(callerLocation)
            // Because personalizedLobbyData is a val, the null check smart-casts it, so the later
            // call needs no !! operator.
            if (personalizedLobbyData == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            // Writes the nested fields inline with no class name in front, unlike writeParcelable,
            // which is why the reader calls the PersonalizedLobbyData creator directly instead of
            // readParcelable.
            personalizedLobbyData.writeToParcel(dest, flags)
        }

        // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
        // up to rebuild a Parcelable.
        companion object CREATOR : Parcelable.Creator<AllGames> {
            /**
             * readString()!! throws if a null string was read; writeToParcel always writes the
             * non-null callerLocation, so a matching parcel never hits that.
             */
            override fun createFromParcel(parcel: Parcel): AllGames = AllGames(
                callerLocation = parcel.readString()!!,
                personalizedLobbyData = when (parcel.readInt()) {
                    // Only 0 means absent; any other value, not just 1, makes the creator read
                    // lobby data from the following bytes.
                    0 -> null
                    else -> parcelableCreator<PersonalizedLobbyData>().createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<AllGames?> = arrayOfNulls(size)
        }
    }

    data object BetanoJackpotsExitIntent : CasinoGameInfoAnalyticsMetadataParcel() {
        @JvmField
        val CREATOR: Parcelable.Creator<BetanoJackpotsExitIntent> = object : Parcelable.Creator<BetanoJackpotsExitIntent> {
            override fun createFromParcel(parcel: Parcel): BetanoJackpotsExitIntent = BetanoJackpotsExitIntent.apply {
                // Consumes the placeholder int so the parcel position moves past exactly what
                // writeToParcel wrote, then returns the singleton, keeping identity across a round
                // trip.
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<BetanoJackpotsExitIntent?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder value with no meaning of its own; it exists only so the creator has one
            // int to read back.
            dest.writeInt(1)
        }
    }

    /**
     * Same wire format and singleton handling as the jackpot exit-intent object: one placeholder
     * int written, read and discarded.
     */
    data object BetanoJackpotsOptedOut : CasinoGameInfoAnalyticsMetadataParcel() {
        @JvmField
        val CREATOR: Parcelable.Creator<BetanoJackpotsOptedOut> = object : Parcelable.Creator<BetanoJackpotsOptedOut> {
            override fun createFromParcel(parcel: Parcel): BetanoJackpotsOptedOut = BetanoJackpotsOptedOut.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<BetanoJackpotsOptedOut?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * categoryPosition defaults to -1 and is written as-is, so a reader gets -1 back when no
     * position was given.
     */
    data class Category(
        val category: CasinoCategory,
        val callerLocation: String,
        val categoryPosition: Int = -1,
        val personalizedLobbyData: PersonalizedLobbyData? = null,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable puts the class name before the category's fields, which lets
            // readParcelable pick the matching creator on the way back.
            dest.writeParcelable(category, flags)
            dest.writeString(callerLocation)
            dest.writeInt(categoryPosition)
            if (personalizedLobbyData == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            personalizedLobbyData.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            /**
             * Reads in write order: category, callerLocation, categoryPosition, presence flag,
             * optional lobby data. The class loader from this class is handed to readParcelable to
             * resolve the category's class, and a null category fails at !!.
             */
            override fun createFromParcel(parcel: Parcel): Category = Category(
                category = parcel.readParcelable(Category::class.java.classLoader)!!,
                callerLocation = parcel.readString()!!,
                categoryPosition = parcel.readInt(),
                personalizedLobbyData = when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<PersonalizedLobbyData>().createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    /**
     * Same category-then-position layout as Category but with no caller location or lobby data,
     * and the position has no default.
     */
    data class CategoryInsideGamesForYou(
        val category: CasinoCategory,
        val categoryPosition: Int,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(category, flags)
            dest.writeInt(categoryPosition)
        }

        companion object CREATOR : Parcelable.Creator<CategoryInsideGamesForYou> {
            override fun createFromParcel(parcel: Parcel): CategoryInsideGamesForYou = CategoryInsideGamesForYou(
                category = parcel.readParcelable(CategoryInsideGamesForYou::class.java.classLoader)!!,
                categoryPosition = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<CategoryInsideGamesForYou?> = arrayOfNulls(size)
        }
    }

    data class FilteredGames(
        val appliedFilters: List<Filter>,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a count prefix and then each filter with its class name. For two filters the
            // parcel holds 2, then two class-name-plus-fields records; an empty list writes only
            // 0.
            dest.writeInt(appliedFilters.size)
            appliedFilters.forEach { dest.writeParcelable(it, flags) }
        }

        companion object CREATOR : Parcelable.Creator<FilteredGames> {
            /**
             * readParcelable returns a nullable Filter, so map yields List<Filter?>; the cast to
             * List<Filter> is unchecked and needs this suppression.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): FilteredGames = FilteredGames(
                appliedFilters = (0 until parcel.readInt()).map {
                    // The count is read once to build the range, then this read runs that many
                    // times in order; a count of 0 yields an empty list.
                    parcel.readParcelable<Filter>(FilteredGames::class.java.classLoader)
                } as List<Filter>,
            )

            override fun newArray(size: Int): Array<FilteredGames?> = arrayOfNulls(size)
        }
    }

    /**
     * A single non-null string; its layout is identical to Search, and only the class name and
     * creator tell them apart.
     */
    data class Leagues(
        val searchOrigin: String,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(searchOrigin)
        }

        companion object CREATOR : Parcelable.Creator<Leagues> {
            override fun createFromParcel(parcel: Parcel): Leagues = Leagues(parcel.readString()!!)

            override fun newArray(size: Int): Array<Leagues?> = arrayOfNulls(size)
        }
    }

    /**
     * Same wire layout as AllGames: callerLocation, presence flag, optional lobby data.
     */
    data class LocalCategory(
        val callerLocation: String,
        val personalizedLobbyData: PersonalizedLobbyData? = null,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(callerLocation)
            if (personalizedLobbyData == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            personalizedLobbyData.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<LocalCategory> {
            override fun createFromParcel(parcel: Parcel): LocalCategory = LocalCategory(
                callerLocation = parcel.readString()!!,
                personalizedLobbyData = when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<PersonalizedLobbyData>().createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<LocalCategory?> = arrayOfNulls(size)
        }
    }

    /**
     * Same placeholder-int format as the other data objects; its creator returns the shared NoData
     * instance.
     */
    data object NoData : CasinoGameInfoAnalyticsMetadataParcel() {
        @JvmField
        val CREATOR: Parcelable.Creator<NoData> = object : Parcelable.Creator<NoData> {
            override fun createFromParcel(parcel: Parcel): NoData = NoData.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<NoData?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * Expression body works because writeInt returns Unit, which matches the overridden
         * signature.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    data class Search(
        val searchOrigin: String,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(searchOrigin)
        }

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search = Search(parcel.readString()!!)

            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the other variants, personalizedLobbyData has no default here, so callers must pass
     * it even when it is null.
     */
    data class SingleVideoThemed(
        val callerLocation: String,
        val position: Int,
        val slug: String,
        val personalizedLobbyData: PersonalizedLobbyData?,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        /**
         * Order is callerLocation, position, slug, then the presence flag and optional lobby data;
         * the creator below reads in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(callerLocation)
            dest.writeInt(position)
            dest.writeString(slug)
            if (personalizedLobbyData == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            personalizedLobbyData.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<SingleVideoThemed> {
            override fun createFromParcel(parcel: Parcel): SingleVideoThemed = SingleVideoThemed(
                callerLocation = parcel.readString()!!,
                position = parcel.readInt(),
                slug = parcel.readString()!!,
                personalizedLobbyData = when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<PersonalizedLobbyData>().createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<SingleVideoThemed?> = arrayOfNulls(size)
        }
    }

    data class TopWinners(
        val callerLocation: String,
        val categoryPosition: Int,
        val personalizedLobbyData: PersonalizedLobbyData? = null,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        /**
         * Layout is callerLocation, categoryPosition, presence flag, optional lobby data, so it
         * differs from LocalCategory only by the position int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(callerLocation)
            dest.writeInt(categoryPosition)
            if (personalizedLobbyData == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            personalizedLobbyData.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<TopWinners> {
            override fun createFromParcel(parcel: Parcel): TopWinners = TopWinners(
                callerLocation = parcel.readString()!!,
                categoryPosition = parcel.readInt(),
                personalizedLobbyData = when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<PersonalizedLobbyData>().createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<TopWinners?> = arrayOfNulls(size)
        }
    }

    /**
     * @property isInGamesForYouSection whether the item is shown in the games-for-you section.
     */
    data class TopWins(
        val isInGamesForYouSection: Boolean,
    ) : CasinoGameInfoAnalyticsMetadataParcel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is stored as an int because this code writes no booleans directly: true
            // becomes 1 and false becomes 0.
            dest.writeInt(if (isInGamesForYouSection) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<TopWins> {
            /**
             * Any nonzero int decodes as true, so only a written 0 gives false.
             */
            override fun createFromParcel(parcel: Parcel): TopWins = TopWins(isInGamesForYouSection = parcel.readInt() != 0)

            override fun newArray(size: Int): Array<TopWins?> = arrayOfNulls(size)
        }
    }
}
