package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.lang.reflect.Method;

/**
 * Hilt plumbing of the app's fragments, as the generated Hilt_ parents would hold it: the fragment
 * component manager, a one-time injection on attach and the Hilt view-model factory. The fragment
 * component names its injectors after the Hilt names (e.g. injectOnlyCategoryFragment for
 * MediaListFragment), so the injector is found by its parameter type.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    public boolean injected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public HiltFragment() {
        super();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    /** Runs the fragment's generated injector once, when the host activity carries a Hilt component. */
    public void inject() {
        FragmentActivity activity = getActivity();
        if (injected || !(activity instanceof GeneratedComponentManager)
                || !(activity.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        injected = true;
        injectInto(generatedComponent(), this, HiltFragment.class);
    }

    /** Runs the component's injector whose parameter is the fragment's class or a superclass below stop. */
    static void injectInto(Object component, Object fragment, Class<?> stop) {
        for (Class<?> c = fragment.getClass(); c != null && c != stop; c = c.getSuperclass()) {
            for (Method m : component.getClass().getMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (m.getName().startsWith("inject") && params.length == 1 && params[0] == c) {
                    try {
                        m.setAccessible(true); // the Dagger component class is package-private
                        m.invoke(component, fragment);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        FragmentActivity activity = getActivity();
        Application app = activity != null ? activity.getApplication() : null;
        if (app instanceof GeneratedComponentManager && activity instanceof GeneratedComponentManager) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
