/*
 * Keeps the arguments of one of three composable calls and repeats that call when invoked with a
 * Composer and an Integer, returning Unit. kind is fixed by the constructor: 0 calls
 * EventsComponents.EventsSurface, 1 calls EmptyStatesKt.EmptyMessageList, and 2 calls z.a with a
 * content lambda. content holds a Modifier for kinds 0 and 1 and a Function2 for kind 2, and
 * invoke casts it to match the kind.
 */
package gr.valdelor.sportsbook.foryou.ui.events;

import androidx.activity.compose.z;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import braleria.EmptyStatesKt;

public final class EventsSectionContent implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean expanded;
    public final int changed;

    /**
     * The second int is kept in changed; EventsSurface passes its defaults mask in that position.
     */
    public EventsSectionContent(int index, int changed, Modifier content, boolean expanded) {
        this.kind = 0;
        this.content = content;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Modifier contentModifier = (Modifier) this.content;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 0 sends only the force bit as the changed flags and returns the stored
                    // value as the defaults mask.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    EventsComponents.EventsSurface(bits, this.changed, composer, contentModifier, this.expanded);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier contentModifier = (Modifier) this.content;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kinds 1 and 2 add bit 0, the force bit that shouldExecute tests, to the
                    // stored flags.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    EmptyStatesKt.EmptyMessageList(bits, composer, contentModifier, this.expanded);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 contentLambda = (Function2) this.content;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    z.a(this.expanded, contentLambda, composer, bits);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The content lambda and expanded are forwarded to z.a in that order by the default branch.
     */
    public EventsSectionContent(int changed, Function2 content, boolean expanded) {
        this.kind = 2;
        this.expanded = expanded;
        this.content = content;
        this.changed = changed;
    }

    public EventsSectionContent(Modifier content, boolean expanded, int changed) {
        this.kind = 1;
        this.content = content;
        this.expanded = expanded;
        this.changed = changed;
    }
}
