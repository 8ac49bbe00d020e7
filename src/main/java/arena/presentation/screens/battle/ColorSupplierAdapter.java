/*
 * Adapts a Function0 that returns a Color to the k0 interface: each a() call invokes the supplier
 * again and returns that Color's a field.
 */
package arena.presentation.screens.battle;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.k0;

import kotlin.jvm.functions.Function0;

public final class ColorSupplierAdapter implements k0 {

    public final Function0<Color> colorSupplier;

    public ColorSupplierAdapter(Function0<Color> function0) {
        this.colorSupplier = function0;
    }

    @Override
    public final long a() {
        return this.colorSupplier.invoke().a;
    }
}
