/*
 * Packs two unrelated callbacks into one Function1 whose argument meanings depend on kind. Kind 0
 * completes a "#" tag being typed in a text field and reports the new value through the callback.
 * Any other kind swaps one tournament for another in a HomeState's upcoming groups and returns the
 * updated state. Both branches cast their untyped fields and argument, so a mismatched type throws
 * ClassCastException.
 */
package braleria

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function1
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUiModelList
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel
import tournaments.shared.presentation.models.TournamentUpcomingTimeSlotUiModel
import tournaments.sportsbook.presentation.screens.home.HomeState

internal class SelectionActionFunction(
    val inputAnnStr: Any,
    val onTextChanged: Any,
    val kind: Int // 0 = insert the selected message tag, otherwise = replace a tournament in the home state
): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val inputAnnStr = inputAnnStr as TextFieldValue
                val onTextChanged = onTextChanged as Function1<TextFieldValue, Unit>
                val tag = p1 as MessageTag

                val selectionStart = inputAnnStr.selection.start
                val h = inputAnnStr.annotatedString
                val leftText = h.text.substring(0, selectionStart)
                // This finds the nearest "#" before the cursor. Everything from there up to the
                // cursor is replaced by the chosen tag.
                val startIndex = leftText.lastIndexOf("#")
                // With no "#" before the cursor, the call returns without invoking onTextChanged.
                if (startIndex < 0) return Unit
                val newText = "#" + tag.name + " "

                // Replace the "#..." fragment typed before the cursor with the full tag
                val newFullText = h.text
                    .replaceRange(startIndex, selectionStart, newText)
                    .toString()
                // The cursor lands after the inserted tag and its trailing space. For "hi #fo"
                // with the cursor at 6 and tag "football", startIndex is 3 and the cursor moves to
                // 8 + 3 + 2 = 13, the end of "hi #football ".
                val newCursorPos = tag.name.length + startIndex + 2
                val textFieldValue = TextFieldValue(
                    text = newFullText,
                    selection = TextRange(newCursorPos, newCursorPos)
                )
                onTextChanged(textFieldValue)
                Unit
            }
            else -> {
                val oldTourn = inputAnnStr as TournamentUiModel
                val newTourn = onTextChanged as TournamentUiModel
                val homeUi = p1 as HomeState

                val upcomingSection = homeUi.upcomingTournaments
                var found = false

                // Each date group is rebuilt only when one of its slots changed, and found records
                // whether any group did.
                val groupsOrTogroups: Map<TournamentUpcomingDateUiModel, List<TournamentUpcomingTimeSlotUiModel>> = homeUi.upcomingTournaments.groups
                    .mapValues { (_, timeSlotList) ->
                        var listChanged = false
                        val mapped = timeSlotList.map { timeSlot ->
                            val tList = timeSlot.tournaments.tournaments
                            // Only the first tournament with a matching id in each time slot is
                            // replaced.
                            val idx = tList.indexOfFirst { it.id == oldTourn.id }
                            // An identity check skips the copy when the slot already holds
                            // newTourn, so no change is reported.
                            val maybe = if (idx != -1 && newTourn !== tList[idx]) {
                                tList.toMutableList().apply { set(idx, newTourn) }
                            } else tList

                            if (maybe !== tList) {
                                found = true
                                listChanged = true
                                timeSlot.withTournaments(
                                    TournamentUiModelList(tournaments = maybe)
                                )
                            } else timeSlot
                        }
                        // Keep the original list when none of its time slots changed
                        if (listChanged) mapped else timeSlotList
                    }

                // When nothing matched, the upcoming section object is kept as it was and only the
                // outer HomeState is copied.
                homeUi.copy(
                    upcomingTournaments = if (found) upcomingSection.copy(
                        groups = groupsOrTogroups
                    ) else upcomingSection,
                )
            }
        }
    }
}
