package social.core.presentation.models.activity;

import org.jetbrains.annotations.NotNull;

/**
 * Common contract for entries in a user's activity list.
 */
public interface UserActivity {
    @NotNull
    String getLabel();

    @NotNull
    String getId();

    // The category of the activity
    @NotNull
    ActivityType getActivityType();

    @NotNull
    String getKey();

    /**
     * Reports whether the entry should be shown.
     */
    boolean isVisible();
}
