/*
 * Composes the risk-level bottom sheet. It gets a RiskLevelBottomSheetViewModel from the nearest
 * ViewModelStoreOwner through a factory from the Hilt navigation library and turns its stateFlow
 * into a State. It registers two remembered effect lambdas, one keyed on the configuration and one
 * on the view model, and renders RiskLevelBottomSheet. The collected state is used only while the
 * host's isVisible flag is true; otherwise Hidden is passed. Each remembered handler is rebuilt
 * only when the inputs it is checked against change.
 */
package common.services.responsible_gaming.risk_level.ui;

import ag.obraria.virtualstadium.datasdk.services.m1;
import ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration;
import common.services.responsible_gaming.risk_level.service.RiskLevelEffectHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RiskLevelBottomSheetContent implements Function2 {
    /**
     * The configuration, effect handler and host are fixed per instance. Passing a different
     * configuration means a new instance, which composer.changed then detects.
     */
    public RiskLevelBottomSheetContent(RiskLevelConfiguration riskLevelConfiguration, RiskLevelEffectHandler riskLevelService, ComposeSheetHost stateHolder) {
        this.riskLevelModel = riskLevelConfiguration;
        this.service = riskLevelService;
        this.stateHolder = stateHolder;
    }

    public final RiskLevelConfiguration riskLevelModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skipping is allowed only when the flags say inputs are unchanged. In that case
        // skipToGroupEnd keeps the previous sheet.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // This group and the one opened below must stay balanced with the two
            // endReplaceableGroup calls that follow the lookup.
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = androidx.lifecycle.viewmodel.compose.a_2.a(composer);
            // Without an owner in composition there is no store to hold the view model, so
            // composition fails with IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            dagger.hilt.android.internal.lifecycle.b_2 factory = androidx.hilt.navigation.compose.a_2.a(current, composer);
            composer.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them on, and all other owners get
            // empty extras.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(RiskLevelBottomSheetViewModel.class, current, null, factory, extras, composer);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            RiskLevelBottomSheetViewModel riskLevelBottomSheetViewModel = (RiskLevelBottomSheetViewModel) viewModel;
            State collectAsStateWithLifecycle = androidx.lifecycle.compose.b_2.c(riskLevelBottomSheetViewModel.stateFlow, composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, -24410899, "");
            boolean viewModelChanged = composer.changedInstance(riskLevelBottomSheetViewModel);
            RiskLevelConfiguration riskLevelConfiguration = this.riskLevelModel;
            // The configuration effect lambda is rebuilt when the view model instance or the
            // configuration changes, and e0.e receives the configuration as its key.
            boolean modelChanged = viewModelChanged | composer.changed(riskLevelConfiguration);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || remembered == empty) {
                remembered = new RiskLevelBottomSheetView$setup$1$1$1$1$1(riskLevelBottomSheetViewModel, riskLevelConfiguration, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 modelEffect = (Function2) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            e0.e(composer, riskLevelConfiguration, modelEffect);
            ComposerKt.sourceInformationMarkerStart(composer, -24405910, "");
            // The second effect lambda pairs the view model with the effect handler and is handed
            // to e0.e keyed on the view model.
            boolean serviceViewModelChanged = composer.changedInstance(riskLevelBottomSheetViewModel);
            RiskLevelEffectHandler riskLevelService = this.service;
            boolean serviceChanged = serviceViewModelChanged | composer.changed(riskLevelService);
            Object rememberedService = composer.rememberedValue();
            if (serviceChanged || rememberedService == empty) {
                rememberedService = new RiskLevelBottomSheetView$setup$1$1$1$2$1(riskLevelBottomSheetViewModel, riskLevelService, null);
                composer.updateRememberedValue(rememberedService);
            }
            Function2 serviceEffect = (Function2) rememberedService;
            ComposerKt.sourceInformationMarkerEnd(composer);
            e0.e(composer, riskLevelBottomSheetViewModel, serviceEffect);
            // While the host reports the sheet invisible, Hidden is shown whatever the view model
            // holds.
            RiskLevelState sheetState = ((Boolean) this.stateHolder.isVisible.getValue()).booleanValue()
                    ? (RiskLevelState) collectAsStateWithLifecycle.getValue()
                    : RiskLevelState.Hidden.INSTANCE;
            ComposerKt.sourceInformationMarkerStart(composer, -24397594, "");
            // Both UI callbacks depend only on the view model, so they survive recompositions
            // until a different view model instance arrives.
            boolean actionChanged = composer.changedInstance(riskLevelBottomSheetViewModel);
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new m1(riskLevelBottomSheetViewModel, 22);
                composer.updateRememberedValue(rememberedAction);
            }
            Function1 onAction = (Function1) rememberedAction;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -24395106, "");
            boolean eventChanged = composer.changedInstance(riskLevelBottomSheetViewModel);
            Object rememberedEvent = composer.rememberedValue();
            if (eventChanged || rememberedEvent == empty) {
                rememberedEvent = new ActionDispatchLambda(riskLevelBottomSheetViewModel, 14);
                composer.updateRememberedValue(rememberedEvent);
            }
            Function1 onEvent = (Function1) rememberedEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The modifier and sheet state are passed as null, with changed flags of 0.
            RiskLevelBottomSheetKt.RiskLevelBottomSheet(sheetState, onAction, null, null, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final RiskLevelEffectHandler service;
    public final ComposeSheetHost stateHolder;
}
