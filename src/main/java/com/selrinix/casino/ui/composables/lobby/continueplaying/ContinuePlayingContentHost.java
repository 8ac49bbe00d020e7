/*
 * One class serves two unrelated render calls, and kind is set only by the constructor used. The
 * list constructor sets kind 0, and invoke passes the list, flag, content, trailing lambda and
 * Modifier to PreEventSubstitution.renderContentHost. The string constructor sets kind 1, and
 * invoke passes the flag, title, subtitle, click lambda and trailing lambda to
 * AvatarOptionRowKt.AvatarOptionRow. The two shapes share fields, so items, content and onClick
 * hold different types per kind and are cast back in invoke.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.profileSettings.presentation.actions.editAvatar.ui.AvatarOptionRowKt;

public final class ContinuePlayingContentHost implements Function2 {
    public final int kind;
    /**
     * Holds the List for kind 0 and the title String for kind 1.
     */
    public final Object items;
    public final boolean isEnabled;
    /**
     * Holds the content Function2 for kind 0 and the subtitle String for kind 1.
     */
    public final Object content;
    public final Function3 trailing;
    /**
     * Holds the Modifier for kind 0 and the click Function0 for kind 1, whatever the name
     * suggests.
     */
    public final Object onClick;
    public final int changedBits;

    public ContinuePlayingContentHost(List items, boolean isEnabled, Function2 content, Function3 trailing, Modifier onClick, int changedBits) {
        kind = 0;
        this.items = items;
        this.isEnabled = isEnabled;
        this.content = content;
        this.trailing = trailing;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    List items = (List) this.items;
                    Function2 content = (Function2) this.content;
                    Modifier modifier = (Modifier) this.onClick;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // ORing with 1 forces the lowest bit; for example, stored bits 6 become 7
                    // before updateChangedFlags.
                    int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    PreEventSubstitution.renderContentHost(items, isEnabled, content, this.trailing, modifier, composer, updatedBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) this.items;
                    String subtitle = (String) this.content;
                    Function0 onClick = (Function0) this.onClick;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Same forced bit as the list branch, so both render calls get flags built the
                    // same way.
                    int updatedBits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    AvatarOptionRowKt.AvatarOptionRow(isEnabled, title, subtitle, onClick, this.trailing, composer, updatedBits);
                    return Unit.INSTANCE;
                }
        }
    }

    public ContinuePlayingContentHost(boolean isEnabled, String title, String subtitle, Function0 onClick, Function3 trailing, int changedBits) {
        kind = 1;
        this.isEnabled = isEnabled;
        this.items = title;
        this.content = subtitle;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changedBits = changedBits;
    }
}
