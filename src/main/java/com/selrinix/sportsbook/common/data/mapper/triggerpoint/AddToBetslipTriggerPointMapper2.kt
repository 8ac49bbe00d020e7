/*
 * Builds AddToBetslipTriggerPoint values from an origin and a parent origin and turns them into
 * network DTOs. Every builder goes through create, which leaves subOrigin null. withChildOrigin is
 * the only member here that sets a sub-origin. The two live-event presets are built once, when the
 * object first initializes.
 */
package com.selrinix.sportsbook.common.data.mapper.triggerpoint

import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.model.triggerpoint.TriggerPoint
import com.selrinix.sportsbook.network.model.AddToBetslipTriggerPointDto

object AddToBetslipTriggerPointMapper {
    val liveEventDetailsTriggerPoint = create(
        origin = AddToBetslipTriggerOrigin.Markets,
        parentOrigin = AddToBetslipTriggerParentOrigin.LiveEventDetailsPage
    )
    val liveEventOverviewTriggerPoint = create(
        origin = AddToBetslipTriggerOrigin.Markets,
        parentOrigin = AddToBetslipTriggerParentOrigin.LiveEventOverviewPage
    )
    fun create(
        origin: AddToBetslipTriggerOrigin,
        parentOrigin: AddToBetslipTriggerParentOrigin
    ) = AddToBetslipTriggerPoint(
        origin = origin,
        parentOrigin = parentOrigin,
        subOrigin = null
    )

    /**
     * The DTO sends the sub-origin key under the name subOrigin, and it is null whenever no
     * sub-origin was attached.
     */
    fun AddToBetslipTriggerPoint.toDto() = AddToBetslipTriggerPointDto(
        origin = origin.key,
        parentOrigin = parentOrigin.key,
        subOrigin = subOrigin?.key
    )

    /**
     * This and from are mirror-image shortcuts over create, so the call can start from either the
     * origin or the parent origin.
     */
    fun AddToBetslipTriggerOrigin.toTriggerPoint(
        parentOrigin: AddToBetslipTriggerParentOrigin
    ) = create(
        origin = this,
        parentOrigin = parentOrigin
    )

    fun AddToBetslipTriggerParentOrigin.from(
        origin: AddToBetslipTriggerOrigin
    ) = create(
        origin = origin,
        parentOrigin = this
    )

    fun AddToBetslipTriggerPoint.withChildOrigin(
        subOrigin: TriggerPoint?
    ): AddToBetslipTriggerPoint {
        // copy returns a new point and leaves the receiver unchanged; passing null clears an
        // existing sub-origin.
        return copy(subOrigin = subOrigin)
    }
}
