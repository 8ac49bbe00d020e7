/*
 * Final class with no members, so it defines nothing to call.
 */
package casino.viewModels;

public final class CasinoViewModelUtils {
}
