package social.profile.navigation;

import org.jetbrains.annotations.Nullable;

public interface ProfileIdProvider {

    /**
     * May return null, so callers must handle an absent profile id.
     */
    @Nullable
    Long getProfileId();
}
