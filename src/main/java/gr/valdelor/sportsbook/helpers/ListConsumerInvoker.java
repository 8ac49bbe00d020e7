/*
 * Turns a two-argument consumer into a no-argument function. Each call passes the stored key and a
 * new, empty ArrayList to the consumer and then returns Unit. Whatever the consumer adds to that
 * list is never read here.
 */
package gr.valdelor.sportsbook.helpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListConsumerInvoker implements Function0<Unit> {
    public final Function2 consumer;
    public final String key;

    public ListConsumerInvoker(
            String key,
            Function2 consumer
    ) {
        this.consumer = consumer;
        this.key = key;
    }

    @Override
    public Unit invoke() {
        ArrayList items = new ArrayList<>();
        consumer.invoke(key, items);
        return Unit.INSTANCE;
    }
}
