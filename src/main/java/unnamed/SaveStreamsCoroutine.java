/*
 * Saves a fetched stream list in one step by passing it, with its type and flag, to importStreams
 * on the view model's repository, cast to ApiService.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Stores a fetched stream list of one type through ApiService.importStreams.
 */
public final class SaveStreamsCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;
    public final ArrayList list;
    public final String type;
    public final boolean flag;

    public SaveStreamsCoroutine(ContentViewModel viewModel, ArrayList list, String type, boolean flag, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.list = list;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveStreamsCoroutine(this.viewModel, this.list, this.type, this.flag, continuation);
    }

    @Override
    protected final Object step() {
        // This coroutine is the continuation, so importStreams can suspend and later resume it;
        // whatever it returns, including a suspension marker, becomes step's result.
        return ((ApiService) this.viewModel.contentRepository).importStreams(this.list, this.type, this.flag, this);
    }
}
