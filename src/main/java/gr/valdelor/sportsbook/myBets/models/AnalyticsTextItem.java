/*
 * Contract for an item that supplies an int text value and, depending on checked state, an
 * optional analytics event.
 */
package gr.valdelor.sportsbook.myBets.models;

import com.selrinix.analytics.model.AnalyticsEvent;

import org.jetbrains.annotations.Nullable;

public interface AnalyticsTextItem {
    @Nullable
    AnalyticsEvent analyticsEvent(boolean isChecked);

    int getText();
}
