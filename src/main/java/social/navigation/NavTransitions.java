package social.navigation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import gr.valdelor.sportsbook.myBets.actions.ActionMapper;
import gr.valdelor.sportsbook.preevent.presentation.PreEventLambdaDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Shared transition values for social navigation; the enter and exit transitions both run for 400
 * ms.
 */
public final class NavTransitions {
    @NotNull
    public static final io.getstream.chat.android.state.extensions.a_2 enterTransitionFactory = new io.getstream.chat.android.state.extensions.a_2(7);
    @NotNull
    public static final io.getstream.chat.android.state.plugin.state.channel.internal.a_2 exitTransitionFactory = new io.getstream.chat.android.state.plugin.state.channel.internal.a_2(8);
    @NotNull
    public static final ActionMapper popTransitionFactory = new ActionMapper(12);
    @NotNull
    public static final EnterTransition enterTransition;
    @NotNull
    public static final ExitTransition exitTransition;

    static {
        // The result of this transition is not kept
        EnterExitTransitionKt.o(androidx.compose.animation.core.AnimationSpecKt.tween(400, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), new PreEventLambdaDispatcher(9));
        // The same 400 ms spec is used for enter and exit so both directions stay in step (a fade in
        // and a fade out from/to the default alpha 0).
        enterTransition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
        exitTransition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
    }
}
