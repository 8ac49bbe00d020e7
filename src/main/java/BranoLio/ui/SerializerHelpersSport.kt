package BranoLio.ui

import common.helpers.AppUtils

// The sport-name check that stood in SerializerHelpers (moved unchanged): it reads common.helpers.AppUtils, which
// is not in the build yet (start's part), so it stands apart from the holder until AppUtils comes in.
class SerializerHelpersSport {
    companion object {
        @JvmStatic
        fun matchesCurrentValue(paramName: String, value: String): Boolean =
            AppUtils.getSportName() == value
    }
}
