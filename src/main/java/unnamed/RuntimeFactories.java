/*
 * Chooses the factory implementations once, at class load, by reading the java.vm.name system
 * property, and exposes the choices as static fields.
 */
package unnamed;

import android.os.Build;

public abstract class RuntimeFactories {
    public static ChannelFactory vmFactory;
    public static ListFactory cacheFactory;
    public static ProxyFactory listFactory;

    // Picks the implementations that suit the running VM.
    static {
        String property = System.getProperty("java.vm.name");
        // RoboVM gets the basic list and proxy factories, and other non-Dalvik VMs get the modern
        // ones. Dalvik gets a channel factory, with modern factories from API 24 and basic ones
        // below it; vmFactory stays null on every non-Dalvik VM.
        if (!property.equals("RoboVM")) {
            if (!property.equals("Dalvik")) {
                vmFactory = null;
                cacheFactory = new ModernListFactory(1);
                listFactory = new ModernProxyFactory(20);
            } else {
                vmFactory = new ChannelFactory(0);
                if (Build.VERSION.SDK_INT >= 24) {
                    cacheFactory = new ModernListFactory(0);
                    listFactory = new ModernProxyFactory(20);
                } else {
                    cacheFactory = new ListFactory(0);
                    listFactory = new ProxyFactory(20);
                }
            }
        } else {
            vmFactory = null;
            cacheFactory = new ListFactory(0);
            listFactory = new ProxyFactory(20);
        }
    }
}
