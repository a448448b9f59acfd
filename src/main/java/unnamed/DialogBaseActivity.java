/*
 * Lazily creates one Hilt ActivityComponentManager for each activity, hands out the component it
 * generates, and injects the activity through that component by reflection. inject looks for a
 * method named "inject" plus a class's simple name on the component. It starts at the runtime
 * class and walks up toward this base, so the most-derived screen that has such a method is the
 * one injected. The view-model factory is wrapped with Hilt's only when the application itself
 * holds a generated component.
 */
package unnamed;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.lang.reflect.Method;

/**
 * Base of the app's screens: an AppCompatActivity carrying the Hilt activity plumbing the generated
 * Hilt_ parents would hold (component manager, injected flag, Hilt view-model factory).
 */
public abstract class DialogBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public boolean injected;
    public boolean initialized;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make concurrent first calls
        // build a single manager, and the outer check skips the lock once the manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Runs the activity's generated injector (X_GeneratedInjector.injectX) once. */
    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the lookup, so a second call never retries, even when no injector
        // was found.
        injected = true;
        Object component = generatedComponent();
        // For FooActivity extending BarActivity this tries injectFooActivity(FooActivity), then
        // injectBarActivity(BarActivity), and stops before DialogBaseActivity. If neither exists,
        // nothing is injected.
        for (Class<?> c = getClass(); c != null && c != DialogBaseActivity.class; c = c.getSuperclass()) {
            try {
                // getMethod finds only public methods, and the parameter type must be exactly c,
                // not a supertype of it.
                Method m = component.getClass().getMethod("inject" + c.getSimpleName(), c);
                m.setAccessible(true); // the Dagger component class is package-private
                m.invoke(component, this);
                // It stops at the first match, so a parent level's injector does not run over the
                // same instance again.
                return;
            } catch (NoSuchMethodException e) {
                // not a Hilt entry point at this level
            } catch (ReflectiveOperationException e) {
                // Other reflection failures are rethrown unchecked, such as an exception thrown
                // inside the injector, which arrives wrapped as InvocationTargetException.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Application app = getApplication();
        // Hilt's factory needs an application that holds a generated component; otherwise the
        // plain default factory is returned.
        if (app instanceof GeneratedComponentManager) {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
