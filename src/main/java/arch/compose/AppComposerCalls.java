package arch.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import com.selrinix.modifier.SafeClickKt;
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider;
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButtonKt;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.TabletOrWideLandscapeKt;
import com.selrinix.ui.utils.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own built composables, for the decompiled-style Kotlin holders that pass the composer by hand (Kotlin
 * can't pass a composer to a @Composable function, Java can): one line per callee, in ComposerCalls' way, with the
 * arguments in the order the call sites hold them; the changed flags the call sites dropped are 0.
 */
public final class AppComposerCalls {
    private AppComposerCalls() {
    }

    /** Painter's stability bits (the compiler's static {@code $stable}), which the holders' changed flags OR in; Kotlin can't read it. */
    public static final int PAINTER_STABLE = androidx.compose.ui.graphics.painter.Painter.$stable;

    /** SafeClickKt.rememberDebouncedClick, in the argument order of the holders' calls (changed, defaults first). */
    public static Function0<Unit> rememberDebouncedClick(int changed, int defaults, long debounceMillis, Composer composer, Function0<Unit> onClick) {
        return SafeClickKt.rememberDebouncedClick(debounceMillis, onClick, composer, changed, defaults);
    }

    public static boolean isTabletOrWideLandscape(Composer composer, int changed) {
        return TabletOrWideLandscapeKt.isTabletOrWideLandscape(composer, changed);
    }

    public static void skeletonBox(Modifier modifier, Dp width, Dp height, Shape shape, Function0<Color> color, Composer composer, int changed, int defaults) {
        SkeletonKt.SkeletonBox(modifier, width, height, shape, color, composer, changed, defaults);
    }

    public static String resolveComposable(UiText text, Composer composer) {
        return text.resolveComposable(composer, 0);
    }

    public static void commonActionButton(ButtonColorsProvider colors, boolean enabled, boolean loading, Function0<Unit> onClick, Modifier modifier,
            Function0<Unit> onLongClick, UiText text, Integer leadingIcon, Integer trailingIcon, PaddingValues contentPadding, Shape shape,
            Composer composer, int changed, int defaults) {
        CommonActionButtonKt.CommonActionButton(colors, enabled, loading, onClick, modifier, onLongClick, text, leadingIcon, trailingIcon,
                contentPadding, shape, composer, changed, 0, defaults);
    }
}
