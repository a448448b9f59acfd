/*
 * Forwards each attach callback to the host fragment's onAttachFragment, passing the attached
 * fragment unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachAdapter implements FragmentAttachCallback {
    public final Fragment host;

    public FragmentAttachAdapter(Fragment host) {
        this.host = host;
    }

    @Override
    public final void onAttach(Fragment fragment) { host.onAttachFragment(fragment); }
}
