/*
 * Draws a clickable icon in a tooltip-sized box as a composable lambda. When the runtime reports
 * no change it skips its body. Otherwise it builds a modifier chain, remembers a click action
 * built from onClick and the shared state, and renders the icon in the theme's subtle text color.
 */
package com.selrinix.rewards.common.ui.tooltip;

import androidx.compose.ui.platform.TestTagKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.TabletModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TooltipText implements Function2 {
    public final float padding;
    public final String tag;
    public final Function0 onClick;
    /**
     * Loaded as a vector image resource id, not as a string resource.
     */
    public final int textRes;
    public final MutableState state;

    public TooltipText(float padding, String tag, Function0 onClick, int textRes, MutableState state) {
        this.padding = padding;
        this.tag = tag;
        this.onClick = onClick;
        this.textRes = textRes;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body can be skipped only when the low two bits of the flags equal exactly 2; any
        // other value, including one with bit 0 set, makes it run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            float width = KdsTheme.getTextSemantics(composer).tooltipWidth;
            Modifier companion = Modifier.Companion;
            Modifier paddedModifier = JavaComposeBridge.padding(JavaComposeBridge.size(companion, width), this.padding);
            String tag = this.tag;
            // Size is applied before padding, so the padding is taken out of the fixed tooltip
            // width. The test tag is added only when tag is not null.
            Modifier taggedModifier = paddedModifier.then(tag != null ? TestTagKt.testTag(companion, tag) : companion);
            ComposerKt.sourceInformationMarkerStart(composer, 2046732550, "");
            // The click handler is remembered and only rebuilt when onClick changes
            Function0 onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // Only onClick is compared, so a different state instance with the same onClick keeps
            // the action built with the old state. The empty check covers the first composition,
            // when nothing has been remembered yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new androidx.credentials.playservices.controllers.identityauth.getsigninintent.a_2(onClick, this.state, 3);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            Modifier clickableModifier = TabletModifiersKt.clickable(clickAction, false, taggedModifier, 3);
            JavaComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, this.textRes, composer, 6), null, clickableModifier, KdsTheme.getColorScheme(composer).getText().subtle.getValue(), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
