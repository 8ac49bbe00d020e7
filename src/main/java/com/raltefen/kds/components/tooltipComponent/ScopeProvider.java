/*
 * Zero-argument callback with three modes chosen by the int: 0 reads a value out of a Transition.
 * 1 builds one combined scope for a package view from the scopes of its fragments. Any other value
 * collects annotation arguments into name/value pairs. The single stored object is cast to a
 * different type in each mode.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.animation.core.Transition;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.k0;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.b0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.c0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.m0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.y;
import kotlin.reflect.jvm.internal.impl.load.java.a0;

public final class ScopeProvider implements Function0 {
    public final Object event;
    public final int SyntheticAccessor;

    public ScopeProvider(Object obj, int i) {
        this.SyntheticAccessor = i;
        this.event = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.SyntheticAccessor;
        Object obj = this.event;
        switch (i) {
            case 0:
                // Mode 0 unwraps the value held in the transition's d field at the moment of
                // invocation.
                return ((Transition) obj).d.getValue();
            case 1:
                y packageView = (y) obj;
                // An empty package view short-circuits to a fixed scope object, so the fragment
                // walk never runs.
                if (packageView.isEmpty()) {
                    return kotlin.reflect.jvm.internal.impl.resolve.scopes.i.b_2.b;
                }
                Iterable iterable = (Iterable) packageView.D();
                // Presizes the list to the iterable's size, falling back to 10 when the iterable
                // does not report a size.
                ArrayList scopes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // One scope per fragment, collected in the fragments' iteration order.
                    scopes.add(((b0) iterator.next()).l());
                }
                c0 module = packageView.c;
                kotlin.reflect.jvm.internal.impl.name.FqName fqName = packageView.d;
                ArrayList allScopes = CollectionsKt.o0(scopes, new m0(module, fqName));
                // The label reads "package view scope for <fqName> in <module name>". It is passed
                // with the scope list to the combining call.
                StringBuilder sb = new StringBuilder();
                sb.append("package view scope for ");
                sb.append(fqName);
                sb.append(" in ");
                sb.append(module.getName());
                return kotlin.reflect.jvm.internal.impl.resolve.scopes.b_2.a_2.a(sb.toString(), allScopes);
            default:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e annotationDescriptor = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e) obj;
                Iterable arguments = annotationDescriptor.b.getArguments();
                ArrayList pairs = new ArrayList();
                Iterator argumentIterator = arguments.iterator();
                while (argumentIterator.hasNext()) {
                    kotlin.reflect.jvm.internal.impl.load.java.structure.b_2 argument = (kotlin.reflect.jvm.internal.impl.load.java.structure.b_2) argumentIterator.next();
                    kotlin.reflect.jvm.internal.impl.name.Name name = argument.getName();
                    // An argument without a name falls back to the fixed name a0.b, so unnamed
                    // arguments are still kept.
                    if (name == null) {
                        name = a0.b;
                    }
                    kotlin.reflect.jvm.internal.impl.resolve.constants.g value = annotationDescriptor.d(argument);
                    // Arguments whose resolved value is null are dropped. The result can therefore
                    // hold fewer entries than the annotation has arguments, and zero arguments
                    // give an empty pair list.
                    Pair pair = value != null ? new Pair(name, value) : null;
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return k0.q(pairs);
        }
    }
}
