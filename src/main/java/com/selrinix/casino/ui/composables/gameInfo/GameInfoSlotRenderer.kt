/*
 * Implements several composable slot bodies in one Function3 class, picking the body from the
 * switching_field constant. Each branch reads p2 as the Composer and p3 as the dirty bits, asks
 * shouldExecute whether to draw, and otherwise skips to the group's end. The branches draw a
 * capitalised play label, retry and secondary button texts, a table header, a progress section, a
 * full-size skeleton or a share label. One branch draws nothing. Branch 1 differs from the rest:
 * it reads a label from an UpcomingFilterItem passed as p1 and returns it instead of Unit.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterItem
import gr.valdelor.sportsbook.ui.composables.TableHeaderComposables
import social.ui.components.common.indicators.ProgressSectionKt
import tournaments.shared.presentation.components.SkeletonsKt
import braleria.BetShareLabelKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

// Several composable content lambdas share this class; switching_field selects which one runs.
class reference(val switching_field: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * p1 is read only by branches 1 and 4; the others ignore it. The result is Unit everywhere
     * except branch 1.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any  {
        when (switching_field) {
            0 -> {
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                // A masked value of 16 means the parent reports no change and bit 0 is clear, so
                // drawing is skipped: dirty = 16 skips, dirty = 17 gives 17 and draws.
                if (`$composer`.shouldExecute((`$dirty` and 0x11) != 16, `$dirty` and 1)) {
                    val text: String =
                        ComposerCalls.stringResource(`$composer`, R.string.casino_game_info___play_button_caps)
                            .uppercase()
                    val typography =
                        KdsTheme.getTypography(`$composer`).button.large
                    ComposerCalls.text(
                        text,
                        null,
                        KdsTheme.getColorScheme(`$composer`).text.onButton,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        typography,
                        `$composer`,
                        0,
                        24960,
                        109562
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            1 -> {
                val it = p1 as UpcomingFilterItem
                val `$composer` = p2 as Composer
                // The label read is wrapped in a replace group so this call still emits a balanced
                // group.
                `$composer`.startReplaceGroup(-1416388126)
                val label = it.label
                `$composer`.endReplaceGroup()
                // The only branch that returns early, giving the label to the caller instead of
                // reaching the Unit return.
                return label
            }

            2 -> {
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                if (`$composer`.shouldExecute((`$dirty` and 0x11) != 16, `$dirty` and 1)) {
                    // Branches 2 and 3 draw text in the same way and differ only in string
                    // resource, color and text style.
                    ComposerCalls.text(
                        ComposerCalls.stringResource(`$composer`, R.string.Smooch_btnRetry),
                        null,
                        KdsTheme.getColorScheme(`$composer`).text.primaryButton.onFill,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.Body1,
                        `$composer`,
                        0,
                        12582912,
                        130042
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            3 -> {
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                if (`$composer`.shouldExecute((`$dirty` and 0x11) != 16, `$dirty` and 1)) {
                    ComposerCalls.text(
                        ComposerCalls.stringResource(`$composer`, R.string.sb_missions___opt_in_dialog_secondary_cta),
                        null,
                        KdsTheme.getColorScheme(`$composer`).text.secondaryButton.onSurface,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.Caption1,
                        `$composer`,
                        0,
                        12582912,
                        130042
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            4 -> {
                // This branch is a receiver-style lambda whose p1 is the Modifier it must forward.
                val `$this$repeat` = p1 as Modifier
                val `$composer` = p2 as Composer
                var `$dirty` = p3 as Int
                // If the modifier slot (mask 6) is still 0, the caller left its change state
                // unknown, so the composer is asked: 4 means changed, 2 unchanged.
                if ((`$dirty` and 6) == 0) {
                    `$dirty` = `$dirty` or (if (!`$composer`.changed(`$this$repeat`)) 2 else 4)
                }
                // Mask 0x13 also covers the modifier slot, so a changed modifier (dirty 4) gives
                // 4, not 18, and forces drawing.
                if (`$composer`.shouldExecute((`$dirty` and 0x13) != 18, `$dirty` and 1)) {
                    TableHeaderComposables.tableHeaderText(
                        `$dirty` shl 3 and 112,
                        `$composer`,
                        `$this$repeat`,
                        ComposerCalls.stringResource(`$composer`, R.string.player_props__table_header_player_last_5),
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            5 -> {
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                // Draws nothing; when allowed to skip, it only has to keep the group structure
                // intact.
                if (!`$composer`.shouldExecute((`$dirty` and 0x11) != 16, `$dirty` and 1)) {
                    `$composer`.skipToGroupEnd()
                }
            }

            6 -> {
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                if (`$composer`.shouldExecute((`$dirty` and 0x11) != 16, `$dirty` and 1)) {
                    // Draws a progress section with a null modifier and default mask 1.
                    ProgressSectionKt.ProgressSection(null, `$composer`, 0, 1)
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            7 -> {
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                if (`$composer`.shouldExecute((`$dirty` and 0x11) != 16, `$dirty` and 1)) {
                    // The skeleton fills all the space the slot offers.
                    SkeletonsKt.AnimatedSkeleton(
                        Modifier.fillMaxSize(),
                        `$composer`,
                        4,
                        390
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            else -> {
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                if (`$composer`.shouldExecute((`$dirty` and 0x11) != 16, `$dirty` and 1)) {
                    BetShareLabelKt.BetShareLabel(
                        Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        null,
                        true,
                        `$composer`,
                        390,
                        2
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
        // Branches that draw or skip all end here with Unit.
        return Unit
    }
}
