/*
 * Composable lambda that renders UnicoFaceAuthWebPage.WebContent with a title, an enabled flag, an
 * action and a nested content lambda captured at construction.
 */
package common.multiplefactorauth.unicofaceauth.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FaceAuthScreenLambda implements Function2 {
    public final Function0 onAction;
    public final Function2 content;
    public final String title;
    public final boolean enabled;

    public FaceAuthScreenLambda(String str, boolean z, Function0 function0, Function2 function2, int i2) {
        this.title = str;
        this.enabled = z;
        this.onAction = function0;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        UnicoFaceAuthWebPage.WebContent(this.title, this.enabled, this.onAction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
