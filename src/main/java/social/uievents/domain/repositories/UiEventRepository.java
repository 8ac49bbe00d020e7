package social.uievents.domain.repositories;

import casino.di.CasinoPushTargetFilter;

import org.jetbrains.annotations.NotNull;

/**
 * Looks up the push target filter for a given date; implementations must never return null.
 */
public interface UiEventRepository {
    @NotNull
    public abstract CasinoPushTargetFilter find(long date);
}
