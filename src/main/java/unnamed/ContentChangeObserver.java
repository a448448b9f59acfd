/*
 * Refreshes a setting receiver whenever the observed content changes. It reads a new
 * SettingSnapshot from the owner's host, options and target, then passes it to the owner's update.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public final SettingReceiver owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentChangeObserver(SettingReceiver owner, Handler handler, ContentResolver resolver, Uri uri) {
        // The handler decides which thread onChange runs on.
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        SettingReceiver receiver = this.owner;
        // selfChange is ignored, so the owner is refreshed for every notification.
        receiver.update(SettingSnapshot.read(receiver.host, receiver.options, receiver.target));
    }
}
