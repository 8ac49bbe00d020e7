/*
 * Deferred action chosen by switching_field over an untyped target. Case 0 sets a MutableState to
 * null and returns Unit, and PreEventItemContent remembers it as its clear-selection callback.
 * Cases 1 to 3 and the default call into kotlin.reflect internal descriptor and scope types and
 * return their results.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreEventDispatchFunction implements Function0 {
	public final int switching_field;
	public final Object target;


	public PreEventDispatchFunction(Object obj, int i) {
		this.switching_field = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		int i = this.switching_field;
		Object obj = this.target;
		switch (i) {
			case 0:
				((MutableState) obj).setValue(null);
				return Unit.INSTANCE;
			case 1:
				return ((kotlin.reflect.jvm.internal.impl.descriptors.impl.c0) obj).E(kotlin.reflect.jvm.internal.impl.builtins.n.i).l();
			case 2:
				// Reads the value held in l and returns it cast to List.
				return (List) ((kotlin.reflect.jvm.internal.impl.descriptors.impl.r0.a_2) obj).l.getValue();
			case 3:
				return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope) obj).a(kotlin.reflect.jvm.internal.impl.resolve.scopes.d.o_3, null);
			default:
				// Reached by any switching_field other than 0 to 3.
				return kotlin.reflect.jvm.internal.impl.resolve.scopes.e.accessor$GivenFunctionsMemberScope$lambda0((kotlin.reflect.jvm.internal.impl.resolve.scopes.e) obj);
		}
	}
}
