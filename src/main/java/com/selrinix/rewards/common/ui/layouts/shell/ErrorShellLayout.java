/*
 * Draws an error screen: a column with an error page (icon, title, subtitle) above a full-width
 * row of up to two buttons, close first and retry second. It follows the Compose restart-group
 * pattern by hand. It works out which arguments changed, skips the body when nothing did, fills in
 * defaults for the arguments flagged in defaultsMask, and emits the column and row nodes. It then
 * registers ShellContentLambda so the call can be repeated with the same arguments. Each button
 * appears only when its callback is non-null, and a null onRetry is also the default.
 */
package com.selrinix.rewards.common.ui.layouts.shell;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ResponseParser;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider;
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButtonKt;
import com.selrinix.rewards.common.ui.errorpage.ErrorPage;
import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class ErrorShellLayout {
	/**
	 * changed carries the caller's per-argument flags. defaultsMask marks the arguments to replace
	 * with defaults: bit 1 for iconRes, bit 2 for onRetry and bits 4 to 7 for the four texts.
	 * Modifier and onClose have no default.
	 */
	public static final void showErrorShell(@Nullable Modifier modifier, int iconRes, @Nullable Function0<Unit> onRetry, @Nullable Function0<Unit> onClose, @Nullable UiText retryText, @Nullable UiText closeText, @Nullable UiText titleText, @Nullable UiText subtitleText, @Nullable Composer composer, int changed, int defaultsMask) {
		// The matching endRestartGroup below must run on every path, including the skip path.
		Composer restartComposer = composer.startRestartGroup(-1556865762);

		// Collect which arguments changed since the last composition
		int dirty = changed;
		// Each argument owns a three-bit slot in the flags: slot 0 uses mask 6, slot 1 mask 48,
		// and each later mask is eight times the one before. A slot the caller left at zero is
		// filled here, with the higher bit when the composer sees a change and the lower bit when
		// it does not.
		if ((changed & 6) == 0) {
			dirty |= restartComposer.changed(modifier) ? 4 : 2;
		}
		if ((changed & 48) == 0) {
			// A defaulted argument is never compared and always gets the unchanged bit, because
			// its real value is only set further down.
			dirty |= (defaultsMask & 2) == 0 && restartComposer.changed(iconRes) ? 32 : 16;
		}
		boolean retryDefaulted = (defaultsMask & 4) != 0;
		if (retryDefaulted) {
			// For a defaulted onRetry both bits of its slot are set, 128 plus 256.
			dirty |= 384;
		} else if ((changed & 384) == 0) {
			dirty |= restartComposer.changedInstance(onRetry) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= restartComposer.changedInstance(onClose) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= (defaultsMask & 16) == 0 && restartComposer.changed(retryText) ? 16384 : 8192;
		}
		if ((changed & 196608) == 0) {
			dirty |= (defaultsMask & 32) == 0 && restartComposer.changed(closeText) ? 131072 : 65536;
		}
		if ((changed & 1572864) == 0) {
			dirty |= (defaultsMask & 64) == 0 && restartComposer.changed(titleText) ? 1048576 : 524288;
		}
		if ((12582912 & changed) == 0) {
			dirty |= (defaultsMask & 128) == 0 && restartComposer.changed(subtitleText) ? 8388608 : 4194304;
		}
		// The body is skipped only when every slot has its lower bit set and bit 0 is clear.
		// 4793490 is the sum of the eight unchanged values 2, 16, 128, 1024, 8192, 65536, 524288
		// and 4194304, and the mask adds bit 0. A slot marked changed has only its higher bit, so
		// its lower bit is missing and the body runs.
		if (restartComposer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
			restartComposer.startDefaults();
			// On a re-run with valid defaults, the stored defaults are kept by skipping the
			// defaults group, and only the dirty bits of the defaulted arguments are cleared.
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				if ((defaultsMask & 2) != 0) {
					// -113 is the complement of 112, so this clears the iconRes slot (16, 32, 64);
					// the other masks clear the slots of the four texts the same way.
					dirty &= -113;
				}
				if ((defaultsMask & 16) != 0) {
					dirty &= -57345;
				}
				if ((defaultsMask & 32) != 0) {
					dirty &= -458753;
				}
				if ((defaultsMask & 64) != 0) {
					dirty &= -3670017;
				}
				if ((defaultsMask & 128) != 0) {
					dirty &= -29360129;
				}
			} else {
				// Apply default argument values
				if ((defaultsMask & 2) != 0) {
					dirty &= -113;
					// The default icon and the four default resource texts below are set only on a
					// first run or when defaults are invalid.
					iconRes = R.drawable.ic_generic_error;
				}
				if (retryDefaulted) {
					onRetry = null;
				}
				if ((defaultsMask & 16) != 0) {
					dirty &= -57345;
					retryText = new UiText.ResourceText(R.string.offers_shell___try_again_button_caps);
				}
				if ((defaultsMask & 32) != 0) {
					dirty &= -458753;
					closeText = new UiText.ResourceText(R.string.offers_shell___close_button_caps);
				}
				if ((defaultsMask & 64) != 0) {
					dirty &= -3670017;
					titleText = new UiText.ResourceText(R.string.offers_shell___error_page_title);
				}
				if ((defaultsMask & 128) != 0) {
					dirty &= -29360129;
					subtitleText = new UiText.ResourceText(R.string.offers_shell___error_page_subtitle);
				}
			}
			// endDefaults must follow startDefaults on both branches, before any node is emitted.
			restartComposer.endDefaults();

			// Column: the error page above a row of action buttons
			androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
			ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 6);
			int columnHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
			CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
			Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
			ComposeUiNode.Companion.getClass();
			Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
			ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
			if (restartComposer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			restartComposer.startReusableNode();
			// On first composition a new node is built from the shared constructor; on later
			// passes the existing node is reused and only the updates below apply.
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			// Measure policy, composition locals, key hash and modifier are pushed onto the column
			// node in this order, and the row below repeats the pattern with its own values.
			JavaComposeBridge.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
			Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			JavaComposeBridge.updaterSet(restartComposer, columnLocals, setLocals);
			Integer boxedColumnHash = columnHash;
			Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			JavaComposeBridge.updaterSet(restartComposer, boxedColumnHash, setHash);
			Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
			JavaComposeBridge.updaterReconcile(restartComposer, nodeUpdate);
			Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
			JavaComposeBridge.updaterSet(restartComposer, columnModifier, setModifier);
			ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
			ComposerKt.sourceInformationMarkerStart(restartComposer, -1750912260, "");
			// Texts are resolved after the defaults block, so defaulted texts are already resource
			// texts here.
			String title = titleText.resolveComposable(restartComposer);
			String subtitle = subtitleText.resolveComposable(restartComposer);
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
			if (!(1.0f > 0.0)) {
				androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
			}
			// The shift hands iconRes's changed bits to ErrorPageContent's first slot: if iconRes
			// changed, dirty holds 32, 32 >> 3 is 4, and masking with 14 keeps 4.
			ErrorPage.ErrorPageContent(iconRes, ResponseParser.applyModifier(1.0f, fillWidth, true), title, subtitle, 0L, 0.0f, restartComposer, dirty >> 3 & 14, 48);

			// Row of action buttons
			androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical buttonArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).spacing);
			Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
			ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(buttonArrangement, androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
			int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
			CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
			Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
			ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
			if (restartComposer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			restartComposer.startReusableNode();
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			JavaComposeBridge.updaterSet(restartComposer, rowPolicy, setMeasurePolicy);
			JavaComposeBridge.updaterSet(restartComposer, rowLocals, setLocals);
			SerializerHelpers.setComposeContent(rowHash, restartComposer, setHash, restartComposer, nodeUpdate);
			JavaComposeBridge.updaterSet(restartComposer, materializedRowModifier, setModifier);
			ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
			ComposerKt.sourceInformationMarkerStart(restartComposer, -935179701, "");
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			// Separate group keys for the absent and present cases keep the composer's slots
			// aligned when onClose switches between null and non-null.
			if (onClose == null) {
				restartComposer.startReplaceGroup(-935171333);
				restartComposer.endReplaceGroup();
			} else {
				restartComposer.startReplaceGroup(-935171332);
				// Both buttons get weight 1, so when both show they split the row width equally.
				// The shift moves closeText's slot up three bits into slot 6, where closeText sits
				// among CommonActionButton's arguments. 438, which is 6 plus 48 plus 384, sets
				// both bits for the three constant leading arguments.
				CommonActionButtonKt.CommonActionButton(ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE, true, false, onClose, rowScope.weight(modifierCompanion, 1.0f, true), null, closeText, null, null, null, null, restartComposer, dirty << 3 & 3670016 | 438, 4000);
				Unit result = Unit.INSTANCE;
				restartComposer.endReplaceGroup();
			}
			if (onRetry == null) {
				restartComposer.startReplaceGroup(-934787615);
				restartComposer.endReplaceGroup();
			} else {
				restartComposer.startReplaceGroup(-934787614);
				// retryText sits three slots below closeText, so it shifts by six to reach the
				// same slot 6.
				CommonActionButtonKt.CommonActionButton(ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE, true, false, onRetry, rowScope.weight(modifierCompanion, 1.0f, true), null, retryText, null, null, null, null, restartComposer, dirty << 6 & 3670016 | 438, 4000);
				Unit result = Unit.INSTANCE;
				restartComposer.endReplaceGroup();
			}
			InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
			InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
		} else {
			// Nothing changed, so the nodes already emitted are kept as they are.
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
		if (endRestartGroup != null) {
			// The lambda captures the arguments as they stand here, with defaults already filled
			// in, plus the caller's original changed and defaultsMask rather than dirty.
			endRestartGroup.updateScope( new ShellContentLambda(modifier, iconRes, onRetry, onClose, retryText, closeText, titleText, subtitleText, changed, defaultsMask));
		}
	}
}
