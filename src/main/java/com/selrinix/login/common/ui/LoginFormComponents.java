package com.selrinix.login.common.ui;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.TestTagKt;

import renlaFen.presentation.components.common.aiCard.DefaultValueSupplier;

import arena.presentation.screens.listing.ListingBarLambda;

import com.betano.sportsbook.R;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.TextStyle;

public final class LoginFormComponents {
    public static final void LoginForm(@Nullable Modifier modifier,
            @Nullable Function2<? super Composer, ? super Integer, Unit> content, long color, boolean isEnabled,
            boolean isLoading, @Nullable Function0<Unit> onLoginClick, @Nullable Function0<Unit> onRegisterClick,
            @Nullable Composer composer, int changed, int defaults) {
        // Changed bits are packed per parameter, three bits each, starting above the force bit.
        Composer currentComposer = composer.startRestartGroup(1622441651);
        // The modifier slot is always marked static, since the composable always uses the
        // companion modifier.
        int dirty = changed | 6;
        int contentDefault = defaults & 2;
        Function2 currentContent;
        if (contentDefault != 0) {
            // A defaulted content counts as static, so its slot is not compared.
            dirty = changed | 0x36;
            currentContent = content;
        } else if ((changed & 0x30) == 0) {
            currentContent = content;
            dirty |= currentComposer.changedInstance(content) ? 32 : 16;
        } else {
            currentContent = content;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Color is compared by value; 256 means it differs, 128 means it matches.
            dirty |= currentComposer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= currentComposer.changed(isEnabled) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        int dirtyWithLoading;
        if (loadingDefault != 0) {
            dirtyWithLoading = dirty | 0x6000;
        } else {
            dirtyWithLoading = dirty | (currentComposer.changed(isLoading) ? 16384 : 8192);
        }
        int loginClickDefault = defaults & 0x20;
        int dirtyWithLoginClick;
        Function0 currentLoginClick;
        if (loginClickDefault != 0) {
            dirtyWithLoginClick = dirtyWithLoading | 0x30000;
            currentLoginClick = onLoginClick;
        } else {
            currentLoginClick = onLoginClick;
            dirtyWithLoginClick = dirtyWithLoading | (currentComposer.changedInstance(onLoginClick) ? 131072 : 65536);
        }
        int dirtyAll;
        // The mask picks the "differs" bit of each slot; if all read as "same", the body can be
        // skipped.
        boolean shouldRun = (0x92493 & (dirtyAll = dirtyWithLoginClick | (currentComposer.changedInstance(onRegisterClick) ? 1048576 : 524288))) != 599186;
        Modifier usedModifier;
        // Runs the body unless every input matched and recomposition was not forced.
        if (currentComposer.shouldExecute(shouldRun, dirtyAll & 1)) {
            if (contentDefault != 0) {
                // A defaulted content becomes null, which swaps it for a spacer below.
                currentContent = null;
            }
            if (colorDefault != 0) {
                color = JavaComposeBridge.colorTransparent();
            }
            isLoading = loadingDefault != 0 ? false : isLoading;
            if (loginClickDefault != 0) {
                ComposerKt.sourceInformationMarkerStart(currentComposer, 93306517, "");
                Object remembered = currentComposer.rememberedValue();
                // The default login click is created once and remembered, so its identity stays
                // stable across recompositions.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new DefaultValueSupplier(10);
                    currentComposer.updateRememberedValue(remembered);
                }
                currentLoginClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(currentComposer);
            }
            Modifier.Companion companion = Modifier.Companion;
            // Full-width row with the background color, wrapped in the theme's horizontal and
            // vertical padding.
            Modifier rowModifier = JavaComposeBridge.padding(JavaComposeBridge.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), color, RectangleShapeKt.getRectangleShape()),
                    KdsTheme.getSpacing(currentComposer).getHorizontalPadding(), KdsTheme.getSpacing(currentComposer).getVerticalPadding());
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(currentComposer, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), currentComposer, 54);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, currentComposer, currentComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocals = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(currentComposer, -553112988, "");
            // A layout node needs an applier; without one this throws.
            if (currentComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            // Creates a node when inserting, otherwise reuses the existing one.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            JavaComposeBridge.updaterSet(currentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(currentComposer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(currentComposer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(currentComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(currentComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(currentComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(currentComposer, 183174217, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            if (currentContent != null) {
                currentComposer.startReplaceGroup(183158251);
                // Shifting by 3 moves the content's changed bits into the first parameter slot.
                currentContent.invoke(currentComposer, dirtyAll >> 3 & 0xe);
                currentComposer.endReplaceGroup();
            } else {
                // Without content, a weighted spacer takes its place.
                currentComposer.startReplaceGroup(183204565);
                a3.a(currentComposer, rowScope.weight(companion, 1.0F, true));
                currentComposer.endReplaceGroup();
            }
            // The register link and optional divider appear only while isLoading is true.
            if (isLoading) {
                currentComposer.startReplaceGroup(183313716);
                // Shifting by 15 moves the login-click slot to the first position, the link's
                // handler slot.
                RegisterLink(dirtyAll >> 15 & 0xe, currentComposer, rowScope.weight(companion, 1.0F, true), currentLoginClick);
                if (isEnabled) {
                    currentComposer.startReplaceGroup(183504645);
                    JavaComposeBridge.verticalDivider(JavaComposeBridge.padding(JavaComposeBridge.height(companion, KdsTheme.getSizes(currentComposer).dividerHeight),
                            KdsTheme.getSpacing(currentComposer).getHorizontalPadding(), 0.0F), KdsTheme.getComponentSemantics(currentComposer).dividerThickness,
                            KdsTheme.getColorScheme(currentComposer).getStroke().neutral.subtle, currentComposer, 0, 0);
                } else {
                    // An empty group keeps group structure balanced when the divider is skipped.
                    currentComposer.startReplaceGroup(180451827);
                }
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(180451827);
            }
            currentComposer.endReplaceGroup();
            if (isEnabled) {
                // Trailing button sized to the theme's touch target.
                currentComposer.startReplaceGroup(183884767);
                StaticProvidableCompositionLocal minimumSize = InteractiveComponentSizeKt.c;
                float touchTargetSize = KdsTheme.getSizes(currentComposer).touchTargetSize;
                // Raises the minimum interactive size to the theme touch target for the trailing
                // content.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(minimumSize.a(JavaComposeBridge.dp(touchTargetSize)),
                        (Function2) ComposableLambdaKt.composableLambda(currentComposer, 181302748, true,
                        new ListingBarLambda(1, onRegisterClick)), currentComposer, 56);
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(184496552);
                // Without the button, an equal-width spacer keeps the row layout aligned.
                InsetsPaddingListener.spacerWithWidth(companion, KdsTheme.getSizes(currentComposer).touchTargetSize, currentComposer);
            }
            InsetsPaddingListener.endSourceMarkers(currentComposer, currentComposer, currentComposer, currentComposer, currentComposer);
            usedModifier = companion;
        } else {
            // Skipped run: earlier children are left in place.
            currentComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original flags, not the computed dirty bits.
            scope.updateScope( new LoginFormInvoker(usedModifier, currentContent, color, isEnabled, isLoading, currentLoginClick, onRegisterClick, changed, defaults));
        }
    }

    /**
     * "Don't have an account" caption followed by a clickable "register here" label.
     */
    public static final void RegisterLink(int changed, Composer composer, Modifier modifier, Function0 onSignUpClick) {
        Composer currentComposer = composer.startRestartGroup(-370036140);

        int dirty;
        if ((changed & 6) == 0) {
            // Click handler: 4 means changed, 2 means the same; skipped if the caller already
            // knows.
            dirty = (currentComposer.changedInstance(onSignUpClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        }
        // Body is skipped only when both inputs match and recomposition is not forced.
        if (currentComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(currentComposer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getEnd(), currentComposer, 48);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, currentComposer, currentComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocals = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(currentComposer, -553112988, "");
            if (currentComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            JavaComposeBridge.updaterSet(currentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(currentComposer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(currentComposer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(currentComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(currentComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(currentComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(currentComposer, -747407870, "");
            String noAccountText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.generic___dont_have_account, currentComposer, 0);
            TextStyle textStyleCaptionRegular = KdsTheme.getTypography(currentComposer).caption.regular;
            JavaComposeBridge.text(noAccountText, null, KdsTheme.getColorScheme(currentComposer).getText().secondary.getMain(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyleCaptionRegular, currentComposer, 0, 0, 131066);
            String registerHereText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.generic___register_here, currentComposer, 0);
            TextStyle textStyleCaptionBold = KdsTheme.getTypography(currentComposer).caption.bold;
            long colorAction = KdsTheme.getColorScheme(currentComposer).getText().action;
            // The test tag lets UI tests find the register link.
            JavaComposeBridge.text(registerHereText, TestTagKt.testTag(JavaComposeBridge.clickable(Modifier.Companion, false, null, null, onSignUpClick, 15), "login_otp_register_here"),
                    colorAction, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCaptionBold, currentComposer, 0, 0,
                    131064);
            InsetsPaddingListener.endSourceMarkers(currentComposer, currentComposer, currentComposer, currentComposer, currentComposer);
        } else {
            currentComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Kind 0 makes the restart call RegisterLink again.
            scope.updateScope( new AuthScreenInvoker(onSignUpClick, modifier, changed, 0));
        }
    }
}
