/*
 * Stores the arguments of one SocialOnboardingTopBarWithContent call, including its composable
 * content, so that the bar can be composed again with the same values. invoke ignores its int
 * argument and uses only the Composer it is handed. Flags are rebuilt from the stored changed
 * value with bit 0 set, and the defaults mask is passed through unchanged.
 */
package social.onboarding.presentation.components.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarTitleLambda implements Function2 {
    public final String title;
    public final long titleColor;
    public final boolean showBackButton;
    public final long backgroundColor;
    public final Function0 onBackClick;
    public final String testTag;
    /**
     * Slot content drawn inside the bar. It is the same lambda instance on every invoke, so the
     * content keeps its identity across runs.
     */
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public TopBarTitleLambda(String title, long titleColor, boolean showBackButton, long backgroundColor, Function0 onBackClick, String testTag, ComposableLambdaImpl content, int changed, int defaults) {
        this.title = title;
        this.titleColor = titleColor;
        this.showBackButton = showBackButton;
        this.backgroundColor = backgroundColor;
        this.onBackClick = onBackClick;
        this.testTag = testTag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored changed of 0 becomes 1, so the call is treated as forced however
        // the original flags were set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SocialOnboardingTopBarKt.SocialOnboardingTopBarWithContent(this.title, this.titleColor, this.showBackButton, this.backgroundColor, this.onBackClick, this.testTag, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
