/*
 * Holds a single PitchStateMapper, exposed as pitchHelper.
 */
package gr.valdelor.sportsbook.live.visualizations

import gr.valdelor.sportsbook.live.event.pitches.PitchStateMapper

class PitchHelperHolder(val pitchHelper: PitchStateMapper)
