/*
 * Wraps either a content function or a Modifier together with a size, so that it can be invoked
 * later as a two-argument composable lambda. The constructor that is used fixes both type and the
 * runtime class of content, and invoke relies on that pairing when it casts content.
 */
package com.selrinix.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import master.details.ui.questions.components.MasterPercentageBarKt;

// Composable lambda: type 0 invokes a Function3 with the size, any other type renders MasterPercentageBar
public final class SizedContentLambda implements Function2 {
    public final int type;

    // Function3 for type 0, Modifier for type 1
    public final Object content;
    public final float size;

    public SizedContentLambda(Function3 content, float size) {
        super();
        this.type = 0;
        this.content = content;
        this.size = size;
    }

    public SizedContentLambda(float size, Modifier content, int unused) {
        super();
        this.type = 1;
        this.size = size;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (type) {
            case 0: // Function3 content
                Function3 func3 = (Function3) this.content;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // For example, changed = 2 gives (2 & 3) == 2, so the first argument is false and
                // changed & 1 is 0, which lets the composer skip. changed = 3 passes true as the
                // first argument.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    func3.invoke(JavaComposeBridge.dp(this.size), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default: // MasterPercentageBar content
                Modifier modifier = (Modifier)this.content;
                Composer comp = (Composer)composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is discarded and only 1 is normalized, so the
                // percentage bar receives just that bit.
                int flag = RecomposeScopeImplKt.updateChangedFlags(1);
                MasterPercentageBarKt.MasterPercentageBar(this.size, modifier, comp, flag);
                return Unit.INSTANCE;
        }

    }
}
