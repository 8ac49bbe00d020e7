/*
 * Supplies constant or newly built values through one zero-argument function, chosen by index.
 * Several indices return Unit as a no-op result, some return shared singletons, and some create a
 * new object on each call. Any index not listed, including negatives and values above 14, builds a
 * lookup map of step states keyed by step index.
 */
package gr.valdelor.sportsbook.myBets.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** Function0 returning a fixed value chosen by {@code index}. */
public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            // Indices 0, 1, 2, 9, 11 and 13 all return Unit, so callbacks of those kinds do
            // nothing.
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                return gr.valdelor.sportsbook.viewModels.ZeroRakeEnum.getResultMap();
            case 4:
                return io.getstream.chat.android.client.ChatClient.o();
            case 5:
                return io.getstream.chat.android.client.parser2.adapters.internal.StreamDateFormatter.a();
            case 6:
                return notificationCenter.features.preferences.presentation.PreferencesAction.NavigateToSnoozePage.INSTANCE;
            case 7:
                androidx.compose.runtime.c0 socialConfig = social.core.presentation.helpers.availability.LocalSocialConfigKt.LocalSocialConfig;
                // This index always returns null, so callers must accept a null result.
                return null;
            case 8:
                return social.leaderboardPoints.presentation.points.LeaderboardPointsEffect.SeeDetails.INSTANCE;
            case 9:
                return kotlin.Unit.INSTANCE;
            case 10:
                // A new FocusOnComments(false) is created on every call, as is the toast error for
                // index 12, so two calls never return the same instance.
                return new social.singlePost.presentation.SinglePostPageAction.FocusOnComments(false);
            case 11:
                return kotlin.Unit.INSTANCE;
            case 12:
                return new telnoFen.casino.ui.CasinoStakeOfferEvent.ToastError();
            case 13:
                return kotlin.Unit.INSTANCE;
            case 14:
                return cyroVan.available.ui.OffersShellAction.NavigateBackInOffersShell.INSTANCE;
            default:
                // Step states keyed by their step index
                Iterable iterable = (Iterable) kotlin.collections.CollectionsKt.listOf(new cyroVan.common.ui.models.CyroVanStepState[]{cyroVan.common.ui.models.CyroVanStepState.Locked.instance, cyroVan.common.ui.models.CyroVanStepState.Current.instance, cyroVan.common.ui.models.CyroVanStepState.Completed.instance, cyroVan.common.ui.models.CyroVanStepState.None.instance});
                // Whatever sizing value is computed here, anything under 16 is raised to 16 below,
                // so for these four states the map never starts with fewer than 16 slots.
                int capacity = kotlin.collections.j0.a(kotlin.collections.u.s(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the listed order when iterated: Locked, Current, Completed,
                // None.
                Map map = new LinkedHashMap<>(capacity);
                for (Object next : iterable) {
                    // If two states shared a stepIndex, the later one would replace the earlier
                    // entry.
                    map.put(((cyroVan.common.ui.models.CyroVanStepState) next).stepIndex, next);
                }
                // A new map is built on every call.
                return map;
        }
    }
}
