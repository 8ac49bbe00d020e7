/*
 * Result callback that casts its result to ValidationDto and does nothing more.
 */
package common.helpers;

import common.models.ValidationDto;

public final class ValidationHandler extends ResultCallbackTask {
    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        ValidationDto validationDto = (ValidationDto) obj;
    }
}
