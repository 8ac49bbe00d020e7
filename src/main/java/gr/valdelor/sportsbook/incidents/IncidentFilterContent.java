/*
 * Packs three Compose content lambdas into one Function2 class. Each constructor fixes kind and
 * stores its arguments in payload, extra and enabled. invoke(composer, changed) switches on kind
 * and casts payload and extra back to the types that constructor stored, so the two sides must
 * agree or invoke fails with a ClassCastException. Kind 0 assembles a clickable item from KdsTheme
 * chip colors for an IncidentFilterItemUI and hands it to b2.d. Kind 1 forwards to
 * CountdownTimer.render, and kind 2 forwards to SelectableRadioButton.RadioOption.
 */
package gr.valdelor.sportsbook.incidents;

import androidx.activity.compose.u;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.t;
import androidx.compose.material3.b2;
import androidx.compose.material3.e3;
import androidx.compose.material3.g8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.models.IncidentFilterItemUI;
import gr.valdelor.sportsbook.ui.composables.CountdownTimer;
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.radioButton.SelectableRadioButton;

public final class IncidentFilterContent implements Function2 {
    // Selects which composable this lambda renders
    public final int kind;
    /**
     * Holds the first stored argument: the Function1 select callback for kind 0, the
     * OfferBannersUiModel for kind 1, or the Function0 click callback for kind 2.
     */
    public final Object payload;
    /**
     * Holds the IncidentFilterItemUI for kind 0 and a Modifier for kinds 1 and 2.
     */
    public final Object extra;
    /**
     * Every branch of invoke passes this flag through unchanged to the content it renders.
     */
    public final boolean enabled;

    public IncidentFilterContent(boolean enabled, Function1 onSelect, IncidentFilterItemUI item) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = onSelect;
        this.extra = item;
    }

    public IncidentFilterContent(OfferBannersUiModel offerBannersUiModel, Modifier modifier, boolean enabled, int flags) {
        this.kind = 1;
        this.payload = offerBannersUiModel;
        this.extra = modifier;
        this.enabled = enabled;
    }

    public IncidentFilterContent(boolean enabled, Function0 onClick, Modifier modifier, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.payload = onClick;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function1 onSelect = (Function1) this.payload;
                IncidentFilterItemUI item = (IncidentFilterItemUI) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Compose skipping: when the changed bits read 2 (inputs unchanged) and the
                // composer allows a skip, the else branch skips the group instead of rebuilding
                // everything.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Sets a minimum height of 24 and passes NaN as the maximum, the float Compose
                    // uses for an unspecified Dp.
                    Modifier modifier = arch.compose.JavaComposeBridge.heightIn(Modifier.Companion, 24, Float.NaN);
                    // Builds a border of width 1 in the unselected chip border color of the
                    // current theme scheme.
                    BorderStroke border = t.a(KdsTheme.getColorScheme(composer).getBorder().chip.unselected, 1);
                    RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(8);
                    float chipDefault = e3.a;
                    long labelColor = KdsTheme.getColorScheme(composer).getText().chip.unselected;
                    // Combines the unselected surface color and label color with the selected
                    // background tint and selected text color; the result goes to b2.d as its
                    // colors.
                    g8 colors = e3.a(KdsTheme.getColorScheme(composer).getSurface().chip.unselected.color, labelColor,
                            KdsTheme.getColorScheme(composer).getBackground().chip.selected.tint,
                            KdsTheme.getColorScheme(composer).getText().chip.selected, 0L, composer, 3452);
                    ComposerKt.sourceInformationMarkerStart(composer, 1381639292, "");
                    // The non-short-circuit | makes both changed() calls run each time. Each call
                    // reads the next composition slot, so skipping one with || would misalign the
                    // reads that follow.
                    boolean invalid = composer.changed(onSelect) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    // A new click lambda is created on first composition (empty slot) or when
                    // onSelect or item changed. Otherwise the stored instance is reused, so b2.d
                    // receives the same object across recompositions.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new u(onSelect, item, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onChipClick = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Wraps item in a composable lambda for the label; the fixed key keeps its
                    // identity between recompositions.
                    androidx.compose.runtime.internal.ComposableLambda label = ComposableLambdaKt.composableLambda(composer, 684764493, true,
                            new androidx.compose.ui.text.a_2(item, 17));
                    // Passes enabled, the remembered click lambda, label, height modifier, rounded
                    // shape, colors and border to b2.d.
                    b2.d(this.enabled, onChipClick, label, modifier, false, null, shape, colors, null, border, composer, 384, 2672);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OfferBannersUiModel offerBannersUiModel = (OfferBannersUiModel) this.payload;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is cast, which throws if it is not an Integer, but it
                // is never read. CountdownTimer.render receives updateChangedFlags(1) in its
                // place.
                CountdownTimer.render(offerBannersUiModel, modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Covers kind 2, the only other value a constructor assigns.
            default: {
                Function0 onClick = (Function0) this.payload;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Follows the same pattern as kind 1, using RadioOption's argument order: flags
                // and composer first, then modifier, onClick and enabled.
                SelectableRadioButton.RadioOption(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onClick, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
