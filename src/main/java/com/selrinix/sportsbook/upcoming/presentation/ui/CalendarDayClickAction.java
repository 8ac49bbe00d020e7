/*
 * Click handler for one calendar day: when invoked, it first writes the day's index into the
 * shared MutableIntState and then passes the stored day to onDayClick, returning Unit. Because the
 * state is written first, onDayClick already sees the new selection if it reads that state.
 */
package com.selrinix.sportsbook.upcoming.presentation.ui;

import androidx.compose.runtime.MutableIntState;

import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalendarDayClickAction implements Function0 {

    public final int index;
    public final Function1<UpcomingCalendarDayItem, Unit> onDayClick;
    public final UpcomingCalendarDayItem day;
    public final MutableIntState selectedDayState;

    public CalendarDayClickAction(int index, Function1<? super UpcomingCalendarDayItem, Unit> onDayClick, UpcomingCalendarDayItem day, MutableIntState selectedDayState) {
        this.index = index;
        // The unchecked cast only narrows the wildcard type; the same callback object is stored.
        this.onDayClick = (Function1<UpcomingCalendarDayItem, Unit>) onDayClick;
        this.day = day;
        this.selectedDayState = selectedDayState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.selectedDayState.setIntValue(this.index);
        this.onDayClick.invoke(this.day);
        return Unit.INSTANCE;
    }
}
