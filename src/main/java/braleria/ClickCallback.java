/*
 * Zero-argument callback that forwards a stored payload to a one-argument callback. The kind value
 * decides how the payload is cast and what is passed on.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Reaction;
import ag.obraria.virtualstadium.datasdk.model.User2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallback implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Object payload;

    public ClickCallback(int kind, Object payload, Function1 onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.payload = payload;
    }

    @Override public final Object invoke() {
        // Kind 0 casts the payload to Reaction and calls onClick with it, so onClick must not be
        // null there. Every other kind casts the payload to User2 and passes its id, skipping the
        // call when onClick is null. A payload of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.onClick.invoke((Reaction) this.payload);
                break;
            default:
                Function1 function = this.onClick;
                User2 user = (User2) this.payload;
                if (function != null) function.invoke(user.getId());
        }
        return Unit.INSTANCE;
    }
}
