/*
 * Handles a configuration fetch result for client h. On success with a JSON body, it builds a
 * configuration from the client's environment and the response, stores it in the client's holder
 * and applies it. On failure or on any Exception, it schedules i(client, retry) after 10 seconds.
 * In every case it finally calls client.l().
 */
package com.lanmetix;

import androidx.appcompat.app.l;

import java.util.Timer;

import org.json.JSONObject;

public final class g implements j {
    public final h a;
    public final int b;
    public final boolean c;

    public g(h a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // com.lanmetix.j
    public final void a(com.lanmetix.utils.d result) {
        h client = this.a;
        boolean retry = this.c;
        try {
            if (!result.a()) {
                // Rethrows a failed result's stored Throwable so that the catch below handles it
                // the same way as a parsing error. An Error stored there escapes the catch, but
                // finally still runs.
                throw sneakyThrow((Throwable) result.b);
            }
            com.lanmetix.network.services.f response = (com.lanmetix.network.services.f) result.a;
            JSONObject json = response.a;
            // A null JSON body is not treated as an error: nothing is applied and no retry is
            // scheduled.
            if (json != null) {
                com.lanmetix.configuration.b_2 configuration = new com.lanmetix.configuration.b_2(client.j.environment, response.b);
                configuration.e(json);
                l holder = client.b;
                com.lanmetix.logging.b_2.b();
                holder.a = configuration;
                com.lanmetix.logging.b_2.b();
                client.j(configuration.f.c);
                client.k.b(configuration);
                boolean isRetry = this.b != 0;
                h.m(isRetry);
                client.n(configuration.f.a);
            }
        } catch (Exception error) {
            com.lanmetix.logging.b_2.e("Failed to update SDK configuration due '%s'. Next try will be performed in %d seconds", error, 10L);
            // The delay of 10000 ms matches the 10 seconds in the message. Each new Timer runs its
            // task on its own background thread.
            new Timer().schedule(new i(client, retry), 10000L);
        } finally {
            client.l();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
