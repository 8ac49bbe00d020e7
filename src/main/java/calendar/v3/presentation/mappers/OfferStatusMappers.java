/*
 * Holds a nested lookup table that turns a CalendarOfferStatus ordinal into a case label from 1 to
 * 4.
 */
package calendar.v3.presentation.mappers;

import calendar.v3.domain.models.CalendarOfferStatus;

public final class OfferStatusMappers {

    // Maps CalendarOfferStatus ordinals to switch case labels.
    public static final class OfferStatusSwitchMap {
        public static final int[] $SwitchMap$calendar$v3$domain$models$CalendarOfferStatus;

        static {
            // Sized by values(), so every ordinal is a valid index; WON, LOST, EXPIRED and
            // IN_PROGRESS get 1 to 4 and any other status keeps 0.
            int[] mapping = new int[CalendarOfferStatus.values().length];
            try {
                // Each constant has its own try, so one that is missing at run time leaves just
                // its own slot at 0.
                mapping[CalendarOfferStatus.WON.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CalendarOfferStatus.LOST.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CalendarOfferStatus.EXPIRED.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CalendarOfferStatus.IN_PROGRESS.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$calendar$v3$domain$models$CalendarOfferStatus = mapping;
        }
    }
}
