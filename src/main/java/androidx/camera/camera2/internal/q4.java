package androidx.camera.camera2.internal;


import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.atomic.LongAdder;


/**
 * Shared adapter whose behaviour depends on the type held in {@code b}: a LongAdder, a Gson
 * instance, a draw scope, a continuation or a capture session (the library callbacks that R8 merged
 * here moved to q4LibraryLambdas).
 */
public final class q4 {
    public final int a;
    public final Object b;

    public q4(Object delegate, int kind) {
        this.a = kind;
        this.b = delegate;
    }

    public Object b(Class type, String json) {
        // A null input returns null without calling Gson.
        if (json == null) {
            return null;
        }
        try {
            return ((Gson) this.b).fromJson(json, type);
        } catch (Exception e) {
            "Unable to deserialize data: ".concat(json);
            return null;
        }
    }

    public String c(Object obj) {
        // A null object becomes an empty string, not the JSON text "null".
        if (obj == null) {
            return "";
        }
        return ((Gson) this.b).toJson(obj);
    }

    @Override
    public String toString() {
        // Only kind 5 reports the LongAdder value.
        switch (this.a) {
            case 5:
                return ((LongAdder) this.b).toString();
            default:
                return super.toString();
        }
    }

    public q4(int kind) {
        this.a = kind;
        // Kind 6 holds a Gson. Every other kind holds a fresh LongAdder, so the counter methods
        // need a kind other than 6.
        switch (kind) {
            case 6:
                this.b = new GsonBuilder().create();
                return;
            default:
                this.b = new LongAdder();
                return;
        }
    }

}
