/*
 * Pointer input handler that passes its scope to a suspending helper in the foundation tap gesture
 * file. Two callback objects built from the captured values go with it: one wraps onClick, and the
 * other bundles the layout state, annotated text, tag list and tap callback. If the helper
 * suspends, its marker goes back to the caller; otherwise the call returns Unit.
 */
package braleria;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.AnnotatedString;

import ag.obraria.virtualstadium.datasdk.model.MessageTag;

import renlaFen.presentation.components.common.aiCard.OnClickLambda;

import common.services.responsible_gaming.player_area_change.ui.DispatchingFunction1;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final Function0<Unit> onClick;
    /**
     * Handed, with the text and tags, to the second callback object built in invoke.
     */
    public final androidx.compose.runtime.MutableState<androidx.compose.ui.text.TextLayoutResult> pressedState;
    public final AnnotatedString annotatedText;
    public final List<MessageTag> items;
    public final Function1<MessageTag, Unit> onItemTap;

    public TapGestureHandler(Function0<Unit> onClick, androidx.compose.runtime.MutableState<androidx.compose.ui.text.TextLayoutResult> pressedState,
                             AnnotatedString annotatedText, List<MessageTag> items, Function1<? super MessageTag, Unit> onItemTap) {
        this.onClick = onClick;
        this.pressedState = pressedState;
        this.annotatedText = annotatedText;
        this.items = items;
        // Unchecked cast that only narrows the static type so the wildcard parameter fits the
        // field; no conversion happens at run time.
        this.onItemTap = (Function1<MessageTag, Unit>) onItemTap;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The continuation is passed through so the helper can suspend this coroutine.
        Object detectTapGestures = TapGestureDetectorKt.e(pointerInputScope,
                new OnClickLambda(3, this.onClick),
                null,
                new DispatchingFunction1(3, this.pressedState, this.annotatedText, this.items, this.onItemTap),
                continuation,
                5);
        // A suspended result must be returned as the marker itself so the coroutine can resume
        // later; a completed call reports Unit.
        return detectTapGestures == CoroutineSingletons.COROUTINE_SUSPENDED ? detectTapGestures : Unit.INSTANCE;
    }
}
