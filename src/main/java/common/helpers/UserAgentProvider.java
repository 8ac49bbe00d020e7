/*
 * Contract for supplying a non-null user agent string.
 */
package common.helpers;

import org.jetbrains.annotations.NotNull;

public interface UserAgentProvider {
    @NotNull
    String getUserAgent();
}
