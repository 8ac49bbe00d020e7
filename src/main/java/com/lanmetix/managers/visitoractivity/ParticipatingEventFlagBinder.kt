/*
 * Serves two roles through one class. One constructor starts a repeating timer task. The other
 * binds a view holder and model so the text-listener callbacks can set the sport icon. Both store
 * their arguments in untyped first and second fields, which the callbacks cast back.
 */
package com.lanmetix.managers.visitoractivity

import com.selrinix.sportsbook.sport.SportIcons
import com.lanmetix.data.visitor.VisitorManager
import com.lanmetix.managers.tracking.TrackingManager
import common.interfaces.TextActionListener
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import gr.valdelor.sportsbook.viewholders.missions.details.ParticipatingEventViewHolder
import java.util.Timer

class ParticipatingEventFlagBinder private constructor(
    val first: Any,
    val second: Any
) : TextActionListener {

    constructor(visitorManager: VisitorManager, trackingManager: TrackingManager) :
        this(visitorManager as Any, trackingManager as Any) {
        // Runs the visitor activity task every 15 seconds, starting after the first period
        val period = 15000L
        // The Timer reference is not kept, and the task receives this instance.
        Timer().schedule(VisitorActivityTimerTask(this), period, period)
    }

    constructor(holder: ParticipatingEventViewHolder, model: ParticipatingEvent) :
        this(holder as Any, model as Any)

    override fun onText(flagUrl: String) {
        // Expects the holder/model constructor, so first must be a ParticipatingEventViewHolder.
        val holder = first as ParticipatingEventViewHolder
        // Loads the flag URL into sportIcon using that view's own context.
        holder
            .view
            .binding
            .apply { holder.imageUtils.loadUrlWithContext(sportIcon.context, flagUrl, sportIcon) }
    }

    override fun onDismiss() {
        val holder = first as ParticipatingEventViewHolder
        // Replaces the flag with the light sport icon for the event's iconCode.
        holder.view.binding.sportIcon.setImageResource(
            SportIcons.getLightSportIcon((second as ParticipatingEvent).iconCode)
        )
    }
}
