/*
 * Compose content lambda with two forms, chosen by kind: each constructor fixes the kind and
 * invoke switches on it. Kind 0 comes from the four-argument constructor and renders
 * ThemeSwitchContent for the given themes, with two remembered callbacks wired to the
 * ThemeSwitchFragment. Kind 1 comes from the five-argument constructor and renders a TabItem from
 * tab info, a selected flag, a click function and a modifier.
 */
package common.fragments;

import BranoLio.ui.IndexedFunction1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsAvailableThemes;
import com.selrinix.ui.themeSwitch.ThemeSwitchScreenKt;
import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.tabs.TabInfo;
import social.ui.components.common.tabs.TabItemKt;

public final class ThemeSwitchComposable implements Function2 {
    /**
     * 0 means the theme switch screen and 1 means a tab item. The kind decides how invoke casts
     * value (themes or TabInfo), fragment (ThemeSwitchFragment or click function) and the invoke
     * field (MutableState or Modifier).
     */
    public final int kind;
    public final boolean state;
    public final Object value;
    public final Object fragment;
    public final Object invoke;

    public ThemeSwitchComposable(KdsAvailableThemes kdsAvailableThemes, ThemeSwitchFragment themeSwitchFragment, boolean z, MutableState mutableState) {
        this.kind = 0;
        this.value = kdsAvailableThemes;
        this.fragment = themeSwitchFragment;
        this.state = z;
        this.invoke = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.invoke;
        Object obj4 = this.fragment;
        Object obj5 = this.value;
        switch (i) {
            case 0:
                KdsAvailableThemes kdsAvailableThemes = (KdsAvailableThemes) obj5;
                ThemeSwitchFragment themeSwitchFragment = (ThemeSwitchFragment) obj4;
                MutableState mutableState = (MutableState) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed flags let the composer skip the body when the
                // inputs are unchanged; the else branch then skips to the end of the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    UiText.ResourceText resourceText = new UiText.ResourceText(R.string.app_name);
                    ComposerKt.sourceInformationMarkerStart(composer, -1102858419, "");
                    // The first callback depends only on the fragment, so it is rebuilt only when
                    // the fragment instance changes or nothing is remembered yet.
                    boolean P = composer.changedInstance(themeSwitchFragment);
                    Object N = composer.rememberedValue();
                    if (P || N == Composer.Companion.getEmpty()) {
                        N = new IndexedFunction1(themeSwitchFragment, 21);
                        composer.updateRememberedValue(N);
                    }
                    Function1 function1 = (Function1) N;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ComposerKt.sourceInformationMarkerStart(composer, -1102855161, "");
                    boolean P2 = composer.changedInstance(themeSwitchFragment);
                    boolean z = this.state;
                    // The second callback also captures the flag and the mutable state, but only
                    // the fragment and the flag are checked. The non-short-circuit or evaluates
                    // both changed calls, so the composer's slot reads stay in step.
                    boolean w = P2 | composer.changed(z);
                    Object N2 = composer.rememberedValue();
                    if (w || N2 == Composer.Companion.getEmpty()) {
                        N2 = new ThemeSelectionListener(themeSwitchFragment, z, mutableState);
                        composer.updateRememberedValue(N2);
                    }
                    Function1 function12 = (Function1) N2;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ThemeSwitchScreenKt.ThemeSwitchContent(resourceText, kdsAvailableThemes, function1, function12, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TabItemKt.TabItem((TabInfo) obj5, this.state, (Function0) obj4, (Modifier) obj3, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 1 form: the click function goes into the field named fragment and the
     * modifier into the field named invoke, and the default branch casts them back from there.
     */
    public ThemeSwitchComposable(TabInfo tabInfo, boolean z, Function0 function0, Modifier modifier, int i) {
        this.kind = 1;
        this.value = tabInfo;
        this.state = z;
        this.fragment = function0;
        this.invoke = modifier;
    }
}
