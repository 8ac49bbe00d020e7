/*
 * One restartable Compose lambda type serves two renderers, chosen by constructor overload. A
 * Function0 callback sets variant 0, and invoke then calls PostTextContent2.renderPostText. A
 * Function1 callback sets variant 1, and invoke then calls TriviaComponentsKt.VideoPlayerOverlay.
 * Both renderers receive the same stored fields in the same order, changed flags first and
 * Composer second.
 */
package social.ui.components.posts.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.TriviaComponentsKt;

public final class PostTextContent implements Function2<Composer, Integer, Unit> {
    // 0: post text with a Function0 callback; otherwise: trivia overlay with a Function1 callback.
    public final int variant;
    public final String $title;
    public final String $subtitle;
    public final Modifier $modifier;
    public final boolean $enabled;
    /**
     * The field is typed as kotlin.Function so it can hold either callback. The cast in invoke
     * relies on the variant matching the constructor that was used.
     */
    public final kotlin.Function $callback;
    public final int $$changed;

    /**
     * Overload resolution picks this constructor when the callback is a Function0. A bare null
     * argument would be ambiguous between the two overloads unless it is cast.
     */
    public PostTextContent(int $changed, Modifier $modifier, String $title, String $subtitle, Function0 function0, boolean $enabled) {
        this.variant = 0;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$callback = function0;
        this.$$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0:
                // The lowest changed bit forces the restart in both branches, and the Integer
                // argument is ignored.
                PostTextContent2.renderPostText(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$title, this.$subtitle, (Function0) this.$callback, this.$enabled);
                return Unit.INSTANCE;
            default:
                TriviaComponentsKt.VideoPlayerOverlay(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$title, this.$subtitle, (Function1) this.$callback, this.$enabled);
                return Unit.INSTANCE;
        }
    }

    public PostTextContent(int $changed, Modifier $modifier, String $title, String $subtitle, Function1 function1, boolean $enabled) {
        this.variant = 1;
        this.$callback = function1;
        this.$title = $title;
        this.$modifier = $modifier;
        this.$subtitle = $subtitle;
        this.$enabled = $enabled;
        this.$$changed = $changed;
    }
}
