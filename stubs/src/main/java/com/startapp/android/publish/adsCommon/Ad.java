// Stand-in for the StartApp SDK (not available here): only the members this app calls.
package com.startapp.android.publish.adsCommon;

/** What a StartApp load hands back to its listener. */
public class Ad {
}
