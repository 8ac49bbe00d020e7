/*
 * Callback that receives a non-null map of analytics parameters keyed by string.
 */
package common.helpers;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsParamsListener {
    void onParams(@NotNull Map<String, ? extends Object> map);
}
