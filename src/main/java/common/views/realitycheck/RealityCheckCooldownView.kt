/*
 * Inflates the reality check cooldown layout without attaching it and exposes its timer and text
 * views for callers to fill.
 */
package common.views.realitycheck

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.betano.sportsbook.R

import common.views.common.ListenerRegistry

class RealityCheckCooldownView(
        inflater: LayoutInflater,
        parent: ViewGroup
) : ListenerRegistry<Any?, Any?>() {
    private val rootView: View = inflater.inflate(R.layout.reality_check_cooldown_layout, parent, false)
    /**
     * Initializers run in declaration order, so rootView exists before these lookups.
     */
    val cooldownTimer: TextView? = findView(R.id.rc_coolDown_timer) as TextView?
    val cooldownText: TextView? = findView(R.id.rc_coolDown_text) as TextView?

    override fun getView(): View {
        return  rootView
    }
}
