/*
 * Holds either an insight model or a media player and makes one call for each kind. Kind 0 calls
 * the card body composable, and kind 1 calls StreamMediaPlayer.c with the saved changed value and
 * both invoke arguments.
 */
package BranoLio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.client.audio.StreamMediaPlayer;

import BranoLio.ui.models.InsightsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamPlayerComposableLambda implements Function2<Object, Object, Object> {

    public final Object target;
    public final int changed;
    // Selects which wrapped call invoke() makes
    public final int kind;

    public StreamPlayerComposableLambda(InsightsUiModel target, int changed) {
        this.kind=0;
        this.target = target;
        this.changed = changed;

    }

    public StreamPlayerComposableLambda(StreamMediaPlayer target, int changed) {
        this.kind=1;
        this.target = target;
        this.changed = changed;

    }

    @Override
    public Object invoke(Object integer, Object integer2) {
        switch (kind) {
            // Here the first argument is the Composer, and the second is not read.
            case 0: BranoLioKt.InsightMarketCardBody((InsightsUiModel) this.target, (Composer) integer, RecomposeScopeImplKt.updateChangedFlags(changed | 1 ));
                break;
            case 1:
               // This case returns c's result instead of Unit. Both arguments are unboxed to int,
               // so callers must pass Integers here.
               return  StreamMediaPlayer.c((StreamMediaPlayer) target,changed,(int)   integer,   (int) integer2);
                
        }
        return Unit.INSTANCE;
    }
}
