package unnamed;

import com.aldator.ultraxcplayer.utils.helpers.BackupHelper_Factory;

/** The one BackupHelper_Factory that BackupHelper_Factory.create() hands out (the factory keeps no state). */
public final class BackupHelperHolder {
    public static final BackupHelper_Factory INSTANCE = new BackupHelper_Factory();

    private BackupHelperHolder() {
    }
}
