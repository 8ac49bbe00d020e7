package common.composables.layouts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Nested scroll connection that reacts only to vertical velocity, and only on one side of zero per
 * phase.
 */
public final class SwipeNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.a_2 {
    public final Function0<Float> minValue;
    public final Function0<Float> maxValue;
    public final Function1<Float, androidx.compose.ui.geometry.Offset> velocityMapper;

    public SwipeNestedScrollConnection(Function0<Float> minValue, Function0<Float> maxValue, Function1<? super Float, androidx.compose.ui.geometry.Offset> velocityMapper) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.velocityMapper = (Function1<Float, androidx.compose.ui.geometry.Offset>) velocityMapper;
    }

    /**
     * Upward velocity passes through the mapper; downward or zero velocity consumes nothing, and
     * so does a range where min equals minus max.
     */
    @Override
    public final long O(int consumed, long velocity) {
        // The low 32 bits of the packed offset hold the vertical component
        float f = Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
        if (f >= 0.0f || ((Number) this.minValue.invoke()).floatValue() == -((Number) this.maxValue.invoke()).floatValue()) {
            return 0;
        }
        Float f2 = Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
        return ((androidx.compose.ui.geometry.Offset) this.velocityMapper.invoke(f2)).a;
    }

    /**
     * Downward velocity passes through the mapper; zero or upward velocity consumes nothing, and
     * so does a minimum of exactly zero.
     */
    @Override
    public final long V(int consumed, long available, long velocity) {
        float f = Float.intBitsToFloat((int) (0xFFFFFFFFL & velocity));
        if (f <= 0.0f || ((Number) this.minValue.invoke()).floatValue() == 0.0f) {
            return 0;
        }
        Float f2 = Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
        return ((androidx.compose.ui.geometry.Offset) this.velocityMapper.invoke(f2)).a;
    }
}
