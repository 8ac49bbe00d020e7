/*
 * Collects RomData under the tag "rom" and turns it into a DOM Element. collect reads the data.
 * toElement creates a new document and passes it, with the data, to a static cancel(Document,
 * RomData) method. That method is resolved by reflection via ResultCallback.loadClass and cached
 * in ResultCallback.methodCache under its own key.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.PointF;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.velvetec.core.RomData;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class LocationRequest extends XmlSectionCollector {

	public LocationRequest(CollectorSettings timeFormatParser) {
		super(timeFormatParser);
	}

	@NonNull
	@Override
	public final String getTagName() {
		return "rom";
	}

	@Override
	public final Element toElement(Object handler) {
		try {
			Integer key = -1993725423;
			// A handler that is not RomData fails this cast with ClassCastException, which reaches
			// the caller through sneakyThrow.
			RomData data = (RomData) handler;
			Document document = XmlSupport.newDocument();
			try {
				// The slot order must match the parameter order of cancel(Document, RomData).
				Object[] args = new Object[2];
				args[1] = data;
				args[0] = document;
				Map<Integer, Object> methodCache = ResultCallback.methodCache;
				Object method = methodCache.get(key);
				if (method == null) {
					// The element builder is resolved reflectively and cached by key
					int id = 15005 - (ViewConfiguration.getScrollBarSize() >> 8);
					float length = PointF.length(0.0F, 0.0F);
					method = ((Class) ResultCallback.loadClass(id, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
							30 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
							.getMethod("cancel", Document.class, RomData.class);
					methodCache.put(key, method);
				}
				return (Element) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				// Unwraps the target's exception from InvocationTargetException so callers see the
				// real failure.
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

	@Override
	public final Object collect(Context context) {
		return RomData.read();
	}

	/**
	 * Rethrows any Throwable, checked or not, without declaring it; the return type only lets
	 * callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
