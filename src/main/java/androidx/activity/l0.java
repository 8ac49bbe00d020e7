/*
 * Immutable holder of two ints and a non-null i value, all set once in the constructor; the nested
 * a_2 class declares no members.
 */
package androidx.activity;

import ag.obraria.virtualstadium.datasdk.utils.i;

import org.jetbrains.annotations.NotNull;

public final class l0 {
    public final int a;
    public final int b;
    @NotNull
    public final i c;

    public l0(int a, int b, i c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static final class a_2 {}
}
