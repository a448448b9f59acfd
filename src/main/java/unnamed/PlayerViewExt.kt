@file:JvmName("PlayerViewExt")

package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

/** Shows the view when [visible] is true, else removes it from the layout (GONE); a null view is skipped. */
fun View?.setShown(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Removes the view from the layout (GONE) when [gone] is true, else shows it; a null view is skipped. */
fun View?.setHidden(gone: Boolean) = ViewUtils.setGone(this, gone)

/** Whether this device offers picture-in-picture (Android O and the system feature). */
fun Activity.isPipSupported(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
