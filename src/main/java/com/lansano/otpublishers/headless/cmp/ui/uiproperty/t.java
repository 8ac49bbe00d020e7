/*
 * Five untyped public slots with no behavior; callers must cast each value on read.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public final class t {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
