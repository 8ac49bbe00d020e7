/*
 * Element collector named "gsf": collect gathers a GsfInfo from the Context, and toElement turns
 * such an object into a DOM Element. The conversion goes to a static method found by reflection on
 * a class resolved through ReflectionCache.resolveClass. That method takes the document from
 * XmlDocuments and the GsfInfo, and the Method is cached in ReflectionCache.cache under a fixed
 * key. toElement expects the object that collect returns.
 */
package com.velvetec.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.velvetec.core.GsfInfo;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class GsfCollector extends ElementCollector {
    public GsfCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public final Object collect(Context context) {
        return GsfInfo.fromContext(context);
    }

    @Override
    @NonNull
    public final String getName() {
        return "gsf";
    }

    @Override
    public final Element toElement(Object obj) {
        try {
            Integer key = 1026267183;
            // A non-GsfInfo argument throws ClassCastException here; it has no cause and goes to
            // the outer catch.
            GsfInfo info = (GsfInfo) obj;
            Document document = XmlDocuments.getDocument();
            try {
                // Slots follow the parameter order in the getMethod call below, Document first and
                // then GsfInfo.
                Object[] args = new Object[2];
                args[1] = info;
                args[0] = document;
                // The static converter method is resolved once and cached under its key.
                Map<Integer, Object> cache = ReflectionCache.cache;
                Object method = cache.get(key);
                // Lookup happens only when the key is missing from the shared cache; getMethod
                // finds public methods only, inherited ones included.
                if (method == null) {
                    int id = 15005 - TextUtils.indexOf("", "", 0, 0);
                    char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.resolveClass(id, c,
                            31 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("cancel", Document.class, GsfInfo.class);
                    cache.put(key, method);
                }
                // Invoking with a null receiver works only for a static method. Exceptions thrown
                // inside it arrive wrapped and are unwrapped below.
                return (Element) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked or not, leave toElement undeclared.
        throw (T) thrown;
    }
}
