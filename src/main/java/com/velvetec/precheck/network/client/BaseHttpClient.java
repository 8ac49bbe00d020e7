/*
 * Base for clients that report results through java.util.Observable: an observer given to the
 * constructor gets one result from notifyResult, after which all observers are removed.
 */
package com.velvetec.precheck.network.client;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseHttpClient<Request, Response> extends Observable implements HttpClient<Request, Response> {

    public BaseHttpClient() {

    }

    public BaseHttpClient(Observer observer) {
        if (observer != null) {
            addObserver(observer);
        }
    }

    public void notifyResult(Response response) {
        setChanged();
        notifyObservers(response);
        deleteObservers();
    }
}
