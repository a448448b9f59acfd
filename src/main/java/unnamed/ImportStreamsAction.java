package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of ApiService.importStreams: stores a list of streams of one type in the stream
 * database; the insert's result (Boolean) becomes the coroutine's result. A sync's save (flag set)
 * first drops the type's stored rows, so a refresh replaces the list as IptvRepository's
 * databaseSync does.
 */
public final class ImportStreamsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final boolean flag;
    public final ApiService service;
    public final ArrayList streams;

    public ImportStreamsAction(String type, boolean flag, ApiService service, ArrayList streams, Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.flag = flag;
        this.service = service;
        this.streams = streams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportStreamsAction(this.type, this.flag, this.service, this.streams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportStreamsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        if (this.flag) {
            this.service.streamDatabase.getWritableDatabase().delete(BrowserLauncher.getTableName(this.type), null, null);
        }
        return Boolean.valueOf(this.service.streamDatabase.addAllStreamData(this.streams, this.type, this.flag));
    }
}
