/*
 * Inputs to the reality check flow: loading popup content, which may be null, a button click
 * identified by type, or a link click with its URL.
 */
package common.realitycheck

import com.selrinix.mvi.MviState
import common.models.RealityCheckPopupContentDto

sealed interface RealityCheckEvent : MviState {
    data class Load(val content: RealityCheckPopupContentDto?) : RealityCheckEvent
    data class ButtonClicked(val type: Int) : RealityCheckEvent
    data class LinkClicked(val url: String) : RealityCheckEvent
}
