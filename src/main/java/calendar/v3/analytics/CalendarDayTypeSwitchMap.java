/*
 * Fills, once at class load, a table indexed by CalendarDayType ordinal: PAST to UNDEFINED get 1
 * to 5, and any other constant keeps 0.
 */
package calendar.v3.analytics;

import calendar.v3.domain.models.CalendarDayType;

// Maps CalendarDayType ordinals to switch case labels.
public final class CalendarDayTypeSwitchMap {
    public static final int[] $SwitchMap$calendar$v3$domain$models$CalendarDayType;

    static {
        int[] mapping = new int[CalendarDayType.values().length];
        // Each constant has its own try, so one that is missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            mapping[CalendarDayType.PAST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CalendarDayType.CURRENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CalendarDayType.NEXT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CalendarDayType.FUTURE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CalendarDayType.UNDEFINED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$calendar$v3$domain$models$CalendarDayType = mapping;
    }
}
