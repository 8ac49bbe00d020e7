package social.core.presentation.models.activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Placeholder for activity of unknown type.
 */
public final class UnknownUserActivity implements UserActivity {
    /**
     * Singleton; ID, KEY and LABEL are all empty strings.
     */
    @NotNull
    public static final UnknownUserActivity INSTANCE = new UnknownUserActivity();
    @NotNull
    public static final String ID = "";
    @NotNull
    public static final String KEY = "";
    @NotNull
    public static final String LABEL = "";
    @NotNull
    public static final ActivityType ACTIVITY_TYPE = ActivityType.UNKNOWN;

    /**
     * Never visible.
     */
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    @NotNull
    public final String getLabel() {
        return LABEL;
    }

    @Override
    @NotNull
    public final ActivityType getActivityType() {
        return ACTIVITY_TYPE;
    }

    @Override
    @NotNull
    public final String getId() {
        return ID;
    }

    @Override
    @NotNull
    public final String getKey() {
        return KEY;
    }

    /**
     * Any UnknownUserActivity equals any other and all share one fixed hash.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnknownUserActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1382298802;
    }

    @Override
    @NotNull
    public final String toString() {
        return "UnknownUserActivityUiModel";
    }
}
