package com.selrinix.rewards.common.ui.layouts.shell;

import androidx.compose.runtime.i1;

import kotlin.jvm.functions.Function0;

// Reads the current float value of a state holder.
public final class FloatStateReader implements Function0 {
	public final int kind;
	public final i1 state;

	public FloatStateReader(i1 state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		float f;
		switch (kind) {
			case 0:
				f = state.d();
				return Float.valueOf(f);

			default:
				f = state.d();
				return Float.valueOf(f);
		}
	}
}
