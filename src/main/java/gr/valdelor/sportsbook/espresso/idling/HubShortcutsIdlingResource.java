/*
 * Supplies a single shared instance tagged "HUB_SHORTCUTS". Idle tracking lives entirely in
 * BaseIdlingResource, and the constructor just passes the tag up.
 */
package gr.valdelor.sportsbook.espresso.idling;

import org.jetbrains.annotations.NotNull;

public final class HubShortcutsIdlingResource extends BaseIdlingResource {

    @NotNull
    public static final HubShortcutsIdlingResource INSTANCE = new HubShortcutsIdlingResource("HUB_SHORTCUTS");

    public HubShortcutsIdlingResource(String resourceTag) {
        super(resourceTag);
    }
}
