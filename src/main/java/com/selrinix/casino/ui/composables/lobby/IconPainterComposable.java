/*
 * Adapts composable calls to the Function2 shape of a Composer plus a flags Integer, feeding one
 * stored int to each target. Kind 0 re-calls the top wins loading state, kind 1 draws a drawable
 * resource as a 36-high image, and kinds 2 and 3 hand the int, composer and flags on to static
 * calls of r0.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.foundation.ImageKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.bellera.sdk.internal.r0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPainterComposable implements Function2 {
    public final int kind;
    public final int iconRes;

    public IconPainterComposable(int i) {
        this.kind = 0;
        this.iconRes = i;
    }

    /**
     * The kind is chosen by the caller here, while the one-argument form always uses kind 0.
     */
    public IconPainterComposable(int i, int i2) {
        this.kind = i2;
        this.iconRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here iconRes serves as the changed-flags value, with bit 0 set before
                // updateChangedFlags as Compose restart calls do; for example, 4 becomes 5.
                TopWinsKt.TopWinsLoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the body when the low two flag bits equal 2, e.g. flags 2, which report no
                // changed input, while flags 3 run it. On a skip, skipToGroupEnd keeps the
                // composer's group position in step.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier sizedModifier = JavaComposeBridge.height(Modifier.Companion, 36);
                    // In this branch iconRes is a drawable resource id, loaded through
                    // painterResource.
                    Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.iconRes, composer2, 0);
                    ImageKt.Image(painter, null, sizedModifier, androidx.compose.ui.Alignment.Companion.getTopCenter(), androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0f, null, composer2, Painter.$stable | 0x6db0, 96);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                return r0.g(this.iconRes, composer3, ((Integer) obj2).intValue());
            default:
                Composer composer4 = (Composer) obj;
                return r0.f(this.iconRes, composer4, ((Integer) obj2).intValue());
        }
    }
}
