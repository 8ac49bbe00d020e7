/*
 * Captures every argument of one PreEventPageScreen.render call, including the header snapshot,
 * its dependencies, a key, the list scroll state, pitch data and nested content. It replays them
 * when Compose calls it with a composer. The second invoke argument is ignored.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.preeventpage.pitch.PitchModel;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventHeaderSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventContentLambda implements Function2 {
    /**
     * Typed Object and handed to render unchanged, so any value the caller chose as key reaches
     * render as is.
     */
    public final Object key;
    public final LazyListState listState;
    public final PreEventHeaderSnapshot header;
    public final PitchModel pitchData;
    public final PreEventHeaderDependencies state;
    public final Function2 content;

    public PreEventContentLambda(PreEventHeaderSnapshot header, PreEventHeaderDependencies state, Object key, LazyListState listState,
            PitchModel pitchData, Function2 content, int changed) {
        this.header = header;
        this.state = state;
        this.key = key;
        this.listState = listState;
        this.pitchData = pitchData;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments go out in render's own order, which differs from the constructor's order of
        // header, state, then key. A change to either signature means updating both. The flags are
        // always updateChangedFlags(1).
        PreEventPageScreen.render(this.header, this.state, this.key, this.listState, this.pitchData, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
