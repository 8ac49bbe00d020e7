/*
 * Fills the LazyRow. It hands LazyListScope.b the number of event groups, together with an
 * EventGroupItem wrapped by composableLambdaInstance that renders the group at a given index.
 */
package com.selrinix.rewards.sportsbook.ui.events

import androidx.compose.foundation.lazy.LazyListScope

import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel

import java.util.ArrayList
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * LazyRow content: adds one item per group of events.
 */
class EventRowBuilder(
    @JvmField val groups: ArrayList<List<SbEventUiModel>>,
    @JvmField val cardWidth: Float,
    @JvmField val cardContent: Function2<*, *, *>,
    @JvmField val state: CampaignViewHolder
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // groups is read once into a local, so the item count and the EventGroupItem are built
        // from the same list object.
        val groups = this.groups
        LazyListScope.b(
            scope,
            groups.size,
            null,
            composableLambdaInstance(-1961030590, true, EventGroupItem(groups, cardWidth, cardContent, state)),
            6
        )
    }
}
