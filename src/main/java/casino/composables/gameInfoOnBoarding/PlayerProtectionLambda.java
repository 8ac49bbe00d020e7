/*
 * Serves four composables chosen by classId: PortraitLayout, ValueCompact, a host for
 * PlayerProtectionSheetContent, and NotificationItem. Cases 0, 1 and 3 re-call their composable
 * with fixed flags, reading arguments from five Object fields. Case 2 is composable content. It
 * remembers a Function1 and a coroutine scope, and obtains a SheetState from v5.f. While the
 * captured MutableState holds true, it passes the activity data, data source, scope, sheet state,
 * visibility state, navigator and host to PlayerProtectionSheetContent inside v5.a.
 */
package casino.composables.gameInfoOnBoarding;

import ag.obraria.virtualstadium.datasdk.model.f;
import ag.obraria.virtualstadium.datasdk.services.t0;

import androidx.activity.k;
import androidx.compose.animation.core.e2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.v5;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import casino.composables.reliablefreespins.ReliableFreeSpinsComposables;

import com.raltefen.kds.KdsTheme;
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageIconUiModel;
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageImageUiModel;
import com.selrinix.ui.utils.UiText;

import common.login.playerprotection.activity.PlayerProtectionSheetContent;
import common.models.PlayerProtectionActivityData;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import notificationCenter.ui.component.notification.NotificationItemKt;

public final class PlayerProtectionLambda implements Function2 {
    /**
     * Values 1 and 2 are set by their own constructors, while the last constructor accepts any
     * value. Any value outside 0 to 2 runs NotificationItem.
     */
    public final int classId;
    public final Object state;
    public final Object activity;
    public final Object modifier;
    public final Object dataSource;
    public final Object navigator;

    /**
     * Fixes classId at 1 and fills state, activity, dataSource and navigator with the four
     * Strings, in the order ValueCompact receives them after the modifier.
     */
    public PlayerProtectionLambda(int n, Modifier modifier, String string2, String string3, String string4, String string5) {
        this.classId = 1;
        this.state = string2;
        this.activity = string3;
        this.modifier = modifier;
        this.dataSource = string4;
        this.navigator = string5;
    }

    // classId selects which composable this restart lambda re-invokes.
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                String title = (String) this.state;
                String subtitle = (String) this.activity;
                Function0 onClick = (Function0) this.dataSource;
                Function1 onAction = (Function1) this.navigator;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) object;
                // PortraitLayout gets flags and composer first, then the modifier, the two
                // strings, the Function0 from dataSource and the Function1 from navigator.
                GameInfoOnboardingComposables.PortraitLayout(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, title, subtitle, onClick, onAction);
                return Unit.INSTANCE;
            }
            case 1: {
                String first = (String) this.state;
                String second = (String) this.activity;
                Modifier modifier = (Modifier) this.modifier;
                String third = (String) this.dataSource;
                String fourth = (String) this.navigator;
                Composer composer = (Composer) object;
                // This case uses its own fixed flags constant instead of 1; no saved mask feeds
                // into it.
                ReliableFreeSpinsComposables.ValueCompact(RecomposeScopeImplKt.updateChangedFlags(27649), composer, modifier, first, second, third, fourth);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState visible = (MutableState) this.state;
                PlayerProtectionActivityData activityData = (PlayerProtectionActivityData) this.activity;
                t0 dataSource = (t0) this.dataSource;
                androidx.camera.camera2.impl.b_2 navigator = (androidx.camera.camera2.impl.b_2) this.navigator;
                // In this case the modifier field holds the host of type k, not a Modifier.
                k host = (k) this.modifier;
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                // The same skip test as other content lambdas applies: changedFlags 2 lets the
                // composer skip, while 0, 1 or 3 pass true as the first argument.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, -2001683122, "");
                    // The empty sentinel marks an unset slot, so the value is created only on
                    // first composition and the same instance is reused afterwards.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new e2(29);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 confirmValueChange = (Function1) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The SheetState returned here is shared by the v5.a call and by the sheet
                    // content, so both act on the same state.
                    SheetState sheetState = v5.f(54, 0, composer, confirmValueChange);
                    ComposerKt.sourceInformationMarkerStart(composer, 773894976, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 683736516, "");
                    // The scope occupies the next remembered slot. The remember calls must keep
                    // this order, or recomposition would read values from the wrong slots.
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // createCompositionCoroutineScope ties the scope's lifetime to this
                        // composition, and the sheet content receives it for its own work.
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Reading the MutableState during composition makes this block recompose when
                    // the value changes; false leaves an empty group.
                    if ((Boolean) visible.getValue()) {
                        composer.startReplaceGroup(-1922328108);
                        float spacing = KdsTheme.dimens(composer).spacing;
                        Modifier sheetModifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, spacing, 0.0F);
                        RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.dimens(composer).cornerRadius);
                        long color = androidx.compose.ui.graphics.e0.j;
                        ComposerKt.sourceInformationMarkerStart(composer, -2001673172, "");
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == empty) {
                            // The dismiss callback is remembered like the other values, so v5.a
                            // receives the same instance across recompositions.
                            rememberedDismiss = new f(14);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The sheet content is wrapped by composableLambda under a fixed key, and
                        // the trailing ints are fixed values passed to v5.a unchanged.
                        v5.a(onDismiss, sheetModifier, sheetState, 0.0F, false, shape, color, 0L, 0.0F, 0L, null, null, null,
                                ComposableLambdaKt.composableLambda(composer, 1308941058, true,
                                new PlayerProtectionSheetContent(activityData, dataSource, scope, sheetState, visible, navigator, host)),
                                composer, 1597446, 3078, 7048);
                    } else {
                        // The hidden branch still opens a group with its own key, so the shared
                        // endReplaceGroup stays paired.
                        composer.startReplaceGroup(-1925115783);
                    }
                    composer.endReplaceGroup();
                } else {
                    // When skipped, the sheet and its remembered values stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for classId 3 and any other value outside 0 to 2 given to the generic
            // constructor.
            default: {
                MessageImageUiModel image = (MessageImageUiModel) this.state;
                MessageIconUiModel icon = (MessageIconUiModel) this.activity;
                UiText title = (UiText) this.dataSource;
                UiText body = (UiText) this.navigator;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) object;
                NotificationItemKt.NotificationItem(image, icon, title, body, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes classId at 2; the host goes into the field named modifier, which case 2 casts to k.
     */
    public PlayerProtectionLambda(MutableState parcelableSnapshotMutableState, PlayerProtectionActivityData playerProtectionActivityData, t0 dataSource,
            androidx.camera.camera2.impl.b_2 navigator, k host) {
        this.classId = 2;
        this.state = parcelableSnapshotMutableState;
        this.activity = playerProtectionActivityData;
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.modifier = host;
    }

    /**
     * Generic form: n2 becomes classId, the four Objects fill state, activity, dataSource and
     * navigator in that order, and the Modifier goes to the modifier field.
     */
    public PlayerProtectionLambda(Object object, Object object2, Object object3, Object object4, Modifier v0, int n, int n2) {
        this.classId = n2;
        this.state = object;
        this.activity = object2;
        this.dataSource = object3;
        this.navigator = object4;
        this.modifier = v0;
    }
}
