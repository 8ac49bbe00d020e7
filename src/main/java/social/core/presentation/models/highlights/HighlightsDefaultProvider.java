/*
 * Works as a Function0 whose result is chosen by the index fixed at construction: indexes 0 to 9
 * pick specific values, and any other index falls back to a navigate-back action. Because the
 * index is final, one provider always yields the same kind of value.
 */
package social.core.presentation.models.highlights;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import social.feed.presentation.FeedAction;
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsAction;
import social.profileSettings.presentation.model.ProfileSettingsType;
import telnoFen.sportsbook.ui.SportsStakeOfferEffect;
import cyroVan.available.ui.OffersShellAction;

// Shared provider; the index selects which value is returned.
public final class HighlightsDefaultProvider implements Function0 {
    /**
     * Read on every invoke; values below 0 or above 9 all reach the default branch.
     */
    public final int index;

    public HighlightsDefaultProvider(int index) {
        this.index = index;
    }

    /**
     * Case 8 creates a new object on each call (a fresh mutable state initialised to false);
     * all other cases return shared singletons (case 3 the enum's serializer).
     */
    @Override
    public final Object invoke() {
        @NotNull Object result;
        switch (this.index) {
            case 0:
                // Indexes 0, 5, 6 and 9 all return Unit.INSTANCE, so those providers differ only
                // by index.
                result = Unit.INSTANCE;
                break;
            case 1:
                result = FeedAction.NavigateToAccountSettings.INSTANCE;
                break;
            case 2:
                result = PointsDetailsAction.Dismiss.INSTANCE;
                break;
            case 3:
                result = ProfileSettingsType.Companion.serializer();
                break;
            case 4:
                // The Kotlin empty-set singleton, shared by every index-4 provider.
                result = EmptySet.INSTANCE;
                break;
            case 5:
                result = Unit.INSTANCE;
                break;
            case 6:
                result = Unit.INSTANCE;
                break;
            case 7:
                result = SportsStakeOfferEffect.NavigateBack.INSTANCE;
                break;
            case 8:
                // The structural equality policy means that setting an equal Boolean again is not
                // treated as a change.
                result = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 9:
                result = Unit.INSTANCE;
                break;
            default:
                // Also reached by index 10 and by negative indexes; for example, index -1 returns
                // NavigateBackInOffersShell.INSTANCE.
                result = OffersShellAction.NavigateBackInOffersShell.INSTANCE;
                break;
        }
        return result;
    }
}
