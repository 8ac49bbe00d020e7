/*
 * Restart callback shared by two composables and chosen by kind. Kind 0 replays
 * BackgroundImages.drawImage with an image URL and a modifier. Any other value replays
 * FollowerAvatarRow.Avatars with a follower list and a border color. The two Object fields are
 * cast by kind on each call, so the constructor's arguments must match the kind given.
 */
package com.selrinix.rewards.common.ui.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.selrinix.ui.image.ImageSource;

import social.ui.components.common.followers.FollowerAvatarRow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundContentLambda implements Function2 {

    public final Object content;  // image source or follower list
    public final Object modifier;       // Modifier or color
    public final float size;
    public final int changed;
    /**
     * In kind 0 this is passed unchanged as drawImage's last argument; in other kinds it is the
     * value that gets the force bit.
     */
    public final int flags;
    public final int kind;

    public BackgroundContentLambda(Object content, Object modifier, float size,
                                   int changed, int flags, int kind) {

        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (kind) {

            case 0: {
                ImageSource.Url image = (ImageSource.Url) this.content;
                Modifier imageModifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 marks the call as a forced restart before updateChangedFlags adjusts the
                // flags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BackgroundImages.drawImage(image, imageModifier, size, composer, updatedChanged, flags);
                break;
            }

            default: {
                List followers = (List) this.content;
                Color borderColor = (Color) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the roles swap: flags gets bit 1 and goes through updateChangedFlags, while
                // changed is passed to Avatars as a plain argument.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FollowerAvatarRow.Avatars(followers, borderColor, size, changed, composer, updatedChanged);
                break;
            }

        }

        return Unit.INSTANCE;
    }

}
