/*
 * Builds one of two values on demand from two strings. classId 0 yields an
 * OffersShellAction.ShareClicked carrying both strings; every other classId yields the result of
 * the jersey colour lookup.
 */
package renbeTo.presentation;

import gr.valdelor.sportsbook.models.eventFilters.EventFiltersDataKt;

import kotlin.jvm.functions.Function0;

public final class EventFilterFactory implements Function0 {
    // Selects which value this shared lambda class builds
    public final int classId;
    public final String value;
    public final String fallback;

    public EventFilterFactory(String value, String fallback, int classId) {
        this.classId = classId;
        this.value = value;
        this.fallback = fallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The default branch covers every classId except 0 and passes fallback as the second
        // argument to getJerseyColorOrDefault.
        switch (this.classId) {
            case 0:
                return new OffersShellAction.ShareClicked(this.value, this.fallback);
            default:
                return EventFiltersDataKt.getJerseyColorOrDefault(this.value, this.fallback);
        }
    }
}
