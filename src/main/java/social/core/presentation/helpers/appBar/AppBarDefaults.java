/*
 * Supplies one shared default SocialDestination built at level L2, with two null arguments and
 * false.
 */
package social.core.presentation.helpers.appBar;

import org.jetbrains.annotations.NotNull;

public final class AppBarDefaults {
    @NotNull
    public static final SocialDestination defaultLevel = new SocialDestination(SocialNavLevel.L2, null, null, false);
}
