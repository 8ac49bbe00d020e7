/*
 * Writes a string property only when its value is not null, not empty and not whitespace alone;
 * otherwise the key stays absent.
 */
package stories.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties

internal fun EventProperties.addIfNotBlank(key: String, value: String?) {
    if (!value.isNullOrBlank()) {
        putString(key, value)
    }
}
