/*
 * Bundles what one calendar offer shows and does: its title, image, terms text, a label, the
 * rewards it grants and an action model.
 */
package calendar.v3.domain.models

import com.selrinix.rewards.common.models.reward.Reward
import common.models.label.model.LabelModel
import common.models.rewards.domain.offer.OfferActionModel

data class CalendarTimelineOffer(
    val id: String,
    val title: String,
    val imageUrl: String,
    val terms: String,
    val label: LabelModel,
    val rewards: ArrayList<Reward>,
    val action: OfferActionModel
)
