/*
 * Recreates a call to AvailableCyroVanContent from the arguments it stored at construction, so a
 * restart scope can call it as a Function2 with a composer and change flags.
 */
package cyroVan.available.ui.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cyroVan.available.ui.models.CyroVanState;
import cyroVan.available.ui.models.AvailableCyroVanUiModel;
import cyroVan.common.ui.models.CyroVanBundleUiModel;

/**
 * Restart lambda that re-runs AvailableCyroVanContent with the arguments captured from the
 * previous composition, so the runtime can recompose just this scope.
 */
public final class AvailableOfferLambda implements Function2 {
    public final BoxScope layout;
    public final AvailableCyroVanUiModel offerModel;
    public final CyroVanBundleUiModel commonModel;
    public final boolean enabled;
    public final CyroVanState stateModel;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Modifier modifier;
    /**
     * Change flags of the original call; these, not the changed value passed to invoke, decide the
     * flags that are forwarded.
     */
    public final int changedFlags;

    public AvailableOfferLambda(BoxScope layout, AvailableCyroVanUiModel offerModel,
                                CyroVanBundleUiModel commonModel, boolean enabled,
                                CyroVanState stateModel, Function1 onSelect,
                                Function1 onDismiss, Modifier modifier, int changedFlags) {
        this.layout = layout;
        this.offerModel = offerModel;
        this.commonModel = commonModel;
        this.enabled = enabled;
        this.stateModel = stateModel;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags runs, so the restarted call
        // carries that bit whatever flags the first call had.
        changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b001);
        AvailableCyroVanContent.AvailableCyroVanContent(
                layout, offerModel, commonModel, enabled, stateModel, onSelect, onDismiss, modifier, composer, changed);
        // Function2 must return an object, and this call has no result of its own.
        return Unit.INSTANCE;
    }

}
