/*
 * Holds one shared instance tagged "SPLASH_SCREEN". Everything except the tag, which goes straight
 * to the superclass, comes from BaseIdlingResource.
 */
package gr.valdelor.sportsbook.espresso.idling;

import org.jetbrains.annotations.NotNull;

public final class SplashScreenIdlingResource extends BaseIdlingResource {

    @NotNull
    public static final SplashScreenIdlingResource INSTANCE = new SplashScreenIdlingResource("SPLASH_SCREEN");

    public SplashScreenIdlingResource(String tag) {
        super(tag);
    }
}
