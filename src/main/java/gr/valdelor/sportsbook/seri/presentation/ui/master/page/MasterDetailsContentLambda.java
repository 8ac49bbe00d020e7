/*
 * Builds the master details screen as a Compose lambda, and variant chooses what it does. Variant
 * 0 wraps the content in the standard KDS theme and nests a variant 1 instance inside it. Any
 * other variant collects the loading, login prompt and resume button flows from the fragment's two
 * view models, then draws the state content and, when allowed, a resume button. Click handlers are
 * remembered per view model instance, so recompositions reuse them until that instance changes.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetActionFunction;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.SeriStateContentKt;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.ResumeButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MasterDetailsContentLambda implements Function2 {

    /**
     * A value of 0 selects the themed wrapper; any other value selects the screen body.
     */
    public final int variant;
    public final MasterDetailsFragment fragment;

    public MasterDetailsContentLambda(MasterDetailsFragment masterDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = masterDetailsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                // Themed wrapper around the actual screen content
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nested lambda is created with key 1435200786 and tracking enabled, so
                    // Compose can update it in place across recompositions.
                    KdsTheme.ProvideTheme(new ColorPalette.Standard(0), false, false, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1435200786, true, new MasterDetailsContentLambda(this.fragment, 1)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MasterDetailsFragment fragment = this.fragment;
                    // collectAsState turns each flow into Compose State, so any new emission
                    // recomposes this block.
                    State loadingState = SnapshotStateKt.collectAsState(fragment.getSeriViewModel().loadingState, null, composer, 0, 1);
                    State loginPromptState = SnapshotStateKt.collectAsState(fragment.getViewModel().loginPromptState, null, composer, 0, 1);
                    State resumeButtonState = SnapshotStateKt.collectAsState(fragment.getViewModel().resumeButtonState, null, composer, 0, 1);
                    SeriViewModel seriViewModel = fragment.getSeriViewModel();
                    ComposerKt.sourceInformationMarkerStart(composer, 543463564, "");
                    boolean seriViewModelChanged = composer.changed(seriViewModel);
                    // Follows the standard remember pattern. A new OpenRedirectAction is stored
                    // when the slot is still empty on first composition, or when the SeriViewModel
                    // differs from the one seen last time. Otherwise the stored handler is reused.
                    Object redirectAction = composer.rememberedValue();
                    Object emptyValue = Composer.Companion.getEmpty();
                    if (seriViewModelChanged || redirectAction == emptyValue) {
                        redirectAction = new OpenRedirectAction(fragment);
                        composer.updateRememberedValue(redirectAction);
                    }
                    Function0 onRedirect = (Function0) redirectAction;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    SeriViewModel seriViewModel1 = fragment.getSeriViewModel();
                    ComposerKt.sourceInformationMarkerStart(composer, 543474360, "");
                    // The bottom sheet handler is cached the same way, keyed on the SeriViewModel
                    // instance.
                    boolean seriViewModel1Changed = composer.changed(seriViewModel1);
                    Object bottomSheetAction = composer.rememberedValue();
                    if (seriViewModel1Changed || bottomSheetAction == emptyValue) {
                        bottomSheetAction = new BottomSheetActionFunction(fragment, 7);
                        composer.updateRememberedValue(bottomSheetAction);
                    }
                    Function0 onBottomSheetAction = (Function0) bottomSheetAction;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    MasterDetailsViewModel masterDetailsViewModel = fragment.getViewModel();
                    ComposerKt.sourceInformationMarkerStart(composer, 543481678, "");
                    // Keyed on MasterDetailsViewModel, the model that MasterResumeAction acts on.
                    boolean masterDetailsViewModelChanged = composer.changed(masterDetailsViewModel);
                    Object resumeAction = composer.rememberedValue();
                    if (masterDetailsViewModelChanged || resumeAction == emptyValue) {
                        resumeAction = new MasterResumeAction(fragment);
                        composer.updateRememberedValue(resumeAction);
                    }
                    Function0 onResume = (Function0) resumeAction;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Yields 1 only when loading has finished and the login prompt is up. For
                    // example, loading=false with prompt=true gives 1, while loading=true gives 0
                    // whatever the prompt says.
                    int loginPromptShown = !((Boolean) loadingState.getValue()).booleanValue() && ((Boolean) loginPromptState.getValue()).booleanValue() ? 1
                            : 0;
                    SeriStateContentKt.SeriStateContent((Boolean) loadingState.getValue(),
                            (Boolean) loginPromptState.getValue(), onRedirect, onBottomSheetAction, composer, 0);
                    // The resume button appears only when no login prompt is shown and
                    // resumeButtonState is true. The two replace-group keys keep the branches with
                    // and without the button as separate groups, so Compose swaps one for the
                    // other when the condition flips.
                    if (loginPromptShown == 0 && (Boolean) resumeButtonState.getValue()) {
                        composer.startReplaceGroup(-331270323);
                        // Full width, with the theme's primary surface colour on a rectangle and
                        // 16 of padding around it.
                        ResumeButtonKt.ResumeButton(0, composer,
                                JavaComposeBridge.padding(JavaComposeBridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                KdsTheme.colors(composer).getSurface().getPrimary(), RectangleShapeKt.getRectangleShape()), 16), onResume);
                    } else {
                        composer.startReplaceGroup(-356020816);
                    }
                    // Closes whichever replace group was opened, so both branches leave the group
                    // stack balanced.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
