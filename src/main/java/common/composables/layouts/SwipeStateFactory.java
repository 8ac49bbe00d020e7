package common.composables.layouts;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the nested scroll connection for a swipe layout from range suppliers and callbacks,
 * inside the given composer.
 */
public interface SwipeStateFactory {
    @NotNull
    SwipeNestedScrollConnection create(@NotNull Function1 onSwipeStart, @NotNull Function0 minValue, @NotNull Function0 maxValue, @NotNull Function1 onExpand, @NotNull Function1 onCollapse, @Nullable Composer composer);
}
