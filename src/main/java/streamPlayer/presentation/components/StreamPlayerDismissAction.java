/*
 * Handles a dismiss on the stream player HUD in three ordered steps. First it runs the HUD
 * button's own click handler if one exists. Next it reports the playback interaction to
 * StreamPlayerLayoutKt with the shared visibility and expansion states. Last it calls the optional
 * onDismiss callback.
 */
package streamPlayer.presentation.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import streamPlayer.domain.entities.StreamPlayerHUD;
import streamPlayer.domain.entities.StreamPlayerHudElement;
import streamPlayer.domain.models.PlaybackState2;

public final class StreamPlayerDismissAction implements Function0 {
    public final MutableState isExpanded;
    public final MutableState isVisible;
    public final Function0 onDismiss;
    public final PlaybackState2 playbackState;
    public final CoroutineScope scope;
    public final StreamPlayerHUD surface;

    public StreamPlayerDismissAction(StreamPlayerHUD surface, Function0 onDismiss, PlaybackState2 playbackState, CoroutineScope scope, MutableState isVisible, MutableState isExpanded) {
        this.surface = surface;
        this.onDismiss = onDismiss;
        this.playbackState = playbackState;
        this.scope = scope;
        this.isVisible = isVisible;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke() {
        StreamPlayerHudElement.ButtonElement buttonElement;
        Function0<Unit> onClick;
        StreamPlayerHUD streamPlayerHUD = this.surface;
        // The chain stops at the first null among surface, buttonElement and onClick. In that case
        // no button handler runs, but the two later steps still do.
        if (streamPlayerHUD != null && (buttonElement = streamPlayerHUD.buttonElement) != null && (onClick = buttonElement.onClick) != null) {
            onClick.invoke();
        }
        StreamPlayerLayoutKt.onPlaybackInteraction(this.playbackState, this.scope, this.isVisible, this.isExpanded);
        // Runs last, after the interaction has been reported, and is skipped when null.
        Function0 dismiss = this.onDismiss;
        if (dismiss != null) {
            dismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
