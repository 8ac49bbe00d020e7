/*
 * Composable callback with two behaviours chosen by the constructor. The one-argument constructor
 * sets variant 1, which draws a chat icon whose image and description switch between stop and
 * send. The two-argument constructor sets variant 0, which draws the volleyball sport icon. In
 * both cases the stopMode flag is passed into the drawing.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import BranoLio.ui.models.ModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChatSendButtonLambda implements Function2 {
    public final int variant;
    public final boolean stopMode;

    /**
     * This constructor selects the chat icon branch.
     */
    public ChatSendButtonLambda(boolean stopMode) {
        this.variant = 1;
        this.stopMode = stopMode;
    }

    /**
     * This constructor selects the volleyball icon branch.
     */
    public ChatSendButtonLambda(boolean stopMode, int flags) {
        this.variant = 0;
        this.stopMode = stopMode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SportIconComposables.drawVolleyballIcon(this.stopMode, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer buttonComposer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is true unless the low two bits of changed equal 2; changed 6
                // gives 6 & 3 = 2, so it is false. When shouldExecute returns false the group is
                // skipped rather than redrawn.
                if (buttonComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // stopMode picks both the drawable here and the content description string
                    // below, so icon and accessibility text always match the same state.
                    androidx.compose.ui.graphics.vector.ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, this.stopMode ? com.betano.sportsbook.R.drawable.ic_chat_stop : com.betano.sportsbook.R.drawable.ic_chat_send, buttonComposer, 6);
                    boolean stop = this.stopMode;
                    JavaComposeBridge.icon(icon, ModelUtils.getStringResource(buttonComposer, stop ? -1914960001 : -1914956225, stop ? com.betano.sportsbook.R.string.bet_copilot___content_description_stop_button : com.betano.sportsbook.R.string.bet_copilot___content_description_send_button, buttonComposer), null, 0L, buttonComposer, 0, 12);
                } else {
                    buttonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
