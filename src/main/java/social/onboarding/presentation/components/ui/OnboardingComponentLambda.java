/*
 * Stores the arguments of one NextButton call so that NextButton can be run again with the same
 * values. When invoke is called with a Composer and an int, it ignores the int and calls
 * NextButton with the stored fields. The only value it adds is the flags word, which it derives
 * from the stored changed value.
 */
package social.onboarding.presentation.components.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each field is fixed at construction, so every invoke rebuilds the button from the same snapshot
 * of arguments.
 */
public final class OnboardingComponentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    public final Function2 content;
    public final Function0 onClick;
    public final int changed;

    public OnboardingComponentLambda(Modifier modifier, boolean enabled, String text, Function2 content, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Recompose with the captured change flags plus the force bit
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments go back in the order they were captured. For example, a stored changed of
        // 4 becomes 5 before updateChangedFlags sees it.
        OnboardingNextButtonKt.NextButton(this.modifier, this.enabled, this.text, this.content, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
