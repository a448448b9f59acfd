package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** ImportBinding::inflate as the function the import screen hands to its binding base. */
public final class ImportBindingInflater implements Function1<LayoutInflater, ImportBinding> {
    public static final ImportBindingInflater INSTANCE = new ImportBindingInflater();

    private ImportBindingInflater() {
    }

    @Override
    public ImportBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ImportBinding.inflate(p0);
    }
}
