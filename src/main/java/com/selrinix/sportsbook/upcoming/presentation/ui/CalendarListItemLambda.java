/*
 * Item content for a lazy list, called with an item scope, an index, a Composer and changed bits;
 * kind picks one of two branches. Kind 0 draws a calendar day card for the item at index, marks it
 * selected when the index matches the shared MutableIntState, and remembers its semantics block
 * and click action. Other kinds render the Message2 at index through b2.c and may call the
 * Function0 callback at the end of the list.
 */
package com.selrinix.sportsbook.upcoming.presentation.ui;

import ag.obraria.virtualstadium.datasdk.model.Message2;
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.selrinix.sportsbook.calendar.CalendarDayCardKt;
import com.selrinix.sportsbook.model.calendar.DayCardUiModel;
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem;

import java.util.List;

import kotlin.Unit;
import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import braleria.b2;

public final class CalendarListItemLambda implements Function4 {
    /**
     * 0 picks the calendar branch; every other value picks the message branch.
     */
    public final int kind;
    public final List items;
    /**
     * An ImageVector for kind 0, a Function2 otherwise; it is cast at the point of use.
     */
    public final Object extra;
    /**
     * The MutableIntState of the selected index for kind 0, an a_2 object otherwise.
     */
    public final Object state;
    /**
     * A Function1 taking the clicked day for kind 0, a Function0 otherwise.
     */
    public final Function callback;

    public CalendarListItemLambda(List items, Object extra, Object state, Function callback, int kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                // Bits 1 and 2 carry the scope's state; only when the caller left both clear does
                // composer.changed decide between 4 (changed) and 2 (same).
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                }
                // Bits 4 and 5 do the same for index: 32 if it changed, 16 if it is the same.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // 147 masks bits 0, 1, 4 and 7. Dirty 146 (bits 1, 4 and 7) yields false, while
                // dirty 18, with scope and index unchanged but no bit 7, yields true. Bit 0 goes
                // in separately.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    UpcomingCalendarDayItem day = (UpcomingCalendarDayItem) this.items.get(index);
                    composer.startReplaceGroup(2106229484);
                    MutableIntState selectedDayState = (MutableIntState) this.state;
                    boolean isSelected = index == selectedDayState.v();
                    // Hours win: a day with hours gets the hours tag even when it has events, and
                    // only a day with neither gets the empty tag.
                    String tag = day.getHours() != null ? "upcoming_calendar_hours_chip" : day.getHasEvents() ? "upcoming_calendar_day_chip" : "upcoming_calendar_empty_day_chip";
                    Modifier taggedModifier = TestTagKt.testTag(Modifier.Companion, tag);
                    ComposerKt.sourceInformationMarkerStart(composer, 622146951, "");
                    // The semantics block is rebuilt only when isSelected differs from the last
                    // composition or no value has been remembered yet.
                    boolean selectionChanged = composer.changed(isSelected);
                    Object semanticsBlock = composer.rememberedValue();
                    if (selectionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                        semanticsBlock = new SelectedSemantics(isSelected);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    Modifier semanticsModifier = SemanticsModifierKt.semantics(taggedModifier, false, (Function1) semanticsBlock);
                    boolean hasHours = day.getHours() != null;
                    boolean hasEvents = day.getHasEvents();
                    // The first field is always empty; the rest come from the values worked out
                    // above.
                    DayCardUiModel dayCardUiModel = new DayCardUiModel("", day.getText(), isSelected, hasHours, hasEvents);
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.extra;
                    Function1 onDayClick = (Function1) this.callback;
                    ComposerKt.sourceInformationMarkerStart(composer, 622161894, "");
                    boolean stateChanged = composer.changed(selectedDayState);
                    // For the index, dirty bits 16 (same) give 16 ^ 48 = 32, which is not above
                    // 32, and 16 is not 32, so the index counts as unchanged without a slot read.
                    // Bits 32 count as changed, and only other patterns call
                    // composer.changed(index). The non-short-circuit | makes the composer.changed
                    // calls for onDayClick and day run on every composition.
                    boolean invalid = (((dirty & 0x70) ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32)
                            | stateChanged | composer.changed(onDayClick) | composer.changed(day);
                    Object onClick = composer.rememberedValue();
                    // A new CalendarDayClickAction replaces the remembered one whenever index,
                    // state, callback or day changed, so a click acts on current values.
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new CalendarDayClickAction(index, onDayClick, day, selectedDayState);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    CalendarDayCardKt.CalendarDayCard(dayCardUiModel, semanticsModifier, icon, (Function0) onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    Message2 message = (Message2) this.items.get(index);
                    composer.startReplaceGroup(423424642);
                    b2.c(null, message, false, false, false, null, null, (Function2) this.extra, false, false, false, null, null, null, composer, 0, 0, 16253);
                    ag.obraria.virtualstadium.datasdk.state.a_2 betShareState = (ag.obraria.virtualstadium.datasdk.state.a_2) this.state;
                    // The paging check reads the state's own list a, not items, so the last index
                    // of that list is what counts.
                    List list = betShareState.a;
                    // Request the next page once the last message is shown and no load is running
                    if (!betShareState.d && index == CollectionsKt.getLastIndex(list) && !list.isEmpty()) {
                        // With a list of 10, only index 9 qualifies, and only while d is false;
                        // the callback then runs unless c equals LOADING.
                        LoadingStatus loadingStatus = betShareState.c;
                        LoadingStatus loadingStatus2 = LoadingStatus.LOADING;
                        if (loadingStatus != loadingStatus2) {
                            ((Function0) this.callback).invoke();
                        }
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
