/*
 * Display model for one component: url, tag, highlight flag and ForYouComponentType.
 */
package gr.valdelor.sportsbook.segments.model.presentation

import gr.valdelor.sportsbook.foryou.model.ForYouComponentType

class SegmentComponent(
    val url: String,
    val tag: String,
    val highlighted: Boolean,
    val type: ForYouComponentType
)
