/*
 * Exposes one shared instance tagged "PROGRESS". Its behavior is inherited entirely from
 * BaseIdlingResource, which receives the tag.
 */
package gr.valdelor.sportsbook.espresso.idling;

import org.jetbrains.annotations.NotNull;

public final class ProgressIdlingResource extends BaseIdlingResource {

    @NotNull
    public static final ProgressIdlingResource INSTANCE = new ProgressIdlingResource("PROGRESS");

    public ProgressIdlingResource(String tag) {
        super(tag);
    }
}
