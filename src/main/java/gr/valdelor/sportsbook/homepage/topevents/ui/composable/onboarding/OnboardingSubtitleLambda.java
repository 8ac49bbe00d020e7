/*
 * Restart lambda for three composables that each take changed-flags, a composer, a modifier and a
 * text. classId 0 replays the onboarding subtitle, 1 the social onboarding text, and any other
 * value the user header text. Every branch passes updateChangedFlags(1) instead of flags captured
 * from the original call.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.onboarding.presentation.components.ui.OnboardingComponents;
import social.ui.components.common.user.UserHeaderComposables;

public final class OnboardingSubtitleLambda implements Function2 {
    public final int classId;
    public final String text;
    public final Modifier modifier;

    /**
     * Only the text, the modifier and classId are kept; the replay flags are fixed at 1 in invoke.
     */
    public OnboardingSubtitleLambda(String str, Modifier modifier, int i2, int classId) {
        this.classId = classId;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0:
                OnboardingComposables.OnboardingSubtitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 1:
                OnboardingComponents.OnboardingText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                UserHeaderComposables.UserHeaderText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }
}
