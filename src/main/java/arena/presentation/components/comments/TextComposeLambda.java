/*
 * Restarts one of three composables from a Function2 of Composer and changed flags, chosen by
 * variant. Variants 0 and 2 call ActionLabel or SportsStakeOfferRoute with fixed flags. Variant 1
 * has its own body: it reads the incoming flags to decide whether to skip, then draws the second
 * string as text in a flag-chosen colour only when the first string is empty.
 */
package arena.presentation.components.comments;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.d1;

import arch.compose_theme.ThemeColors;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.models.LayoutHelpers;
import telnoFen.sportsbook.ui.composables.SportsStakeOfferActions;
import telnoFen.sportsbook.ui.composables.SportsStakeOfferRouteKt;
import telnoFen.sportsbook.ui.StakeOfferViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class TextComposeLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * The type depends on the variant: a String in variants 0 and 1, and a view model in variant
     * 2. The field second is, in the same order, a Function0, a String or an actions object.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * The changed argument is not stored; invoke passes fixed flags RecomposeScopeImplKt.updateChangedFlags(1) in variants 0 and 2.
     */
    public TextComposeLambda(int changed, int variant, Object first, Object second, boolean flag) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Variant 1, the inline text body. It takes no changed argument because invoke reads
     * changedArg directly.
     */
    public TextComposeLambda(String first, String second, boolean flag) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommentsComposables2.ActionLabel(changedFlags, composer, (String) this.first, (Function0) this.second, this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Only this branch uses the value of changedArg; the other variants merely check
                // its type.
                int changed = (Integer) changedArg;
                // Skip unless the flags demand a recomposition or skipping is disallowed;
                // otherwise composer.skipToGroupEnd() keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label is only shown while the first text is empty.
                    if (((String) this.first).length() == 0) {
                        composer.startReplaceGroup(-1885289130);
                        TextStyle bodyStrongSm = KdsTheme.getSemanticsLocalB(composer).typography.bodyStrongSm;
                        // Holds the text colour as a packed long: the theme's list button text
                        // colour when flag is true, otherwise ThemeColors.neutralFog.
                        long neutralFog;
                        if (this.flag) {
                            neutralFog = LayoutHelpers.startGroupAndGetTextColors(composer, -1723376407, composer).colors.listButtonDefaultTextColor;
                            composer.endReplaceGroup();
                        } else {
                            // When flag is false, this branch opens and closes its own group under
                            // a separate key before using the fixed colour.
                            composer.startReplaceGroup(-1723375670);
                            composer.endReplaceGroup();
                            neutralFog = ThemeColors.neutralFog;
                        }
                        // The style is built from bodyStrongSm and the chosen colour, and the
                        // string shown is second.
                        JavaComposeBridge.text((String) this.second, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d1.b(bodyStrongSm, neutralFog, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214), composer, 0, 0, 131070);
                    } else {
                        // An empty group still has to be opened here so the composer.endReplaceGroup() after the
                        // if/else has a group to close.
                        composer.startReplaceGroup(-1893486243);
                    }
                    composer.endReplaceGroup();
                } else {
                    // For example, changed 2 gives (2 & 3) == 2 with bit 0 clear, so both
                    // arguments to shouldExecute are false and the branch skips.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 2 and any unknown variant land here, casting first and second to the stake
            // offer types.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SportsStakeOfferRouteKt.SportsStakeOfferRoute((StakeOfferViewModel) this.first, this.flag, (SportsStakeOfferActions) this.second, composer, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
