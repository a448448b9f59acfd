/*
 * Static helper that returns the element at a given index of a measurement proto list by calling
 * its elementAt.
 */
package unnamed;

import com.google.android.gms.internal.measurement.ProtoElement;
import com.google.android.gms.internal.measurement.ProtoList;

public abstract class ConfigValueAccess
{
    public static ProtoElement getEntry(final ProtoList list, final int index) {
        return list.elementAt(index);
    }
}
