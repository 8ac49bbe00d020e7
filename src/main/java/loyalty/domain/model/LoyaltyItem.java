/*
 * Read-only contract for a loyalty entry: non-null title, subtitle and status.
 */
package loyalty.domain.model;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyItem {

    @NotNull
    String getTitle();

    @NotNull
    String getSubtitle();

    @NotNull
    LoyaltyImageState getStatus();
}
