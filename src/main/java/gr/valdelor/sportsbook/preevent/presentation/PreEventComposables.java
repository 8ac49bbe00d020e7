/*
 * Holds one ComposableLambda, created when the class loads, with fixed key 528683022, tracking
 * off, and a SwitchedFunction2 set to case 12 as its body.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import org.jetbrains.annotations.NotNull;

public final class PreEventComposables {
	@NotNull
	public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(528683022, false, new SwitchedFunction2(12));
}
