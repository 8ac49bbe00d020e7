/*
 * A Function2 serving two composable slots, chosen by which constructor was used. The one-argument
 * constructor sets type 0 and renders an IconButton whose onClick is content and whose inner
 * content is InstallComposables.settingsDialogContent. The two-argument constructor sets type 1
 * and renders SkeletonScreens.SkeletonCard with content.
 */
package com.selrinix.updatemanager.views;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import common.composables.skeletons.SkeletonScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateViewWrapper implements Function2 {
    // 0 renders the dialog button, any other value the skeleton card
    public final int type;
    public final Function0 content;

    /**
     * Selects the skeleton card branch.
     */
    public UpdateViewWrapper(int value, Function0 content) {
        this.type = 1;
        this.content = content;
    }

    public UpdateViewWrapper(Function0 content) {
        this.type = 0;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // changed & 3 equal to 2 means the inputs are unchanged. In that case
                // shouldExecute can let Compose skip the call, and skipToGroupEnd must then be
                // called to keep the composer's group structure consistent.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposableLambda settingsDialogContent = InstallComposables.settingsDialogContent;
                    IconButtonKt.IconButton(this.content, null, false, null, null, null, (Function2) settingsDialogContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                // The incoming flags are not read on this branch. updateChangedFlags(1) supplies
                // the flags passed to SkeletonCard.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonScreens.SkeletonCard(this.content, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
