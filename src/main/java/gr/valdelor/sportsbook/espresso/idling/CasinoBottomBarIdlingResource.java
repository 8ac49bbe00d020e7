/*
 * Provides one shared resource instance tagged "CASINO_BOTTOM_BAR". All of its behavior comes from
 * BaseIdlingResource, and the constructor only forwards the tag.
 */
package gr.valdelor.sportsbook.espresso.idling;

import org.jetbrains.annotations.NotNull;

public final class CasinoBottomBarIdlingResource extends BaseIdlingResource {

    @NotNull
    public static final CasinoBottomBarIdlingResource INSTANCE =
            new CasinoBottomBarIdlingResource("CASINO_BOTTOM_BAR");

    public CasinoBottomBarIdlingResource(String resourceName) {
        super(resourceName);
    }
}
