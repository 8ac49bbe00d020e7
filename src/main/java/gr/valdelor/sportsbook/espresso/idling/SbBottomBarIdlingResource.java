/*
 * Offers a single shared instance tagged "SB_BOTTOM_BAR". BaseIdlingResource supplies all of its
 * behavior, and the tag is passed to it unchanged.
 */
package gr.valdelor.sportsbook.espresso.idling;

import org.jetbrains.annotations.NotNull;

public final class SbBottomBarIdlingResource extends BaseIdlingResource {

    @NotNull
    public static final SbBottomBarIdlingResource INSTANCE =
            new SbBottomBarIdlingResource("SB_BOTTOM_BAR");

    public SbBottomBarIdlingResource(String name) {
        super(name);
    }
}
