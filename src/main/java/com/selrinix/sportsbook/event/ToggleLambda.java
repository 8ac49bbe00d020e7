/*
 * Compose callback with two roles chosen by the constructor. Kind 0 is the restart callback for
 * EventItemSkeleton. Kind 1 is a content lambda that draws a send button whose click calls onClick
 * with a fixed index. The fields hold different things per kind: type holds a Function0 or a
 * Function1, $state holds a Modifier or a State, and index holds a changed mask or an item index.
 */
package com.selrinix.sportsbook.event;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.singlePost.presentation.components.CommentComposer;
import social.singlePost.presentation.components.IndexClickAction;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final kotlin.Function type;
    public final Object $state;
    public final boolean enabled;
    public final int index;

    /**
     * Kind 0: index must be the item skeleton's $changed mask.
     */
    public ToggleLambda(Function0 type, boolean enabled, Modifier modifier, int index) {
        kind = 0;
        this.type = type;
        this.$state = modifier;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    Function0 content = (Function0) type;
                    Modifier modifier = (Modifier) this.$state;
                    Composer composer = (Composer) composerObject;
                    // The low bit is OR-ed in before updateChangedFlags, so the restarted item
                    // skips its default expressions.
                    EventSkeletons2.EventItemSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.index | 1), composer, modifier, content, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 onClick = (Function1) type;
                    State state = (State) this.$state;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Skips only when the low two bits of changed are exactly 2: the parameter is
                    // unchanged and the force bit is clear.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Both values read the same state, so the button is clickable exactly when
                        // it is shown as selected; the state value must be a Boolean or the cast
                        // fails.
                        boolean selected = (Boolean) state.getValue();
                        boolean clickEnabled = (Boolean) state.getValue();
                        ComposerKt.sourceInformationMarkerStart(composer, 1612531723, "");
                        boolean invalid = composer.changed(onClick);
                        int index = this.index;
                        // Both comparisons run before the OR, so each input's remembered slot is
                        // updated. The cached action is rebuilt only when onClick or index
                        // changed.
                        boolean inputsChanged = invalid | composer.changed(index);
                        Object cachedAction = composer.rememberedValue();
                        if (inputsChanged || cachedAction == Composer.Companion.getEmpty()) {
                            cachedAction = new IndexClickAction(index, onClick);
                            composer.updateRememberedValue(cachedAction);
                        }
                        Function0 clickAction = (Function0) cachedAction;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        CommentComposer.SendButton(0, composer,
                                JavaComposeBridge.clickable(Modifier.Companion, clickEnabled, null, null, clickAction, 14), enabled, selected);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1: state supplies the Boolean that drives both selection and clicking, and index is
     * passed to onClick on each click.
     */
    public ToggleLambda(boolean enabled, Function1 onClick, int index, State state) {
        kind = 1;
        this.enabled = enabled;
        type = onClick;
        this.index = index;
        this.$state = state;
    }
}
