package common.composables.layouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the animation block so a composable can set it and a dispose effect can clear it; null
 * means no animation is pending.
 */
public final class AnimationHolder {
    @Nullable
    public Function2<? super androidx.compose.animation.core.AnimationSpec<Float>, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> animationBlock;
}
