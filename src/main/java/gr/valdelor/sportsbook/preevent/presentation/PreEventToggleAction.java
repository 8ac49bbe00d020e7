/*
 * Reports a toggle for a plain string key as a Kotlin Function0: onToggle receives the key with
 * the inverted captured flag, then the owner's onExpandCollapse receives the key with the original
 * flag.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventToggleAction implements Function0 {
    public final Function2 onToggle;
    public final String key;
    public final boolean enabled;
    public final PreEventListDependencies owner;

    public PreEventToggleAction(Function2 onToggle, String key, boolean enabled, PreEventListDependencies owner) {
        this.onToggle = onToggle;
        this.key = key;
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        // true ^ enabled inverts the flag, so true becomes false and false becomes true.
        this.onToggle.invoke(this.key, Boolean.valueOf(true ^ enabled));
        this.owner.onExpandCollapse.invoke(this.key, Boolean.valueOf(enabled));
        return Unit.INSTANCE;
    }
}
