/*
 * One Function2 class shared by four unrelated composable call sites, chosen by kind. Kind 0
 * renders a top-banner chip, 1 calls OutlinedTextFieldDefaults with text field colors and a shape,
 * 2 renders a navigation menu row, and 3 renders wall content. Each constructor sets kind and
 * stores its arguments in the generic item, modifier and onClick fields, so one field holds
 * different types for different kinds, and invoke casts them back. No constructor stores the
 * changed argument.
 */
package common.services.responsible_gaming.top_banner_v3.composables.chip_component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.services.responsible_gaming.top_banner_v3.models.TopBannerChipUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.delegates.myWall.MyWallState;
import social.core.presentation.models.common.navMenu.SocialNavMenuRow;
import social.ui.components.navigation.drawer.NavMenuRowKt;
import social.ui.components.profile.posts.ProfilePostsKt;

public final class ChipComponentContent implements Function2 {
    // Selects which composable content this shared lambda renders.
    public final int kind;
    public final Object item;
    public final Object modifier;
    public final boolean enabled;
    public final Object onClick;

    /**
     * Kind 3: modifier and onClick hold the first and second Function1 callbacks, not a Modifier
     * and a click handler.
     */
    public ChipComponentContent(MyWallState myWallState, boolean enabled, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.kind = 3;
        this.item = myWallState;
        this.enabled = enabled;
        this.modifier = firstCallback;
        this.onClick = secondCallback;
    }

    /**
     * Kind 2 keeps the same field roles as kind 0, with the click handler in onClick and the
     * Modifier in modifier.
     */
    public ChipComponentContent(SocialNavMenuRow socialNavMenuRow, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 2;
        this.item = socialNavMenuRow;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public ChipComponentContent(TopBannerChipUiModel topBannerChipUiModel, Modifier modifier, boolean enabled, Function0 onClick, int changed) {
        this.kind = 0;
        this.item = topBannerChipUiModel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Kind 1: item holds the interaction source, modifier holds the TextFieldColors and onClick
     * holds the RoundedCornerShape; this is the only constructor without a changed argument.
     */
    public ChipComponentContent(boolean enabled, MutableInteractionSource interactionSource, TextFieldColors colors, RoundedCornerShape shape) {
        this.kind = 1;
        this.enabled = enabled;
        this.item = interactionSource;
        this.modifier = colors;
        this.onClick = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Adding a kind means keeping the constructor's field assignments in step with the casts
        // here, because a mismatch only shows up at runtime as a ClassCastException.
        switch (this.kind) {
            case 0:
                ChipComponentKt.ChipComponent((TopBannerChipUiModel) this.item, (Modifier) this.modifier, this.enabled, (Function0) this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = (Integer) changed;
                // Only kind 1 reads the incoming flags: with changed = 2, (2 & 3) != 2 is false
                // and 2 & 1 is 0, so the composer may skip to the group end, while with changed =
                // 3 the first argument is true and the call runs.
                if (currentComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    OutlinedTextFieldDefaults.INSTANCE.a(true, this.enabled, (MutableInteractionSource) this.item, null, (TextFieldColors) this.modifier, (RoundedCornerShape) this.onClick, 0.0f, 0.0f, currentComposer, 100663686, 200);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Kind 2 passes 3073 to updateChangedFlags, where every other branch passes 1.
                NavMenuRowKt.renderNavMenuRow((SocialNavMenuRow) this.item, this.enabled, (Function0) this.onClick, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, and since the constructors assign no other
            // value, only kind 3 reaches it.
            default:
                ProfilePostsKt.MyWallContent((MyWallState) this.item, this.enabled, (Function1) this.modifier, (Function1) this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
