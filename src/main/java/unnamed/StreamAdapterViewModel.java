package unnamed;

import androidx.lifecycle.ViewModel;

/** View model Hilt provides for the stream adapters; it holds no state of its own. */
public final class StreamAdapterViewModel extends ViewModel {
}
