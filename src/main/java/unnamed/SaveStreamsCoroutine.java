package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a fetched stream list of one type through ApiService.importStreams.
 */
public final class SaveStreamsCoroutine extends Ln0 implements Function2 {
    public int label;
    public final ContentViewModel viewModel;
    public final ArrayList list;
    public final String type;
    public final boolean flag;

    public SaveStreamsCoroutine(ContentViewModel viewModel, ArrayList list, String type, boolean flag, Continuation continuation) {
        super(2, continuation);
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
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStreamsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            result = ((ApiService) this.viewModel.contentRepository).importStreams(this.list, this.type, this.flag, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            AppPreferences.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
