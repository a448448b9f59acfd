/*
 * Declares an Activity that adds nothing to the platform Activity base class.
 */
package com.aldator.ultraxcplayer.vpn.activties;

import android.app.Activity;

public final class VPNConnectActivity extends Activity {
}
