// Stand-in for the closed FullStory session-recording SDK (not served by any registry): the ready
// callback type the app implements; the stand-in never calls it.
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
