/*
 * One Function2 class serves two composable bodies, picked by which constructor built it and read
 * from variant in invoke. The two-argument constructor gives a restart body that reruns
 * PersonalizeViewKt.b with the stored click callback. The one-argument constructor gives content
 * that draws a string-resource label. That label is padded with theme spacing, styled with the
 * theme text style and inverse primary text colour, and made clickable through a remembered
 * wrapper around the callback.
 */
package social.profileSettings.presentation.actions.editAvatar.personalize;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.ActionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PersonalizeButtonLambda implements Function2 {
    // 0: restarts PersonalizeViewKt.b; 1: draws the clickable OK label
    public final int variant;
    public final Function0 onClick;

    public PersonalizeButtonLambda(int i, Function0 onClick) {
        this.variant = 0;
        this.onClick = onClick;
    }

    public PersonalizeButtonLambda(Function0 onClick) {
        this.variant = 1;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function0 function0 = onClick;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Uses a fixed 55 for the flags, not the incoming int, unlike the other branch.
                PersonalizeViewKt.b(function0, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits are exactly 2. For
                // example, 6 (binary 110) gives 2 and lets the composer skip, while 7 gives 3 and
                // runs the body.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer2, 1686367986, "");
                    // A new wrapper is made on first composition or when onClick changed.
                    // Otherwise the remembered one is reused, so the clickable keeps the same
                    // action object between frames.
                    boolean changed = composer2.changed(function0);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionWrapper(8, function0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    Modifier modifier = JavaComposeBridge.padding(JavaComposeBridge.clickable(Modifier.Companion, false,
                            null, null, clickAction, 15), KdsTheme.getSemantics(composer2).horizontalSpacing,
                            KdsTheme.getSemantics(composer2).verticalSpacing);
                    JavaComposeBridge.text(StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.generic___ok_caps, composer2, 0), modifier, 0L, null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            d1.b(KdsTheme.getSemanticsLocalB(composer2).textGroup.textStyle,
                            KdsTheme.getColorScheme(composer2).getText().primaryInverse.value, 0L,
                            null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214), composer2,
                            0, 0, 131068);
                } else {
                    // When skipped, the group's earlier output stays in place.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
