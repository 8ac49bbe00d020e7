/*
 * Builds the optional footer row shown below a loyalty phase, taking its texts and icon from the
 * phase or the campaign depending on lock state and phase type. A locked phase gets a completed
 * footer, an unlocked main phase gets the campaign's unlock texts, and any other phase gets no
 * footer, so the factory returns null.
 */
package loyalty.domain.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPhaseDto

internal data class LoyaltyPhaseFooter(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val syncStatus: SyncStatus
) : RecyclerItemDiff {
    internal object LoyaltyPhaseFooterFactory {
        fun create(
            phase: LoyaltyPhaseDto,
            campaign: LoyaltyCampaignDto,
            isLocked: Boolean,
            syncStatus: SyncStatus
        ): LoyaltyPhaseFooter? {
            val phaseType = LoyaltyPhaseType.fromId(phase.phaseType)
            val isMainPhase = phaseType.isMain

            val footerItem = when {
                isLocked -> LoyaltyPhaseFooter(
                    title = phase.completedTitle,
                    subtitle = if (isMainPhase) phase.completedSubtitle else "",
                    iconUrl = if (isMainPhase) {
                        campaign.lockedRecurringImageUrl
                    } else {
                        phase.completedIconUrl
                    },
                    syncStatus = syncStatus
                )

                isMainPhase -> LoyaltyPhaseFooter(
                    title = campaign.unlockRecurringTitle,
                    subtitle = campaign.unlockRecurringSubTitle,
                    iconUrl = campaign.lockedRecurringImageUrl,
                    syncStatus = syncStatus
                )

                else -> null
            }

            return footerItem
        }
    }

    /**
     * Any two footers count as the same item, so a list update tells them apart only through
     * content equality.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyPhaseFooter
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyPhaseFooter && equals(obj)
    }
}
