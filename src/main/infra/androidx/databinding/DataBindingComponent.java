package androidx.databinding;

/** The binding-adapter component the data binding compiler would generate; the app declares no binding adapters. */
public interface DataBindingComponent {
}
