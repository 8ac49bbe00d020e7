/*
 * Holds the display flags for an open-bet card, builds them from the caller's choices combined
 * with the cached app configuration, and carries them between Android components as a Parcel. The
 * factory fills each missing configuration section with false, or with null for the title, and
 * always sets four flags to true. The Parcel constructor must read the fields in exactly the order
 * that writeToParcel writes them. Each Boolean travels as an Int of 1 or 0, and the title travels
 * as a nullable string in the fourth slot. Each MyBetsDisplayOptions accessor at the end returns
 * one stored field.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.push.api.PushProviderType
import common.helpers.LocalConfiguration

/**
 * There are seventeen fields. Adding, removing or reordering one requires the same change in both
 * the Parcel constructor and writeToParcel, or read-back values land in the wrong properties.
 */
data class OpenBetCardConfiguration(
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
    val showBettingTutorials: Boolean,
    val isFavoriteEnabled: Boolean,
    val areNotificationsEnabled: Boolean,
    val arePitchesEnabled: Boolean,
    val areStreamsEnabled: Boolean
) : MyBetsDisplayOptions, Parcelable {

    /**
     * Factory for creating [OpenBetCardConfiguration] from local configuration.
     *
     * @param localConfiguration The local configuration containing cached app settings
     * @param shouldShowAmounts Whether to show bet amounts
     * @param isExpandable Whether the card can be expanded
     * @param showCashoutButton Whether to show the cashout button
     * @param showBetActions Whether to show bet action buttons
     * @param isFavoriteEnabled Whether favorites are enabled
     * @param isPushEnabled Whether notifications are allowed (also requires a configured push provider)
     * @param isPitchesAllowed Whether pitches should be enabled for this track (considers remote config)
     * @param isStreamsAllowed Whether streams should be enabled for this track (considers remote config)
     * @param showBettingTutorials Whether to show betting tutorials
     */
    object OpenBetCardConfigurationFactory {

        /**
         * Caller-supplied flags pass straight through. The other values come from
         * getCachedConfiguration(), which is called again for each of them. A null cached
         * configuration or a missing section therefore yields false, or null for the title, rather
         * than an exception.
         */
        fun fromLocalConfiguration(
            localConfiguration: LocalConfiguration,
            shouldShowAmounts: Boolean,
            isExpandable: Boolean,
            showCashoutButton: Boolean,
            showBetActions: Boolean,
            isFavoriteEnabled: Boolean = false,
            isPushEnabled: Boolean = false,
            isPitchesAllowed: Boolean = false,
            isStreamsAllowed: Boolean = false,
            showBettingTutorials: Boolean = true
        ): OpenBetCardConfiguration {

            // Extract values from configuration or use defaults
            val shouldShowPlacementDate =
                localConfiguration.getCachedConfiguration()?.betsConfiguration?.showPlacedAt ?: false

            // This is null when there is no cached configuration or no bet builder section, and it
            // stays nullable through the Parcel.
            val betBuilderTitle = localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.name

            val isRebetEnabled = localConfiguration.getCachedConfiguration()?.rebetConfig?.enabled ?: false
            val isBookCodeEnabled =
                localConfiguration.getCachedConfiguration()?.shareBookingCodeConfig?.enabled ?: false

            // Both the caller's permission and a configured provider are required. With
            // isPushEnabled true but no provider entry, the value falls back to NONE and the
            // result is false. With isPushEnabled false, the short-circuit skips reading the
            // configuration entirely.
            val isPushNotificationsEnabled = isPushEnabled &&
                    (localConfiguration.getCachedConfiguration()?.pushNotificationProvider?.provider
                        ?: PushProviderType.NONE) != PushProviderType.NONE

            // Apply pitches and streams configuration - only enabled if both configured and allowed
            val arePitchesEnabled = isPitchesAllowed && (localConfiguration.getCachedConfiguration()
                ?.betsConfiguration?.pitchesEnabled ?: false)
            // The same rule as for pitches applies: isStreamsAllowed true with streamsEnabled
            // false or absent gives false.
            val areStreamsEnabled = isStreamsAllowed && (localConfiguration.getCachedConfiguration()
                ?.betsConfiguration?.streamsEnabled ?: false)

            // isShareBetEnabled, showSuspendedState, showTaxButton and showSettlementReasoning are
            // fixed to true here. As a result, isCompact, hasCashout and isExpanded return true
            // for every instance this factory builds.
            return OpenBetCardConfiguration(
                shouldShowPlacementDate = shouldShowPlacementDate,
                shouldShowAmounts = shouldShowAmounts,
                isExpandable = isExpandable,
                betBuilderTitle = betBuilderTitle,
                showCashoutButton = showCashoutButton,
                showBetActions = showBetActions,
                isRebetEnabled = isRebetEnabled,
                isShareBetEnabled = true,
                isBookCodeEnabled = isBookCodeEnabled,
                showSuspendedState = true,
                showTaxButton = true,
                showSettlementReasoning = true,
                showBettingTutorials = showBettingTutorials,
                isFavoriteEnabled = isFavoriteEnabled,
                areNotificationsEnabled = isPushNotificationsEnabled,
                arePitchesEnabled = arePitchesEnabled,
                areStreamsEnabled = areStreamsEnabled
            )
        }
    }

    /**
     * Any non-zero Int becomes true. The reads must match writeToParcel one for one, because a
     * single misplaced read shifts every later field.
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
        showBettingTutorials = parcel.readInt() != 0,
        isFavoriteEnabled = parcel.readInt() != 0,
        areNotificationsEnabled = parcel.readInt() != 0,
        arePitchesEnabled = parcel.readInt() != 0,
        areStreamsEnabled = parcel.readInt() != 0

    ) {
    }

    /**
     * Writes sixteen Booleans as 1 or 0, with the title as a string in fourth place, in the same
     * order the Parcel constructor reads them back.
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
        dest.writeInt(if (isFavoriteEnabled) 1 else 0)
        dest.writeInt(if (areNotificationsEnabled) 1 else 0)
        dest.writeInt(if (arePitchesEnabled) 1 else 0)
        dest.writeInt(if (areStreamsEnabled) 1 else 0)
    }

    /**
     * Zero means no special objects, such as file descriptors, are in the flattened content.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenBetCardConfiguration> {
            override fun createFromParcel(parcel: Parcel) = OpenBetCardConfiguration(parcel)

            // Returns an array of nulls of the requested size, which the framework fills
            // afterwards.
            override fun newArray(size: Int): Array<OpenBetCardConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each accessor returns a single stored field under a different name. For example, isCompact
     * reads showSuspendedState, isLoading reads isExpandable, and isTutorialShown reads
     * shouldShowPlacementDate.
     */
    override fun isCompact(): Boolean = showSuspendedState

    override fun isEnabled(): Boolean = showCashoutButton

    override fun isExpanded(): Boolean = showSettlementReasoning

    override fun isDismissed(): Boolean = showBettingTutorials

    override fun isLoading(): Boolean = isExpandable

    override fun isEmpty(): Boolean = shouldShowAmounts

    override fun hasCashout(): Boolean = showTaxButton

    /**
     * Returns the nullable bet builder title, which is null whenever the configuration had no bet
     * builder section.
     */
    override fun title(): String? = betBuilderTitle

    override fun isTutorialShown(): Boolean = shouldShowPlacementDate
}
