/*
 * Composable that chooses one of ten number drawables from a long value and draws it as an Image,
 * padded by the theme dimension. The call runs inside a restart group, which lets the runtime skip
 * it when nothing changed and re-run it later through a stored lambda.
 */
package trivia.presentation.components;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

public final class TriviaNumberImage {

    /** Shows the image for the given number from 1 to 10; any other value shows the image for 1. */
    public static final void showNumber(int changed, long answer, @Nullable Composer composer,
            @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(143510636);
        int dirty;
        // Bits 1-3 describe answer. If the caller left them zero, the value is compared with the
        // slot table and marked 4 for changed or 2 for unchanged. Bits 4-6 do the same for
        // modifier, using 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(answer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the two unchanged bits. The result equals 18 only when both
        // arguments are unchanged and no forced run is requested, which is the single case that
        // skips the drawing.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The theme dimension read from KdsTheme is applied as padding on top of the caller's
            // modifier.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(answer == 10L ? R.drawable.img_trivia_number_10
                    : answer == 9L ? R.drawable.img_trivia_number_9
                    : answer == 8L ? R.drawable.img_trivia_number_8
                    : answer == 7L ? R.drawable.img_trivia_number_7
                    : answer == 6L ? R.drawable.img_trivia_number_6
                    : answer == 5L ? R.drawable.img_trivia_number_5
                    : answer == 4L ? R.drawable.img_trivia_number_4
                    : answer == 3L ? R.drawable.img_trivia_number_3
                    : answer == 2L ? R.drawable.img_trivia_number_2 : R.drawable.img_trivia_number_1, restartComposer,
                    0), "",
                    JavaComposeBridge.padding(modifier, KdsTheme.getSemanticsLocal(restartComposer).dimension), null, null, 0.0F, null,
                    restartComposer, Painter.$stable | 0x30, 120);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may restart this call. ColoredComposableLambda
        // captures the same changed, answer and modifier, so a restart repeats it with identical
        // inputs.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ColoredComposableLambda(changed, answer, modifier));
        }
    }
}
