/*
 * Display model for a segment: optional type, name, test tag and untyped components.
 */
package gr.valdelor.sportsbook.segments.model.presentation

import gr.valdelor.sportsbook.foryou.model.SegmentType

data class Segment(
    val type: SegmentType?,
    val name: String,
    val testTag: String,
    val components: ArrayList<*>
)
