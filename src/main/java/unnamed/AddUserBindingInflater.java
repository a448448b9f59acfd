package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/** AddUserBinding::inflate (activity_nigol) as the function the add-user form hands to its fragment base. */
public final class AddUserBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, AddUserBinding> {
    public static final AddUserBindingInflater INSTANCE = new AddUserBindingInflater();

    private AddUserBindingInflater() {
    }

    @Override
    public AddUserBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return AddUserBinding.inflate(inflater, parent, attachToParent != null && attachToParent);
    }
}
