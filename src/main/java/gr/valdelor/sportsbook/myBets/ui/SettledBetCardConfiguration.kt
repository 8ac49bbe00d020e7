/*
 * Holds the display flags for a settled bet card and carries them across Android parcels.
 * Factory.create reads four values from the TerritoryManager's cached configuration, takes four
 * from its caller and fixes the rest as constants. The MyBetsDisplayOptions overrides then hand
 * selected fields out under that interface's names. writeToParcel and CREATOR must write and read
 * the thirteen values in the same order, so a new field has to go at the same position in both.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.os.Parcel
import android.os.Parcelable
import common.helpers.TerritoryManager

data class SettledBetCardConfiguration(
    val shouldShowPlacementDate: Boolean,
    val shouldShowAmounts: Boolean,
    val isExpandable: Boolean,
    val betBuilderTitle: String?,
    val showBetActions: Boolean,
    val showCashoutButton: Boolean,
    val isRebetEnabled: Boolean,
    val isShareBetEnabled: Boolean,
    val isBookCodeEnabled: Boolean,
    val showSuspendedState: Boolean,
    val showTaxButton: Boolean,
    val showSettlementReasoning: Boolean,
    val showBettingTutorials: Boolean
) : Parcelable, MyBetsDisplayOptions {

    /**
     * Each override returns one stored field unchanged, under a name that differs from the field's
     * own. For example, isLoading reports isExpandable, isEmpty reports shouldShowAmounts and
     * hasCashout reports showTaxButton.
     */
    override fun title(): String? = betBuilderTitle

    override fun isLoading(): Boolean = isExpandable

    override fun isEmpty(): Boolean = shouldShowAmounts

    override fun isTutorialShown(): Boolean = shouldShowPlacementDate

    override fun isExpanded(): Boolean = showSettlementReasoning

    override fun isCompact(): Boolean = showSuspendedState

    override fun isDismissed(): Boolean = showBettingTutorials

    override fun hasCashout(): Boolean = showTaxButton

    override fun isEnabled(): Boolean = showCashoutButton

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettledBetCardConfiguration> {
            // Fields are read in exactly the order writeToParcel writes them. Any nonzero int
            // becomes true, and betBuilderTitle may come back as null.
            override fun createFromParcel(parcel: Parcel) =
                SettledBetCardConfiguration(
                    shouldShowPlacementDate = parcel.readInt() != 0,
                    shouldShowAmounts = parcel.readInt() != 0,
                    isExpandable = parcel.readInt() != 0,
                    betBuilderTitle = parcel.readString(),
                    showBetActions = parcel.readInt() != 0,
                    showCashoutButton = parcel.readInt() != 0,
                    isRebetEnabled = parcel.readInt() != 0,
                    isShareBetEnabled = parcel.readInt() != 0,
                    isBookCodeEnabled = parcel.readInt() != 0,
                    showSuspendedState = parcel.readInt() != 0,
                    showTaxButton = parcel.readInt() != 0,
                    showSettlementReasoning = parcel.readInt() != 0,
                    showBettingTutorials = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<SettledBetCardConfiguration?> = arrayOfNulls(size)
        }
    }

    object Factory {
        fun create(
            localConfiguration: TerritoryManager,
            shouldShowAmounts: Boolean,
            isExpandable: Boolean,
            showBetActions: Boolean,
            showBettingTutorials: Boolean
        ): SettledBetCardConfiguration {
            // With no cached configuration, or with a missing section, each safe-call chain yields
            // null and `== true` turns that into false. Placement date, rebet and booking code
            // then stay off, while the title is left null.
            val shouldShowPlacementDate = localConfiguration.cachedConfiguration?.betsConfiguration?.showPlacedAt == true
            val betBuilderTitle = localConfiguration.cachedConfiguration?.betBuilderConfiguration?.name
            val isRebetEnabled = localConfiguration.cachedConfiguration?.rebetConfig?.enabled == true
            val isBookCodeEnabled = localConfiguration.cachedConfiguration?.shareBookingCodeConfig?.enabled == true
            // For settled cards, cashout is always off, and sharing, suspended state, the tax
            // button and settlement reasoning are always on, whatever the caller passes.
            return SettledBetCardConfiguration(
                shouldShowPlacementDate = shouldShowPlacementDate,
                shouldShowAmounts = shouldShowAmounts,
                isExpandable = isExpandable,
                betBuilderTitle = betBuilderTitle,
                showBetActions = showBetActions,
                showCashoutButton = false,
                isRebetEnabled = isRebetEnabled,
                isShareBetEnabled = true,
                isBookCodeEnabled = isBookCodeEnabled,
                showSuspendedState = true,
                showTaxButton = true,
                showSettlementReasoning = true,
                showBettingTutorials = showBettingTutorials
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each boolean is stored as a whole int, 1 or 0. The order of these writes is the layout
        // that createFromParcel relies on.
        dest.writeInt(if (shouldShowPlacementDate) 1 else 0)
        dest.writeInt(if (shouldShowAmounts) 1 else 0)
        dest.writeInt(if (isExpandable) 1 else 0)
        // writeString accepts null, which matches the nullable readString in createFromParcel.
        dest.writeString(betBuilderTitle)
        dest.writeInt(if (showBetActions) 1 else 0)
        dest.writeInt(if (showCashoutButton) 1 else 0)
        dest.writeInt(if (isRebetEnabled) 1 else 0)
        dest.writeInt(if (isShareBetEnabled) 1 else 0)
        dest.writeInt(if (isBookCodeEnabled) 1 else 0)
        dest.writeInt(if (showSuspendedState) 1 else 0)
        dest.writeInt(if (showTaxButton) 1 else 0)
        dest.writeInt(if (showSettlementReasoning) 1 else 0)
        dest.writeInt(if (showBettingTutorials) 1 else 0)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
}
