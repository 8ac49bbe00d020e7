/*
 * Holds the five string parts of an analytics event together with the activity, so tracking can
 * run later as a Runnable; run forwards them unchanged to the activity helper's trackEvent.
 */
package gr.valdelor.sportsbook.activities;

public final class SbActivityTrackingRunnable implements Runnable {
    public final String eventCategory;
    public final String eventLabel;
    public final String eventName;
    public final String eventSource;
    public final String eventValue;
    public final SbActivity activity;

    /**
     * The parameter order here (name, category, label, value, source) matches the order trackEvent
     * receives, and because all five are Strings the compiler cannot catch two swapped arguments.
     */
    public SbActivityTrackingRunnable(final SbActivity activity, final String eventName, final String eventCategory, final String eventLabel, final String eventValue, final String eventSource) {
        this.activity = activity;
        this.eventName = eventName;
        this.eventCategory = eventCategory;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.eventSource = eventSource;
    }

    @Override
    public final void run() {
        int marker = SbActivity.CLASS_MARKER;
        this.activity.sbActivityHelper.trackEvent(eventName, eventCategory, eventLabel, eventValue, eventSource);
    }
}
