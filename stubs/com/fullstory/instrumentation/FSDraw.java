// Stand-in for the closed FullStory session-recording SDK (not served by any registry): the marker
// interface its instrumentation puts on custom drawables.
package com.fullstory.instrumentation;

public interface FSDraw {
}
