/*
 * Restart lambda for the team logo. It captures the id, three text values, the jersey image, the
 * modifier and the enabled flag, and on invoke it calls TeamLogo with them and the given Composer.
 * The second invoke argument is ignored.
 */
package gr.valdelor.sportsbook.ui.composables.hottab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.jersey.DetailedInfoImage3D;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HotTabContentLambda implements Function2 {
    public final long id;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final DetailedInfoImage3D jersey;
    public final Modifier modifier;
    public final boolean enabled;

    public HotTabContentLambda(long j2, String str, String str2, String str3, DetailedInfoImage3D detailedInfoImage3D, Modifier modifier, boolean z, int i) {
        this.id = j2;
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.jersey = detailedInfoImage3D;
        this.modifier = modifier;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from a fixed constant, not from captured caller flags, so every restart
        // passes TeamLogo the same value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        String str = this.primaryText;
        String str2 = this.secondaryText;
        String str3 = this.tertiaryText;
        Modifier modifier = this.modifier;
        // The arguments go in the order TeamLogo expects: id, the three texts in captured order,
        // jersey, modifier, enabled, then composer and flags.
        TeamsComponentItemKt.TeamLogo(this.id, str, str2, str3, this.jersey, modifier, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
