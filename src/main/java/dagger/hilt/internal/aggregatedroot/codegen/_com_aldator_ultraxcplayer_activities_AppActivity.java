/*
 * Hilt marker class whose AggregatedRoot annotation records AppActivity in
 * com.aldator.ultraxcplayer.activities as the HiltAndroidApp root. Hilt's aggregating processing
 * reads this annotation to locate the application root, and the class body itself is empty.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.aldator.ultraxcplayer.activities.AppActivity",
    originatingRoot = "com.aldator.ultraxcplayer.activities.AppActivity",
    originatingRootPackage = "com.aldator.ultraxcplayer.activities",
    rootPackage = "com.aldator.ultraxcplayer.activities",
    rootSimpleNames = "AppActivity",
    originatingRootSimpleNames = "AppActivity",
    rootAnnotation = HiltAndroidApp.class
)
public class _com_aldator_ultraxcplayer_activities_AppActivity {
}
