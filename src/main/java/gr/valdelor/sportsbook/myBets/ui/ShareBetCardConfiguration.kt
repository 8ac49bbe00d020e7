/*
 * Holds the display flags for a bet card in a share flow, plus four share-specific switches, and
 * carries them across Android parcels. Factory.create takes the amount, hide-amounts and social
 * hub choices and a share configuration from its caller. It reads the placement date and title
 * from the TerritoryManager cache and switches off every bet-action, tax and settlement flag. The
 * MyBetsDisplayOptions mapping matches the settled card's, so isEnabled reports showCashoutButton.
 * writeToParcel and CREATOR share one order of seventeen values, in which showCashoutButton comes
 * before showBetActions, unlike the settled card's order.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.sportsbook.network.model.ShareBetConfiguration
import common.helpers.TerritoryManager

/**
 * Defaults for the nine display flags after the title match the constants Factory.create passes.
 * The four share switches default to hide-amounts, screenshot and URL sharing on and social hub
 * off, whereas the factory derives them from its arguments.
 */
data class ShareBetCardConfiguration(
    val shouldShowPlacementDate: Boolean,
    val shouldShowAmounts: Boolean,
    val isExpandable: Boolean,
    val betBuilderTitle: String?,
    val showCashoutButton: Boolean = true,
    val showBetActions: Boolean = false,
    val isRebetEnabled: Boolean = false,
    val isShareBetEnabled: Boolean = false,
    val isBookCodeEnabled: Boolean = false,
    val showSuspendedState: Boolean = false,
    val showTaxButton: Boolean = false,
    val showSettlementReasoning: Boolean = false,
    val showBettingTutorials: Boolean = false,
    val isHideAmountsEnabled: Boolean = true,
    val isScreenshotEnabled: Boolean = true,
    val isShareUrlEnabled: Boolean = true,
    val isSocialHubEnabled: Boolean = false
) : Parcelable, MyBetsDisplayOptions {

    /**
     * Each override returns a field under another name. For example, hasCashout reports
     * showTaxButton, which the factory always sets to false, and isExpanded reports
     * showSettlementReasoning.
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
        val CREATOR = object : Parcelable.Creator<ShareBetCardConfiguration> {
            // Reads the seventeen values in writeToParcel's order, with showCashoutButton directly
            // after the title and the four share switches last. Any nonzero int reads as true.
            override fun createFromParcel(parcel: Parcel) =
                ShareBetCardConfiguration(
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
                    showBettingTutorials = parcel.readInt() != 0,
                    isHideAmountsEnabled = parcel.readInt() != 0,
                    isScreenshotEnabled = parcel.readInt() != 0,
                    isShareUrlEnabled = parcel.readInt() != 0,
                    isSocialHubEnabled = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ShareBetCardConfiguration?> = arrayOfNulls(size)
        }
    }

    object Factory {
        fun create(
            localConfiguration: TerritoryManager,
            shouldShowAmounts: Boolean,
            isHideAmountsEnabled: Boolean,
            shareBetConfiguration: ShareBetConfiguration?,
            shareUrlWhiteListed: Boolean,
            isSocialHubEnabled: Boolean
        ): ShareBetCardConfiguration {
            // A null cache or a missing section gives false for the placement date and null for
            // the title.
            val shouldShowPlacementDate = localConfiguration.cachedConfiguration?.betsConfiguration?.showPlacedAt == true
            val betBuilderTitle = localConfiguration.cachedConfiguration?.betBuilderConfiguration?.name
            // A null shareBetConfiguration, or a null screenshotEnabled, turns screenshot sharing
            // off.
            val imageScreenshot = shareBetConfiguration?.screenshotEnabled == true
            // URL sharing needs both the configuration flag and shareUrlWhiteListed. For example,
            // shareUrlEnabled true with shareUrlWhiteListed false gives false, as does
            // shareUrlWhiteListed true with shareUrlEnabled false or null.
            val urlSharing = shareBetConfiguration?.shareUrlEnabled == true && shareUrlWhiteListed
            // isExpandable has no constructor default and is fixed to false here. Cashout is the
            // only display flag the factory forces on.
            return ShareBetCardConfiguration(
                shouldShowPlacementDate = shouldShowPlacementDate,
                shouldShowAmounts = shouldShowAmounts,
                isExpandable = false,
                betBuilderTitle = betBuilderTitle,
                showCashoutButton = true,
                showBetActions = false,
                isRebetEnabled = false,
                isShareBetEnabled = false,
                isBookCodeEnabled = false,
                showSuspendedState = false,
                showTaxButton = false,
                showSettlementReasoning = false,
                showBettingTutorials = false,
                isHideAmountsEnabled = isHideAmountsEnabled,
                isScreenshotEnabled = imageScreenshot,
                isShareUrlEnabled = urlSharing,
                isSocialHubEnabled = isSocialHubEnabled
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same layout as createFromParcel: booleans are written as 1 or 0 ints and the title as a
        // nullable string in fourth place. The share switches come last, so new fields must keep
        // both sides in step.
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
        dest.writeInt(if (isHideAmountsEnabled) 1 else 0)
        dest.writeInt(if (isScreenshotEnabled) 1 else 0)
        dest.writeInt(if (isShareUrlEnabled) 1 else 0)
        dest.writeInt(if (isSocialHubEnabled) 1 else 0)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
}
