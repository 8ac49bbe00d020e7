/*
 * Extension functions turn three kinds of reward and offer models into the same
 * ItemAnalytics.AnalyticsModel, which the ItemAnalytics event then copies into its properties.
 * Each takes a section id and a zero-based index, passes the id through joinNonEmptyParts to get
 * the section name, and reports the position one-based. They differ in where the title, label and
 * reward type come from. None of them sets redirectionURL, and only fromOffer can set a reward
 * status.
 */
package ralmeTec.ui.analytics

import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.rewards.common.models.OfferCardModel2
import com.selrinix.ui.rewards.models.formatSubtitle
import com.selrinix.utils.primitives.joinNonEmptyParts
import common.models.rewards.domain.offer.OfferActionModel
import ralmeTec.domain.model.all.MyDashboardRewardsSliderItemModel

 fun MyDashboardRewardsSliderItemModel.fromOffer(
    sectionId: String,
    index: Int
): MyDashboardAnalytics.ItemAnalytics.AnalyticsModel {
    val sectionName = sectionId.joinNonEmptyParts()
    // A missing active reward gives an empty title rather than null, so itemName is still written.
    val title = (activeRewardModel)?.formatSubtitle() ?: ""
    // Index 0 becomes position "1", and index 4 becomes "5".
    val position: String = (index + 1).toString()
    // Only the first Navigate action counts. With none, an empty panel string is passed to
    // PanelType.fromType.
    val onClickActions = onClickActions.filterIsInstance<OfferActionModel.Navigate>().firstOrNull()?.panel ?: ""
    val type = PanelType.fromType(onClickActions)
    // The target panel of the first navigate action decides the label
    var label: String?  = null
    // Only the two free-spin panel types get a label. Any other type leaves it null, so
    // ItemAnalytics omits the itemLabel property.
    when (type) {
        PanelType.ACTIVE_FREE_SPIN_REWARDS -> {
            label="Reliable"
        }
        PanelType.MAR_DETAILS_FREE_SPIN -> {
            label="Standard"
        }
        else -> {
            label = null
        }
    }

    val rewardType = activeRewardModel?.rewardType?.name?.joinNonEmptyParts() ?: ""
    // isNew is checked first, so a reward that is both new and expiring reports "New". A null
    // activeRewardModel, or neither flag set, gives null, and the status property is left out.
    val rewardStatus = if (activeRewardModel?.isNew == true ){
        "New"
    }
    else if (activeRewardModel?.isExpiring==true){
        "Expiring"
    }
    else null

    return MyDashboardAnalytics.ItemAnalytics.AnalyticsModel(sectionName = sectionName, title = title, position = position, label = label, rewardType = rewardType,rewardStatus = rewardStatus, redirectionURL=null)
}


fun dashboard.domain.models.common.OfferCardModel.fromRewardGroup( sectionId: String, index: Int): MyDashboardAnalytics.ItemAnalytics.AnalyticsModel {
    val sectionName = sectionId.joinNonEmptyParts()
    val title = title
    val position: String = (index + 1).toString()
    val label = label.labelModelV2.analyticsValue
    // The reward types are joined with commas: two rewards of types A and B give "A,B". An empty
    // list gives "", which is still written as itemRewardType.
    val rewardType = rewards.joinToString(",") {
        it.type.toString()
    }

    return MyDashboardAnalytics.ItemAnalytics.AnalyticsModel(sectionName = sectionName, title = title, position = position, label = label, rewardType = rewardType,rewardStatus = null, redirectionURL=null)
}

 /**
  * Works the same way as fromRewardGroup, except that the label is read directly from
  * label.analyticsValue.
  */
 fun OfferCardModel2.fromReward( sectionId: String, index: Int): MyDashboardAnalytics.ItemAnalytics.AnalyticsModel {
    val sectionName = sectionId.joinNonEmptyParts()
    val title = title
    val position: String = (index + 1).toString()
    val label = label.analyticsValue
    val rewardType = rewards.joinToString(",") {
        it.type.toString()
    }

    return MyDashboardAnalytics.ItemAnalytics.AnalyticsModel(sectionName = sectionName, title = title, position = position, label = label, rewardType = rewardType,rewardStatus = null, redirectionURL=null)
}
