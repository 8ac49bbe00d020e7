/*
 * Matches when the context's value for key equals, by String.equals, any one of a fixed list of
 * allowed values.
 */
package com.velvetec.internal;

import java.util.ArrayList;
import java.util.List;

final class VelveTecClientIntegrationSuggestion$Level extends Condition {
	private final String key;
	private final List<String> values;

	public VelveTecClientIntegrationSuggestion$Level(String key, List<String> values) {
		this.key = key;
		// Copies the list so later changes by the caller have no effect; null gives an empty list,
		// which never matches.
		this.values = values != null ? new ArrayList<>(values) : new ArrayList<String>();
	}

	@Override
	public final boolean matches(ConditionContext VALUES) {
		String value = Condition.getValue(VALUES, key);
		// A missing value fails here before the list is checked.
		if (value == null)
			return false;
		for (String v : values) {
			if (value.equals(v))
				return true;
		}
		return false;
	}
}
