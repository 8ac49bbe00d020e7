/*
 * Predicate on a provider id that reports, as a boxed Boolean, whether the id matches the page's
 * pre-selected provider.
 */
package casino.viewModels;

import com.selrinix.casino.model.GameProvider;

import kotlin.jvm.functions.Function1;

public final class ProviderSelectedFilter implements Function1 {

    public final boolean preSelectionEnabled;

    public final CasinoCategoryPageViewModel pageViewModel;

    public ProviderSelectedFilter(boolean preSelectionEnabled, CasinoCategoryPageViewModel pageViewModel) {
        this.preSelectionEnabled = preSelectionEnabled;
        this.pageViewModel = pageViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int providerId = (Integer) o;
        GameProvider preSelectedProvider;
        boolean selected;
        // All three conditions must hold: pre-selection is enabled, a pre-selected provider
        // exists, and the ids match. For example, id 12 with pre-selected provider 12 gives true,
        // while the same id gives false if pre-selection is off or no provider is set.
        if (preSelectionEnabled
                && (preSelectedProvider = pageViewModel.arguments.getPreSelectedProvider()) != null
                && providerId == preSelectedProvider.providerId) {
            selected = true;
        } else {
            selected = false;
        }
        return selected;
    }
}
