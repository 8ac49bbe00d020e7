package com.selrinix.otatranslations.viewpump;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hook that builds a view for an inflated tag name; returning null leaves creation to whoever
 * called it.
 */
public interface ViewFactory {

	/**
	 * Creates a view for the given name.
	 *
	 * @param parent  the parent view, or null
	 * @param name    the name of the view to create
	 * @param context the context
	 * @param attrs   the attributes, or null
	 * @return the created view, or null
	 */
	@Nullable
	View onCreateView(@Nullable View parent, @NotNull String name, @NotNull Context context, @Nullable AttributeSet attrs);
}
