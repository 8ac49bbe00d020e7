/*
 * Extends c0 with a switch on kind. Kind 0 hands the instance itself to the stored Function1, and
 * any other kind treats the target as a MyAccountActivity and decides whether that activity may
 * finish.
 */
package androidx.activity;

import common.activities.MyAccountActivity;

import kotlin.jvm.functions.Function1;

public final class i0 extends c0 {
    public final int d;
    public final Object e;

    public i0(Object target, int kind) {
        super(true);
        this.d = kind;
        this.e = target;
    }

    @Override
    public final void b() {
        switch (this.d) {
            case 0:
                ((Function1) this.e).invoke(this);
                return;
            default:
                MyAccountActivity myAccountActivity = (MyAccountActivity) this.e;
                // Logout comes first and finishes the activity without calling beforeFinish;
                // otherwise canClose chooses between showing the CODE_11 error, which leaves the
                // activity open, and finishing after beforeFinish.
                if (myAccountActivity.shouldLogout) {
                    myAccountActivity.finish();
                } else if (!myAccountActivity.canClose) {
                    myAccountActivity.showError("CODE_11");
                } else {
                    myAccountActivity.beforeFinish();
                    myAccountActivity.finish();
                }
                return;
        }
    }
}
