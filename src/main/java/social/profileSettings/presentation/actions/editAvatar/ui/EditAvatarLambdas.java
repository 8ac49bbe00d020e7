/*
 * Holds two composable lambdas as static singletons, each built once when the class loads by
 * composableLambdaInstance with its own fixed key and false as the tracking flag, wrapping
 * ButtonSlotLambda(6) and SocialProofActionComposables(3) respectively.
 */
package social.profileSettings.presentation.actions.editAvatar.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.socialproof.SocialProofActionComposables;
import com.selrinix.ui.buttons.ButtonSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class EditAvatarLambdas {
    @NotNull
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(354211083, false, new ButtonSlotLambda(6));

    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(697094892, false, new SocialProofActionComposables(3));
}
