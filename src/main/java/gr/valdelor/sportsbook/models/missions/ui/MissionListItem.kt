/*
 * Defines the rows of a missions list as a sealed hierarchy: available and upcoming mission
 * headers, mission cards, a footer and an empty state. Each subtype passes its fixed
 * MissionListItemViewType to the base constructor, so a row's kind can be read without type
 * checks.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.DimenRes
import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.OfferCardModel
import common.models.offer_card.SmallOfferCardModel
import java.util.Date

/**
 * Only the two mission rows override id. Headers, footer and empty rows keep 0, so id tells
 * mission rows apart but not other rows.
 */
sealed class MissionListItem(val viewType: MissionListItemViewType, open val id: Int = 0) {

    data class AvailableMissionsHeaderModel(
        val title: String = "",
        val paddingTop: Int = R.dimen.generic_padding_xxxxlarge,
    ) : MissionListItem(MissionListItemViewType.AVAILABLE_MISSIONS_HEADER)

    data class AvailableMissionModel(
        override val id: Int = 0,
        val offerCardModel: OfferCardModel = OfferCardModel(),
    ) : MissionListItem(MissionListItemViewType.AVAILABLE_MISSION, id)

    data class UpcomingMissionsHeaderModel(
        val title: String = "",
        val subtitle: String = "",
        @DimenRes val bgRadiusBottom: Int = R.dimen.no_radius,
        @DimenRes val marginTop: Int = R.dimen.no_radius,
        @DimenRes val paddingTop: Int = R.dimen.no_radius,
        @DimenRes val paddingBottom: Int = R.dimen.no_radius,
    ) : MissionListItem(MissionListItemViewType.UPCOMING_MISSIONS_HEADER)

    data class UpcomingMissionModel(
        override val id: Int = 0,
        val offerCardModel: SmallOfferCardModel = SmallOfferCardModel(),
        val startsInMs: Long = 0L,
        val startDate: Date = Date(),
        @DimenRes val bgRadiusBottom: Int = R.dimen.no_radius,
        @DimenRes val paddingBottom: Int = R.dimen.no_radius,
        val lastOfKind: Boolean = false,
    ) : MissionListItem(MissionListItemViewType.UPCOMING_MISSION, id)

    /**
     * A data object gives one shared instance with equality by identity and a readable toString.
     */
    data object FooterModel : MissionListItem(MissionListItemViewType.FOOTER)

    data object EmptyMissionsModel : MissionListItem(MissionListItemViewType.EMPTY_MISSIONS)
}
