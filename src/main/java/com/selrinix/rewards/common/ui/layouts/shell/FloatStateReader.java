/*
 * Function wrapper that returns a float state's current value boxed as a Float; both switch
 * branches read the same state, so the kind field does not change the result.
 */
package com.selrinix.rewards.common.ui.layouts.shell;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

// Reads the current float value of a state holder.
public final class FloatStateReader implements Function0 {
	public final int kind;
	public final MutableFloatState state;

	public FloatStateReader(MutableFloatState state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		float f;
		switch (kind) {
			case 0:
				f = state.getFloatValue();
				return Float.valueOf(f);

			default:
				f = state.getFloatValue();
				return Float.valueOf(f);
		}
	}
}
