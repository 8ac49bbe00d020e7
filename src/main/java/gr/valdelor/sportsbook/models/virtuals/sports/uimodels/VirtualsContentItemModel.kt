/*
 * Names one virtuals content entry by section, with an empty subscription key and selected event
 * by default.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import com.selrinix.ui.enums.VirtualsSection

data class VirtualsContentItemModel (
    val name: String,
    val subscriptionKey: String = "",
    val contentType: VirtualsSection,
    val selectedEventId: String = ""
)
