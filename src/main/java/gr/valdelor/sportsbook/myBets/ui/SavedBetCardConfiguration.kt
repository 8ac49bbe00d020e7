/*
 * Carries the display flags for a saved-bet card and writes and reads them through an Android
 * Parcel. The fields are the first thirteen of the open-bet configuration, without favorites,
 * notifications, pitches or streams. The Parcel constructor must read fields in the same order
 * writeToParcel writes them, with Booleans as Int 1 or 0 and the title as a nullable string in
 * fourth place. Its MyBetsDisplayOptions accessors map to the same fields as those in
 * OpenBetCardConfiguration.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.os.Parcel
import android.os.Parcelable

data class SavedBetCardConfiguration(
    val shouldShowPlacementDate: Boolean,
    val shouldShowAmounts: Boolean,
    val isExpandable: Boolean,
    val betBuilderTitle: String?,
    val showCashoutButton: Boolean,
    val showBetActions: Boolean,
    val isRebetEnabled: Boolean,
    val isShareBetEnabled: Boolean,
    val isBookCodeEnabled: Boolean,
    val showSuspendedState: Boolean,
    val showTaxButton: Boolean,
    val showSettlementReasoning: Boolean,
    val showBettingTutorials: Boolean
) : MyBetsDisplayOptions {

    /**
     * Non-zero Ints become true. Reading out of order would shift every later value, and the title
     * must remain the fourth read.
     */
    internal constructor(parcel: Parcel) : this(
        shouldShowPlacementDate = parcel.readInt() != 0,
        shouldShowAmounts = parcel.readInt() != 0,
        isExpandable = parcel.readInt() != 0,
        betBuilderTitle = parcel.readString(),
        showCashoutButton = parcel.readInt() != 0,
        showBetActions = parcel.readInt() != 0,
        isRebetEnabled = parcel.readInt() != 0,
        isShareBetEnabled = parcel.readInt() != 0,
        isBookCodeEnabled = parcel.readInt() != 0,
        showSuspendedState = parcel.readInt() != 0,
        showTaxButton = parcel.readInt() != 0,
        showSettlementReasoning = parcel.readInt() != 0,
        showBettingTutorials = parcel.readInt() != 0
    ) {
    }

    /**
     * Writes twelve Booleans as 1 or 0 plus the nullable title in fourth place, matching the
     * Parcel constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (shouldShowPlacementDate) 1 else 0)
        dest.writeInt(if (shouldShowAmounts) 1 else 0)
        dest.writeInt(if (isExpandable) 1 else 0)
        dest.writeString(betBuilderTitle)
        dest.writeInt(if (showCashoutButton) 1 else 0)
        dest.writeInt(if (showBetActions) 1 else 0)
        dest.writeInt(if (isRebetEnabled) 1 else 0)
        dest.writeInt(if (isShareBetEnabled) 1 else 0)
        dest.writeInt(if (isBookCodeEnabled) 1 else 0)
        dest.writeInt(if (showSuspendedState) 1 else 0)
        dest.writeInt(if (showTaxButton) 1 else 0)
        dest.writeInt(if (showSettlementReasoning) 1 else 0)
        dest.writeInt(if (showBettingTutorials) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * A static CREATOR field that the Android Parcelable mechanism uses to rebuild instances
         * and arrays. newArray returns an array of nulls to be filled in.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedBetCardConfiguration> {
            override fun createFromParcel(parcel: Parcel) = SavedBetCardConfiguration(parcel)

            override fun newArray(size: Int): Array<SavedBetCardConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each accessor returns one stored field under another name. For example, isCompact gives
     * showSuspendedState, and hasCashout gives showTaxButton.
     */
    override fun isCompact(): Boolean = showSuspendedState

    override fun isTutorialShown(): Boolean = shouldShowPlacementDate
    override fun isEnabled(): Boolean = showCashoutButton

    override fun isExpanded(): Boolean = showSettlementReasoning

    override fun isDismissed(): Boolean = showBettingTutorials

    override fun isLoading(): Boolean = isExpandable

    override fun isEmpty(): Boolean = shouldShowAmounts

    override fun hasCashout(): Boolean = showTaxButton

    override fun title(): String? = betBuilderTitle

}
