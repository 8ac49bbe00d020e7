/*
 * Visibility flags and visualization data for a live event, plus three action callbacks that are
 * assigned after the state is built.
 */
package gr.valdelor.sportsbook.live.event

import gr.valdelor.sportsbook.live.visualizations.LiveVisualizations

data class LiveEventVisualizationsState(
    val statisticsVisible: Boolean = false,
    val pitchVisible: Boolean = false,
    val streamVisible: Boolean = false,
    val boxScoreVisible: Boolean = false,
    val isPitchOnboardingEnabled: Boolean = false,
    val data: LiveVisualizations = LiveVisualizations(),
    val isDataInitialized: Boolean = false,
    val hasStream: Boolean = false
) {
    /**
     * These callbacks are declared in the class body, so the generated equals, hashCode and copy
     * ignore them, and a copy starts again with no-op lambdas.
     */
    var onPrimaryAction: () -> Unit = {}
    var onSecondaryAction: () -> Unit = {}
    var onTertiaryAction: () -> Unit = {}
}
