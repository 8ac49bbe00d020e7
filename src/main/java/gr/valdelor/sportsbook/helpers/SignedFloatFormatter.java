/*
 * Lazily formats a float with an explicit sign, where only positive values get "+": 1.5 gives
 * "+1.5", -2.0 gives "-2.0" and 0.0 gives "-0.0".
 */
package gr.valdelor.sportsbook.helpers;

import kotlin.jvm.functions.Function0;

public final class SignedFloatFormatter implements Function0<String> {
    public final float value;

    public SignedFloatFormatter(float f) {
        this.value = f;
    }

    @Override
    public final String invoke() {
        return this.value > 0.0f ? "+" + this.value : "-" + Math.abs(this.value);
    }
}
