/*
 * Composes the overlay layer of a spotlight. It reads the current View, keeps a two-int location
 * array for it, and builds a modifier from y2.c with a graphics layer keyed on visibility. Only
 * while the overlay is visible, it also adds a pointer-input handler. It then passes that modifier
 * and a SpotlightDrawCallback holding all captured values to v.a. Each remembered object is
 * rebuilt only when the values it depends on change, so recompositions reuse the same array, layer
 * lambda, handler and draw callback.
 */
package gr.valdelor.sportsbook.ui.composables.tooltip;

import android.view.View;

import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.v;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.selrinix.casino.ui.composables.filters.SwitchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.UtilityHelpers;

public final class TooltipSpotlightContent implements Function2 {
    public final boolean visible;
    public final Function0 targetBounds;
    public final androidx.compose.ui.unit.Density density;
    public final float padding;
    public final long overlayColor;
    public final Shape shape;
    public final LayoutDirection layoutDirection;

    public TooltipSpotlightContent(boolean visible, Function0 targetBounds, androidx.compose.ui.unit.Density density, float padding, long overlayColor, Shape shape, LayoutDirection layoutDirection) {
        this.visible = visible;
        this.targetBounds = targetBounds;
        this.density = density;
        this.padding = padding;
        this.overlayColor = overlayColor;
        this.shape = shape;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits of the changed int equal 2 and the composer allows
        // skipping. For example, 2 may skip, while 0 or 3 always run the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            View view = (View) UtilityHelpers.rememberProvided(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                    AndroidCompositionLocals_androidKt.f, composer);
            ComposerKt.sourceInformationMarkerStart(composer, -1546535628, "");
            boolean viewChanged = composer.changed(view);
            Object location = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A fresh array is made on first composition and whenever the View instance changes. A
            // new view therefore never shares a location array with an old one.
            if (viewChanged || location == empty) {
                location = new int[2];
                composer.updateRememberedValue(location);
            }
            int[] locationOnScreen = (int[]) location;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The pointer-input part is conditional, so it sits inside a replace group.
            // endReplaceGroup must run on both branches, or the group structure breaks.
            composer.startReplaceGroup(-1546525613);
            h0 sizeModifier = y2.c;
            ComposerKt.sourceInformationMarkerStart(composer, -1546530814, "");
            boolean visible = this.visible;
            boolean visibleChanged = composer.changed(visible);
            Object layerBlock = composer.rememberedValue();
            // The layer lambda depends only on visible, so it is rebuilt only when visibility
            // flips.
            if (visibleChanged || layerBlock == empty) {
                layerBlock = new SwitchLambda(visible, 3);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 layerFunction = (Function1) layerBlock;
            ComposerKt.sourceInformationMarkerEnd(composer);
            Modifier modifier = GraphicsLayerModifierKt.graphicsLayer(sizeModifier, layerFunction);
            // Pointer input is only attached while the overlay is visible
            if (visible) {
                Unit key = Unit.INSTANCE;
                ComposerKt.sourceInformationMarkerStart(composer, -421208417, "");
                Object handlerValue = composer.rememberedValue();
                // The handler is remembered once with no key. Because the pointerInput key is the
                // constant Unit.INSTANCE, recomposition does not restart the input handling while
                // it stays attached.
                if (handlerValue == empty) {
                    handlerValue = SpotlightOverlayKt$SpotlightOverlay$1$2$1$1.a;
                    composer.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                ComposerKt.sourceInformationMarkerEnd(composer);
                modifier = modifier.then(SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, key, handler));
            }
            composer.endReplaceGroup();
            ComposerKt.sourceInformationMarkerStart(composer, -1546520190, "");
            boolean changed = composer.changed(visible);
            Function0 targetBounds = this.targetBounds;
            // Every value the draw callback captures is checked here. The view and location array
            // are compared with changedInstance, and the layout direction by its ordinal. Leaving
            // one out would let the remembered callback keep drawing with a stale value.
            changed = changed | composer.changed(targetBounds) | composer.changedInstance(view) | composer.changedInstance(locationOnScreen);
            androidx.compose.ui.unit.Density density = this.density;
            changed = changed | composer.changed(density);
            float padding = this.padding;
            changed = changed | composer.changed(padding);
            long overlayColor = this.overlayColor;
            changed = changed | composer.changed(overlayColor);
            Shape shape = this.shape;
            changed = changed | composer.changed(shape);
            LayoutDirection layoutDirection = this.layoutDirection;
            changed = changed | composer.changed(layoutDirection.ordinal());
            Object drawBlock = composer.rememberedValue();
            if (changed || drawBlock == empty) {
                // The constructor takes padding last, after layoutDirection, which differs from
                // the field order in this class.
                SpotlightDrawCallback callback = new SpotlightDrawCallback(visible, targetBounds, view, locationOnScreen, density, overlayColor, shape, layoutDirection, padding);
                composer.updateRememberedValue(callback);
                drawBlock = callback;
            }
            Function1 onDraw = (Function1) drawBlock;
            ComposerKt.sourceInformationMarkerEnd(composer);
            v.a(0, composer, modifier, onDraw);
        } else {
            // When the body is skipped, the previous output stays in place and no remembered value
            // is touched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
