/*
 * Contract for one interception step: it receives a chain and must return a non-null inflate
 * result.
 */
package com.selrinix.otatranslations.viewpump.interceptors.base;

import com.selrinix.otatranslations.viewpump.InflateResult;

import org.jetbrains.annotations.NotNull;

public interface ViewInterceptor {
	@NotNull
	InflateResult intercept(@NotNull InterceptorChain chain);
}
