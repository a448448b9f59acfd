/*
 * Picks the factory for WebView provider features once, at class load: an adapter over the
 * provider's boundary interface when its classes load, otherwise a fallback factory built with
 * argument 8.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewProviderLoader {
    public static final WebViewFactoryAccess providerFactory;

    static {
        WebViewFactoryAccess proxyFactory;
        try {
            proxyFactory = new BoundaryProviderAdapter((WebViewProviderFactoryBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, SerializerFactory.createProviderHandler()));
        } catch (ClassNotFoundException e) {
            // The provider classes are missing, so a fallback factory is used.
            proxyFactory = new ProxyFactory(8);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any other reflection error aborts class initialization, so later uses of this class
            // fail rather than run without a factory.
            throw new RuntimeException(e);
        }
        providerFactory = proxyFactory;
    }
}
