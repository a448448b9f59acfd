package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

/**
 * Stores a fetched category list of one type, replacing that type's categories, off the main thread.
 */
public final class SaveStreamListCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;
    public final ArrayList list;
    public final String type;

    public SaveStreamListCoroutine(ContentViewModel viewModel, ArrayList list, String type, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.list = list;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveStreamListCoroutine(this.viewModel, this.list, this.type, continuation);
    }

    @Override
    protected final Object step() {
        ApiService service = (ApiService) this.viewModel.contentRepository;
        // The save runs on the service's dispatcher, as ApiService.importStreams does for streams.
        return BuildersKt.withContext(((ApiHolder) service.dispatcherProvider).dispatcher, (Function2) (scope, continuation) ->
                Boolean.valueOf(service.streamDatabase.saveCategoryListDataAsync(this.type, this.list)), this);
    }
}
