/*
 * Action that sets a drawable resource on the native toolbar's avatar view through FullStory's
 * image setter. ToolbarInitAction passes it to the avatar scale animation.
 */
package common.views.toolbar;

import android.widget.ImageView;

import com.fullstory.FS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/** Sets the avatar image to the given drawable. */
public final class ToolbarIconUpdateAction implements Function0<Unit> {
    @NotNull
    public final NativeToolbarView toolbar;
    public final int iconRes;

    public ToolbarIconUpdateAction(@NotNull NativeToolbarView nativeToolbarView, int iconRes) {
        this.toolbar = nativeToolbarView;
        this.iconRes = iconRes;
    }

    @Override
    @NotNull
    public final Unit invoke() {
        ImageView userAvatar = this.toolbar.userAvatar;
        // The avatar view may be null, in which case the action does nothing and still returns
        // Unit.
        if (userAvatar != null) {
            FS.Resources_setImageResource(userAvatar, this.iconRes);
        }
        return Unit.INSTANCE;
    }
}
