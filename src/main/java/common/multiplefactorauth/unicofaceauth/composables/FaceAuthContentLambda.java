/*
 * Composable lambda that renders UnicoFaceAuthScreenBody.Content with the enabled flag, title,
 * overlay flag and three action callbacks fixed at construction.
 */
package common.multiplefactorauth.unicofaceauth.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FaceAuthContentLambda implements Function2 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final String title;
    public final boolean enabled;
    public final boolean showOverlay;

    public FaceAuthContentLambda(boolean z, String str, boolean z4, Function0 function0, Function0 function02, Function0 function03, int i4) {
        this.enabled = z;
        this.title = str;
        this.showOverlay = z4;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        UnicoFaceAuthScreenBody.Content(this.enabled, this.title, this.showOverlay, this.onFirstAction, this.onSecondAction, this.onThirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
