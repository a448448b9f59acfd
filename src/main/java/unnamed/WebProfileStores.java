/*
 * Returns one process-wide profile store, but only when multi-profile is supported; otherwise it
 * throws the unsupported-feature exception.
 */
package unnamed;

import androidx.webkit.ProfileStore;

public abstract class WebProfileStores {
    public static ProfileStore getProfileStore() {
        if (WebkitFeatures.MULTI_PROFILE.isSupported()) {
            if (ProfileStoreWrapper.instance == null) {
                // On the first call, the WebView provider's store is wrapped once, and later calls
                // reuse that wrapper.
                ProfileStoreWrapper.instance = new ProfileStoreWrapper(WebViewProviderLoader.providerFactory.getProfileStore());
            }
            return ProfileStoreWrapper.instance;
        }
        throw WebkitFeatures.createUnsupportedException();
    }
}
