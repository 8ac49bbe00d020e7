/*
 * Draws skeleton placeholders from one shared block, with variant choosing the layout: 0 draws a
 * SkeletonBlock and then six SkeletonLevels rows separated by five dividers, and any other value
 * draws a single BetSkeletonLayout.SkeletonCard. Both paths can skip their work when the changed
 * flags allow it.
 */
package notificationCenter.features.preferences.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.activity.bet.BetSkeletonLayout;

public final class PreferencesPlaceholderLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;

    public PreferencesPlaceholderLambda(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer)object;
        // The second invoke argument must be an Integer holding the changed flags; a null or a
        // value of another type throws here.
        int changed = (Integer)object2;

        switch (variant) {
            case 0:
                // parametersChanged is false only when the lowest two bits equal 2, as with
                // changed 2 or 6, which lets the composer skip; with changed 0 or 3 it is true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PreferencesSkeletonsKt.SkeletonBlock(0, composer, null, this.onClick);
                    int index = 0;
                    int rowCount = 6;
                    while (index < rowCount) {
                        PreferencesSkeletonsKt.SkeletonLevels(0, composer, null, this.onClick);
                        // Every row but the last is followed by a divider.
                        if (index < 5) {
                            // Each branch opens a replace group under its own key, and the shared
                            // endReplaceGroup closes it, so the composer can tell a row with a
                            // divider from the last row without one across recompositions.
                            composer.startReplaceGroup(1905160600);
                            PreferencesSkeletonsKt.DividerPlaceholder(composer, 0);
                        } else {
                            composer.startReplaceGroup(1898478953);
                        }
                        composer.endReplaceGroup();
                        ++index;
                    }
                } else {
                    // Skipping keeps the content emitted earlier instead of redrawing the
                    // placeholders.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BetSkeletonLayout.SkeletonCard(null, this.onClick, composer, 0, 1);
                } else {
                    // The card path skips under the same flag test as variant 0.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
