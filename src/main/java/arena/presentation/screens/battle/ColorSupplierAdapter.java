package arena.presentation.screens.battle;

import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.k0;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a colour supplier to k0, reading the supplier again on every call.
 */
public final class ColorSupplierAdapter implements k0 {

    public final Function0<e0> colorSupplier;

    public ColorSupplierAdapter(Function0<e0> function0) {
        this.colorSupplier = function0;
    }

    @Override
    public final long a() {
        // Unwraps the packed colour long from the e0 that was returned.
        return this.colorSupplier.invoke().a;
    }
}
