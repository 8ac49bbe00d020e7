@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.tooling



import renlaFen.presentation.helpers.CapturedAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import renbeTo.presentation.components.bbboostSection.HowItWorksKt
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlModel
import common.helpers.assets.LeagueHeaderThemingModel
import common.login.chip.LoginChip
import common.login.chip.models.LoginChipModel
import ralmeTec.ui.composables.multiTabs.MultiTabsKt
import gr.valdelor.sportsbook.detailedinfo.composables.TeamStatisticsKt
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.model.statistics.TeamStatisticsModel
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.PitchAndStreamButtons
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData
import gr.valdelor.sportsbook.preeventpage.PreEventHeaderDependencies
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventHeaderModel
import social.core.presentation.delegates.report.ReportUiState
import social.ui.components.report.ReportKt
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

/**
 * Two-argument function object whose body is chosen by `a`. `b`, `c_4` and `d` hold up to three
 * captured values, cast per case. `p1` is always the Composer and, where read, `p2` is the
 * changed-bits Int.
 */
class e : Function2<Any?, Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c_4: Any?

    @JvmField
    val d: Any?

    constructor(first: Any?, selector: Int, second: Any?, third: Any?) {
        // Both constructors store `first`, `second` and `third` in the same fields. They differ
        // only in argument order, and the second one ignores `flags`.
        a = selector
        b = first
        c_4 = second
        d = third
    }

    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") flags: Int, selector: Int) {
        a = selector
        b = first
        c_4 = second
        d = third
    }

    // Each value of `a` selects a separate lambda body over the captured values.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val third = d
        val second = c_4
        val first = b
        when (a) {
            1 -> {
                val title = first as String
                val subtitle = second as String
                val description = third as String
                val composer = p1 as Composer
                // `updateChangedFlags(1)` is passed as the changed value, with bit 0 set. Cases 2, 3 and the
                // default use the same value; case 5 passes `updateChangedFlags(7)`.
                HowItWorksKt.HowItWorks(title, subtitle, description, composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val model = first as LoginChipModel
                val onClick = second as Function0<*>
                val modifier = third as Modifier
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { LoginChip(option = model, onClick = onClick, modifier = modifier) }
                return Unit
            }
            3 -> {
                val model = first as SegmentedControlModel
                val onSelect = second as Function1<*, *>
                val modifier = third as Modifier
                val composer = p1 as Composer
                MultiTabsKt.MultiTabs(model, onSelect, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val statistics = first as TeamStatisticsModel
                val fragment = second as TeamDetailedInfoFragment
                val themingState = third as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state may hold null, in which case `colors` is null as well.
                    val value = themingState.value as LeagueHeaderThemingModel?
                    val colors = value?.theming?.colors
                    sourceInformationMarkerStart(composer, -452527962, "")
                    // The click action is rebuilt only when `fragment` changed or nothing has been
                    // remembered yet. Otherwise the stored action is reused across recompositions.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (fragmentChanged || remembered === Composer.Empty) {
                        remembered = CapturedAction(fragment, 28)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    TeamStatisticsKt.TeamStatistics(statistics, colors, onClick, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val label = first as String
                val data = second as StreamPitchUiData
                val modifier = third as Modifier
                val composer = p1 as Composer
                PitchAndStreamButtons.Content(label, data, modifier, composer, updateChangedFlags(7))
                return Unit
            }
            6 -> {
                val pitch = first as PitchData?
                val header = second as PreEventHeaderModel
                val dependencies = third as PreEventHeaderDependencies
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The placeholder is shown only when there is no pitch data and the sport id
                    // is not "MMAF". Either branch opens a replace group with its own key, and the
                    // shared `composer.endReplaceGroup()` closes it.
                    if (pitch == null && header.eventInfo.event.sportId != "MMAF") {
                        composer.startReplaceGroup(-1983639341)
                        invokeComposable(composer, 0) { dependencies.pitchPlaceholder.Content() }
                    } else {
                        composer.startReplaceGroup(-1987789621)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val state = first as ReportUiState
                val onAction = second as Function1<*, *>
                val modifier = third as Modifier
                val composer = p1 as Composer
                ReportKt.ReportSheet(state, onAction, modifier, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
