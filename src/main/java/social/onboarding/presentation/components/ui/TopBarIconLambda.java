/*
 * Stores the arguments of one SocialOnboardingTopBar call so that the top bar can be composed
 * again with identical inputs. invoke takes the Composer from its caller and ignores the int
 * argument. It passes the stored colors, title, back handler, test tag and back-button switch
 * straight through, together with flags derived from changed and the untouched defaults mask.
 */
package social.onboarding.presentation.components.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarIconLambda implements Function2 {
    public final long backgroundColor;
    public final String title;
    public final long titleColor;
    public final Function0 onBackClick;
    public final String testTag;
    public final boolean showBackButton;
    public final int changed;
    /**
     * This is a default-parameter bitmask, and it is forwarded as is so that parameters omitted in
     * the first call keep falling back to their defaults.
     */
    public final int defaults;

    public TopBarIconLambda(long backgroundColor, String title, long titleColor, Function0 onBackClick, String testTag, boolean showBackButton, int changed, int defaults) {
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.titleColor = titleColor;
        this.onBackClick = onBackClick;
        this.testTag = testTag;
        this.showBackButton = showBackButton;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets bit 0, which marks the call as forced. For example, a stored changed of
        // 6 becomes 7 before updateChangedFlags normalises it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SocialOnboardingTopBarKt.SocialOnboardingTopBar(this.backgroundColor, this.title, this.titleColor, this.onBackClick, this.testTag, this.showBackButton, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
