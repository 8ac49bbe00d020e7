/*
 * Plain mutable holder with no behavior: a boolean, three strings, and two pairs of same-typed
 * nested values.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public final class s {
    public String a;
    public boolean b;
    public String c;
    public String d;
    public c e;
    public c f;
    public g g;
    public g h;
}
