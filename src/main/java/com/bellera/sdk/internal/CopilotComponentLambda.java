/*
 * Adapts two composable calls to the Function2 shape that a Compose host invokes with a Composer
 * and an int, and the constructor used decides which call runs. The one-argument constructor sets
 * classId 0, which forwards value and the caller's int to a tablet preview wrapper and returns its
 * result. The two-argument constructor sets classId 1, which draws an assistant avatar with value
 * and returns Unit.
 */
package com.bellera.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import copilot.views.components.CopilotMessageComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopilotComponentLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    /**
     * value is the only stored argument, and it is handed to whichever call runs.
     */
    public final int value;

    public CopilotComponentLambda(int i) {
        this.classId = 0;
        this.value = i;
    }

    public CopilotComponentLambda(int i, int i2) {
        this.classId = 1;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return FaceInstructionScreensKt.TabletPortraitPreviewWrapper(this.value, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                num.intValue();
                // The caller's int is read but dropped; RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
                CopilotMessageComponentsKt.AssistantAvatar(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
