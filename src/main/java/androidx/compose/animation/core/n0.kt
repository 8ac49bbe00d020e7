/*
 * Runs one of five lambda bodies over the captures b, c_4, d and e_3, chosen by [a], and casts the
 * single invoke argument to whatever that case needs. Case 0 advances the entries of an
 * InfiniteTransition for a frame time in nanoseconds. Case 1 marks a back stack entry as observed
 * and forwards it. Case 2 adds calendar day items to a lazy row. Case 3 turns typed quick-stake
 * text into the next settings state with a validation result. The last case handles a reaction
 * click. Only case 3 returns something other than Unit.
 */
package androidx.compose.animation.core

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import app.compose.holders.AnalyticsTracker
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.t1
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import casino.composables.reliablefreespins.ListIndexGetter
import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarUiState
import com.selrinix.sportsbook.upcoming.presentation.ui.CalendarListItemLambda
import common.helpers.getDecimalSeparatorDefault
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsViewModel
import gr.valdelor.sportsbook.betslip.usecase.ValidationResult2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector

// Holds the captures of several lambdas; [a] selects which lambda body runs.
class n0(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val d: Any?,
    @JvmField val e_3: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {
    /**
     * Captures are cast by position, so the constructor arguments must match the casts below; any
     * [a] outside 0 to 3 falls through to the reaction handler.
     */
    override fun invoke(arg: Any?): Any? {
        return when (a) {
            0 -> {
                val recompositionHandler = b as MutableState<State<Long>?>
                val transition = c_4 as InfiniteTransition
                val durationScaleFactor = d as Ref.FloatRef
                val infiniteTransitionFrameClock = e_3 as CoroutineScope
                val playTimeNanos = arg as Long
                // If the captured MutableState holds a State, its value overrides the frame time;
                // if it holds null, startTime equals playTimeNanos.
                val startTime =
                    recompositionHandler.value?.value ?: playTimeNanos
                val animations = transition.a
                var allFinished = true
                // Resets the start time on the first frame, while c is still Long.MIN_VALUE, or
                // when the stored factor differs from what l1.h returns for the scope's coroutine
                // context; every entry then gets h set, so its offset is re-recorded on its next
                // update.
                if (transition.c == Long.MIN_VALUE ||
                    durationScaleFactor.element != l1.h(infiniteTransitionFrameClock.coroutineContext)
                ) {
                    transition.c = playTimeNanos
                    for (i in 0 until animations.c) {
                        (animations.a[i] as InfiniteTransition.a_2).h = true
                    }
                    durationScaleFactor.element = l1.h(infiniteTransitionFrameClock.coroutineContext)
                }
                // A zero factor skips the division: every entry's d is set straight to f.c and h
                // stays set, and transition.d is not touched in this branch.
                if (durationScaleFactor.element == 0f) {
                    for (i in 0 until animations.c) {
                        val animation = animations.a[i] as InfiniteTransition.a_2
                        animation.d.value = animation.f.c
                        animation.h = true
                    }
                } else {
                    // Need to consider progress from start time
                    val playtime =
                        ((startTime - transition.c) / durationScaleFactor.element)
                    // Convert the play time to a whole number
                    val wholeNumberPlayTime = playtime.toLong()

                    for (i in 0 until animations.c) {
                        val animation = animations.a[i] as InfiniteTransition.a_2
                        // Entries whose g is already true are skipped; any entry still running
                        // sets transition.b to false.
                        if (!animation.g) {
                            transition.b.value = false
                            // An entry with h set records the current whole play time in i, so its
                            // own target starts at 0; i = 1_000_000 and a later whole time of
                            // 1_500_000 give a target of 500_000.
                            if (animation.h) {
                                animation.h = false
                                animation.i = wholeNumberPlayTime
                            }
                            // Apply the offset to the play time to offset the start of the animation
                            val targetPlayTime = wholeNumberPlayTime - animation.i
                            animation.d.value = animation.f.e(targetPlayTime)
                            animation.g = animation.f.b(targetPlayTime)
                        }
                        // Checked after the update, so an entry whose g turns true on this frame
                        // already counts as finished.
                        if (!animation.g) {
                            allFinished = false
                        }
                    }
                    // True while at least one entry has g false; with no entries allFinished stays
                    // true, so this becomes false.
                    transition.d.value = !allFinished
                }
                Unit
            }
            1 -> {
                val backStackEntryObserved = b as Ref.BooleanRef
                val state = c_4 as androidx.navigation.internal.i
                val updateBackStackEntry = d as androidx.navigation.j0
                val forward = e_3 as Bundle
                val currentEntry = arg as androidx.navigation.z
                // Set before the call, so the holder of the same BooleanRef sees that an entry
                // arrived; the entry is passed on with an empty list as the last argument.
                backStackEntryObserved.element = true
                state.a(
                    updateBackStackEntry,
                    forward,
                    currentEntry,
                    emptyList(),
                )
                Unit
            }
            2 -> {
                val state = b as UpcomingCalendarUiState
                val calendarRowHeight = c_4 as ImageVector
                val dayGranularity = d as androidx.compose.runtime.j1
                val onAction = e_3 as Function1<*, *>
                val lazyRowScope = arg as LazyListScope
                // One item per day; a null key leaves the lazy list to key items by position, so
                // items keep identity by index rather than by day.
                val days = state.days
                lazyRowScope.items(
                    count = days.size,
                    key = null,
                    contentType = ListIndexGetter(days, 2),
                    itemContent = composableLambdaInstance(
                        2039820996,
                        true,
                        CalendarListItemLambda(
                            days = days,
                            calendarRowHeight = calendarRowHeight,
                            dayGranularity = dayGranularity,
                            onAction = onAction,
                            caseId = 0
                        )
                    )
                )
                Unit
            }
            3 -> {
                val viewModel = b as BetslipSettingsViewModel
                val textValue = c_4 as String
                val stakeField = d as BetslipSettingsContract.Event.StakeField
                val state = e_3 as BetslipQuickStakesList
                val currentState = arg as BetslipSettingsState
                // Acts as a reducer from the current settings state to the next one, and returns
                // it unchanged when there are no quick stakes.
                val quickStakes = currentState.quickStakes
                if (quickStakes != null) {
                    val filterStakeInputUseCase = viewModel.filterStakeInputUseCase
                    val territoryManager = filterStakeInputUseCase.territoryManager
                    val currency = filterStakeInputUseCase.currency
                    val pointSeparator = currency.getDecimalSeparatorDefault()
                    val pointSeparatorChar = pointSeparator.firstOrNull()

                    // Both comma and dot become the locale separator: with "." the text "1,2.5"
                    // becomes "1.2.5", and with "," the text "1.5" becomes "1,5".
                    val newValueNormalized = textValue.replace(",", ".").replace(".", pointSeparator)
                    val filteredText = newValueNormalized.filter {
                        it.isDigit() || (pointSeparatorChar != null && it == pointSeparatorChar)
                    }

                    // Keeps only the first separator: "1.2.5" becomes "1." plus "25", giving
                    // "1.25".
                    val filteredTextWithoutExtraSeparators = if (filteredText.contains(pointSeparator)) {
                        val firstSeparatorIndex = filteredText.indexOf(pointSeparator)
                        val before = filteredText.substring(0, firstSeparatorIndex + 1)
                        val after = filteredText.substring(firstSeparatorIndex + 1)
                        val afterWithoutSeparators = after.replace(pointSeparator, "")
                        before + afterWithoutSeparators
                    } else {
                        filteredText
                    }

                    // Only one leading zero is removed, so "007" becomes "07", while "0.5" is
                    // kept.
                    val cleanedText = if (filteredTextWithoutExtraSeparators.startsWith("00")) {
                        filteredTextWithoutExtraSeparators.drop(1)
                    } else {
                        filteredTextWithoutExtraSeparators
                    }

                    // After cleanup there is at most one separator, so parts has one or two
                    // elements, and parts[0] exists even for empty text.
                    val parts = cleanedText.split(pointSeparator)
                    val beforeDecimal = parts[0]

                    // Without a cached configuration, the whole part is capped at 9 digits and the
                    // decimals at 2, by truncation rather than rounding: "1234567890123.456"
                    // becomes "123456789.45".
                    val maxStakeDigits = territoryManager.getCachedConfiguration()
                        ?.betslipConfiguration?.maximumStakeDigits ?: 9

                    val limitedBeforeDecimal = beforeDecimal.take(maxStakeDigits)
                    var limitedValue = limitedBeforeDecimal

                    // A trailing separator survives: "12." splits into "12" and "", so the result
                    // is still "12.".
                    if (parts.size > 1) {
                        val afterDecimal = parts[1]
                        val maxDecimals = territoryManager.getCachedConfiguration()
                            ?.betslipConfiguration?.maximumStakeDecimals ?: 2

                        limitedValue += pointSeparator + afterDecimal.take(maxDecimals)
                    }

                    // Only the stake named by stakeField is reparsed; for STAKE3 a null stake3
                    // stays null, so this path never creates a third stake.
                    val updatedQuickStakes = when (stakeField) {
                        BetslipSettingsContract.Event.StakeField.STAKE1 -> quickStakes.copy(
                            stake1 = BetslipSettingsViewModel.parseStakeInput(quickStakes.stake1, limitedValue)
                        )
                        BetslipSettingsContract.Event.StakeField.STAKE2 -> quickStakes.copy(
                            stake2 = BetslipSettingsViewModel.parseStakeInput(quickStakes.stake2, limitedValue)
                        )
                        BetslipSettingsContract.Event.StakeField.STAKE3 -> quickStakes.copy(stake3 = quickStakes.stake3?.let {
                            BetslipSettingsViewModel.parseStakeInput(it, limitedValue)
                        })
                    }

                    val stake1 = updatedQuickStakes.stake1
                    val stake2 = updatedQuickStakes.stake2
                    val stake3 = updatedQuickStakes.stake3

                    // Order matters: zero amounts first, then no change against the captured
                    // state, then duplicates. A missing stake3 never counts as zero, and two null
                    // stake3 values compare equal.
                    val validationResult = when {
                        stake1.amount == 0.0 || stake2.amount == 0.0 || stake3?.amount == 0.0 -> {
                            ValidationResult2.ValidationError(
                                stake1Invalid = stake1.amount == 0.0,
                                stake2Invalid = stake2.amount == 0.0,
                                stake3Invalid = stake3?.amount == 0.0
                            )
                        }

                        stake1.amount == state.stake1.amount && stake2.amount == state.stake2.amount && stake3?.amount == state.stake3?.amount -> {
                            ValidationResult2.NoChanges
                        }

                        else -> {
                            val amounts = buildList {
                                add(stake1.amount)
                                add(stake2.amount)
                                if (stake3 != null) {
                                    add(stake3.amount)
                                }
                            }
                            // Equal amounts are flagged on every stake that shares them
                            if (amounts.size != amounts.toSet().size) {
                                // For amounts 5.0, 5.0 and 10.0 the set has 2 elements against 3,
                                // so stake1 and stake2 are flagged and stake3 is not.
                                ValidationResult2.ValidationError(
                                    stake1Invalid = amounts.count { it == stake1.amount } > 1,
                                    stake2Invalid = amounts.count { it == stake2.amount } > 1,
                                    stake3Invalid = stake3 != null && amounts.count { it == stake3.amount } > 1
                                )
                            } else {
                                ValidationResult2.Valid
                            }
                        }
                    }
                    // The new quick stakes are stored even when validation fails, so the typed
                    // value stays next to its error.
                    currentState.copy(
                        validationResult = validationResult,
                        quickStakes = updatedQuickStakes,
                    )
                } else {
                    currentState
                }
            }
            else -> {
                val onMessageClick = b as Function0<Unit>
                val onReactionClick = c_4 as (ag.obraria.virtualstadium.datasdk.model.z, ag.obraria.virtualstadium.datasdk.model.k0) -> Unit
                val message = d as ag.obraria.virtualstadium.datasdk.model.z
                val analytics = e_3 as AnalyticsTracker
                val reaction = arg as ag.obraria.virtualstadium.datasdk.model.k0
                onMessageClick()
                onReactionClick(message, reaction)
                val eventType = AnalyticEventType.MessageDrawerReactionClick
                val reactionName = reaction.a
                // The optional callback and the sink are independent; each fires only when
                // present, so one reaction can be reported twice or not at all.
                analytics.callbacks.onAnalyticEvent?.invoke(eventType, reactionName)
                val analyticsSink = analytics.analyticsSink
                if (analyticsSink != null) {
                    analyticsSink.sendAnalyticsEvent(t1(eventType, 8, analyticsSink, reactionName))
                }
                Unit
            }
        }
    }
}
