// Stand-in for the closed FullStory session-recording SDK (not served by any registry): the status
// callback type the app implements; the stand-in never calls it.
package com.fullstory;

public interface FSStatusListener {
    void onSession(FSSessionData data);

    void onSessionDisabled(FSReason reason);

    void onFSDisabled(FSReason reason);

    void onFSError(FSReason reason);
}
