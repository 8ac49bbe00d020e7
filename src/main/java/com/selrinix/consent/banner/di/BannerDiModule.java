/*
 * Final class typed as a Dagger Provider, declaring no members of its own.
 */
package com.selrinix.consent.banner.di;

import dagger.internal.Provider;

public final class BannerDiModule implements Provider {
}
