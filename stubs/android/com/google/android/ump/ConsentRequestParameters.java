/* Stand-in for the UMP consent SDK class of the same name: user-messaging-platform is not served here.
   Callers pass it with no settings; the stand-in's update does not read it. */
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters() {
    }
}
