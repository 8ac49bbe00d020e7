/*
 * Keeps three Compose lambdas, in fields named for the avatar editor's header, body and footer, as
 * static singletons. Each is built once through ComposableLambdaKt.composableLambdaInstance with
 * its own integer key and a false flag.
 */
package social.avatarEditor;

import androidx.compose.foundation.lazy.s0;
import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import org.jetbrains.annotations.NotNull;

public final class AvatarEditorComposables {
    @NotNull
    public static final ComposableLambda avatarHeaderContent = ComposableLambdaKt.composableLambdaInstance(-1722788532, false, new z6(21));

    @NotNull
    public static final ComposableLambda avatarBodyContent = ComposableLambdaKt.composableLambdaInstance(-1767766608, false, new s0(24));

    @NotNull
    public static final ComposableLambda avatarFooterContent = ComposableLambdaKt.composableLambdaInstance(652176462, false, new g0(22));
}
