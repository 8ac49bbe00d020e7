/*
 * Result task that accepts a VolleyError and takes no further action, with a mode chosen by the
 * constructor.
 */
package common.helpers;

import com.android.volley.VolleyError;

import kotlin.Unit;

import renlaFen.presentation.components.common.aiCard.DefaultValueSupplier;

public final class EmptyResponseTask extends ResultCallbackTask {

    /**
     * Set to 0 by the no-argument constructor and to 1 by the constructor taking a
     * DefaultValueSupplier.
     */
    public final int mode;

    public EmptyResponseTask() {
        super();
        this.mode = 0;
    }

    @Override
    public final void onResult(Object result) {
        // In both branches the only effect is the cast, which throws ClassCastException for a
        // non-null value that is not a VolleyError.
        switch (this.mode) {
            case 0:
                VolleyError volleyError = (VolleyError) result;
                break;
            default:
                VolleyError volleyError2 = (VolleyError) result;
                Unit unit = Unit.INSTANCE;
                break;
        }
    }

    /**
     * The supplier argument is not stored; it only selects mode 1.
     */
    public EmptyResponseTask(DefaultValueSupplier defaultValueSupplier) {
        super();
        this.mode = 1;
    }
}
