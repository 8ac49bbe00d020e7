/*
 * Mutable start-request body with a binding key, nested client info, a routed-session flag and a
 * token. Its fields have no name annotations, so reflection-based mapping uses the field names.
 */
package de.valvidex.core.data.dto.api;

public class IDnowStartBodyRequest {

    private String bindingKey;
    private IDnowStartBodyClientInfo clientInfo;
    /**
     * Boxed, so it stays null until setRoutedSession is called.
     */
    private Boolean routedSession;
    private String token;



    public IDnowStartBodyClientInfo getClientInfo() {
        return clientInfo;
    }

    public Boolean getRoutedSession() {
        return routedSession;
    }

    public String getToken() {
        return token;
    }

    public void setBindingKey(String bindingKey) {
        this.bindingKey = bindingKey;
    }

    public void setClientInfo(IDnowStartBodyClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setRoutedSession(Boolean routedSession) {
        this.routedSession = routedSession;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
