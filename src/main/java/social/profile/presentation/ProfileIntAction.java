/*
 * Produces a ProfileSideEffect.SelectTab carrying the tab index fixed at construction, as a new
 * instance on every invoke call.
 */
package social.profile.presentation;

import kotlin.jvm.functions.Function0;

public final class ProfileIntAction implements Function0 {
    public final int tabIndex;

    public ProfileIntAction(int i2) {
        this.tabIndex = i2;
    }

    @Override
    public final Object invoke() {
        int stable = ProfileViewModel.$stable;
        return new ProfileSideEffect.SelectTab(this.tabIndex);
    }
}
