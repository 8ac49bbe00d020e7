/*
 * Keeps a least-recently-used map from strings to ScreenGeolocate values, with a size limit. When
 * no positive limit is set, the limit comes from a static getTimeFormatBytes(Context) method, and
 * so does the initial capacity. That method is resolved by reflection through
 * ResultCallback.loadClass and cached in ResultCallback.methodCache under one shared key.
 * setMaxSize overrides the limit, and reset clears the entries and goes back to the looked-up
 * limit. Failures from the lookup are rethrown unchanged.
 */
package com.velvetec.internal;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.util.ContextHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GeofencingClient
		extends LinkedHashMap<String, ScreenGeolocate> {
	/**
	 * A value of 0 or less means no limit is set, so removeEldestEntry looks one up.
	 */
	private int maxSize = -1;

	public GeofencingClient() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Access order (true) moves an entry to the end on each get, so the eldest entry, the one
		// evicted, is the least recently used.
		super(initialCapacity() + 1, 0.75f, true);
	}

	// The size limit is looked up reflectively; the resolved method is cached by key
	private static int initialCapacity() {
		try {
			Integer key = 312703013;
			Context context = ContextHolder.getContext();
			try {
				Object[] args = {context};
				Map<Integer, Object> methodCache = ResultCallback.methodCache;
				Object method = methodCache.get(key);
				if (method == null) {
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int id = 14170 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
					char c = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 56739);
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					method = ((Class) ResultCallback.loadClass(id, c,
							30 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
							.getMethod("getTimeFormatBytes", Context.class);
					methodCache.put(key, method);
				}
				return (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				// Reflective invoke wraps errors in InvocationTargetException, so the cause is
				// rethrown instead of the wrapper.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public final void reset() {
		clear();
		maxSize = -1;
	}

	@Override
	public final boolean removeEldestEntry(Map.Entry<String, ScreenGeolocate>
	                                               eldest) {
		try {
			Integer key = 312703013;
			// LinkedHashMap calls this after inserting, so size includes the new entry. With a
			// limit of 3, the fourth put gives 4 > 3 and removes the eldest.
			int size = size();
			int max = maxSize;
			if (max <= 0) {
				Context context = ContextHolder.getContext();
				try {
					Object[] args = {context};
					Map<Integer, Object> methodCache = ResultCallback.methodCache;
					Object method = methodCache.get(key);
					if (method == null) {
						method = ((Class) ResultCallback.loadClass(14169 - View.MeasureSpec.getMode(0),
								(char) (56739 - Gravity.getAbsoluteGravity(0, 0)),
								29 - android.os.Process.getGidForName("")))
								.getMethod("getTimeFormatBytes", Context.class);
						methodCache.put(key, method);
					}
					max = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Only a positive result is stored, so a non-positive one is fetched again on the
				// next insertion.
				if (max > 0) {
					maxSize = max;
				}
			}
			return (size > max);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
