/*
 * Two presets, live and pre-match, each bundling which lineups containers to show with a
 * substitute style, an informative-label style and a warning string resource.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import com.betano.sportsbook.R
import com.selrinix.sportsbook.informativelabel.InformativeLabelState
import gr.valdelor.sportsbook.ui.composables.substitues.LiveState
import gr.valdelor.sportsbook.ui.composables.substitues.PreState
import gr.valdelor.sportsbook.ui.composables.substitues.SubstituteState

enum class LineupsOptions(
    val showLegendContainer: Boolean,
    val showInformativeContainer: Boolean,
    val showSubstitutesContainer: Boolean,
    val substitutesStyle: SubstituteState,
    val informativeLabelStyle: InformativeLabelState,
    val informativeText: Int,
) {
    /**
     * The informative-label states are fully qualified because the imported LiveState and PreState
     * are the substitute ones.
     */
    LIVE(
        true,
        true,
        false,
        LiveState.INSTANCE,
        com.selrinix.sportsbook.informativelabel.LiveState.instance,
        R.string.legend__warning,
    ),
    PRE(
        false,
        true,
        true,
        PreState.INSTANCE,
        com.selrinix.sportsbook.informativelabel.PreState.instance,
        R.string.legend__warning_pre,
    ),
}
