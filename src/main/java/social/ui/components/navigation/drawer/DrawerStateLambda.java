/*
 * Captures the arguments of a NavigationDrawer call, including the open flag, so the runtime can
 * run that composable again by itself when its scope is invalidated. invoke combines the composer
 * it is handed with the stored menu data, callbacks and modifier. It builds fresh changed bits
 * that force execution.
 */
package social.ui.components.navigation.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.appBar.AppBarItemType;
import social.core.presentation.models.common.navMenu.NavMenu;
import social.core.presentation.models.common.navMenu.NavMenuItem;

public final class DrawerStateLambda implements Function2 {
    public final Function0 onClose;
    public final Function1 onItemSelected;
    public final AppBarItemType itemType;
    public final boolean isOpen;
    public final Modifier modifier;
    public final NavMenuItem selectedItem;
    public final NavMenu menu;
    public final Function0 onSettings;
    public final Function0 onProfile;

    public DrawerStateLambda(boolean isOpen, NavMenu menu, NavMenuItem selectedItem, AppBarItemType itemType, Function0 onClose, Function1 onItemSelected, Function0 onSettings, Function0 onProfile, Modifier modifier, int changed) {
        this.isOpen = isOpen;
        this.menu = menu;
        this.selectedItem = selectedItem;
        this.itemType = itemType;
        this.onClose = onClose;
        this.onItemSelected = onItemSelected;
        this.onSettings = onSettings;
        this.onProfile = onProfile;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed bits come from bit 0 alone, which forces a run. isOpen goes first, ahead of
        // the menu and selection, matching the order NavigationDrawer expects.
        NavigationDrawerKt.NavigationDrawer(this.isOpen, this.menu, this.selectedItem, this.itemType, this.onClose, this.onItemSelected, this.onSettings, this.onProfile, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
