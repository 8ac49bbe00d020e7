/*
 * Defers one of two calls until invoke() runs. When kind is 0, it passes the stored model and
 * index to a stored two-argument callback and returns Unit. Any other kind hands the index and the
 * two stored strings to ChatClient.K and returns that call's result.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino;

import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel;

import io.getstream.chat.android.client.ChatClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasinoCallback implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    public CasinoCallback(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 needs first to be a Function2 and second a CasinoMiniGameUiModel, or the
            // casts throw ClassCastException; the index is boxed because Function2 takes objects.
            case 0:
                ((Function2) this.first).invoke((CasinoMiniGameUiModel) this.second, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, so first and second must both be Strings.
                return ChatClient.K(this.index, (String) this.first, (String) this.second);
        }
    }
}
