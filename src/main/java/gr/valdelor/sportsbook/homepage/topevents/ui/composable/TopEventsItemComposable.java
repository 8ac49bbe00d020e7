/*
 * Keeps the arguments of a TopEventCardKt.TopEventCard call for a TopEventUiModel.Simple. This
 * lets the composable be re-invoked on restart with the same item, click, favourite, share, more
 * and play callbacks and modifier.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes TopEventCard for a simple event with updated changed flags. */
public final class TopEventsItemComposable implements Function2<Composer, Integer, Unit> {
    public final TopEventUiModel.Simple item;
    public final Function0 onCardClick;
    public final Function1 onFavorite;
    public final Function1 onShare;
    public final Function0 onMore;
    public final Function1 onPlay;
    public final Modifier modifier;
    /**
     * Changed-flags word; invoke sets its lowest bit before updateChangedFlags so the restarted
     * card is forced to recompose.
     */
    public final int changedFlags;
    /**
     * Forwarded as the last argument exactly as stored, after the updated changed flags, without
     * passing through updateChangedFlags.
     */
    public final int flags;

    public TopEventsItemComposable(TopEventUiModel.Simple item, Function0 onCardClick, Function1 onFavorite, Function1 onShare, Function0 onMore, Function1 onPlay, Modifier modifier, int changedFlags, int flags) { this.item = item; this.onCardClick = onCardClick; this.onFavorite = onFavorite; this.onShare = onShare; this.onMore = onMore; this.onPlay = onPlay; this.modifier = modifier; this.changedFlags = changedFlags; this.flags = flags; }

    @Override
    public Unit invoke(Composer composer, Integer arg) {
        TopEventCardKt.TopEventCard(item, onCardClick, onFavorite, onShare, onMore, onPlay, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }
}
