/*
 * Holds a message attached to a section: its type, a title, a subtitle and an action.
 */
package ralmeTec.domain.model.all

import common.models.rewards.domain.offer.OfferActionModel
import ralmeTec.domain.model.MyDashboardSectionMessageType

data class MyDashboardSectionMessage(
    val type: MyDashboardSectionMessageType,
    val title: String,
    val subtitle: String,
    val action: OfferActionModel,
)
