/*
 * Adapts one of three forwarding calls to java.util.function.Function. The kind fixed at
 * construction picks the call, and apply() casts the stored target and the argument to that call's
 * types and returns its result.
 */
package com.google.common.collect;

import ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda;

import common.services.responsible_gaming.limits.model.LimitAboveThreshold;

import gr.valdelor.sportsbook.preevent.presentation.PreEventLambdaDispatcher;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class l1 implements Function {
    // Selects which wrapped call apply() forwards to.
    public final int kind;
    /**
     * The expected type depends on kind, so a mismatched pair fails with ClassCastException in
     * apply().
     */
    public final Object target;

    public l1(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ImmutableSortedMultiset.f((Comparator) this.target, (Multiset) obj);
            case 1:
                return (LimitAboveThreshold) ((ActionDispatchLambda) this.target).invoke(obj);
            // Any kind other than 0 or 1 lands here.
            default:
                return (AtomicInteger) ((PreEventLambdaDispatcher) this.target).invoke(obj);
        }
    }
}
