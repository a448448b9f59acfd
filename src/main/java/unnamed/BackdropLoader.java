/*
 * Coroutine body that writes a list of stream items into the repository's StreamDatabase under the
 * given type. For any type other than "backdrop" that type's table is recreated first, so its old
 * rows are replaced; backdrop items are added to the existing table. create copies the captured
 * repository, type and list into a new instance for each start, and invoke runs that instance with
 * Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackdropLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final IptvRepository host;
    public final ArrayList items;

    public BackdropLoader(IptvRepository iptvRepository, String type, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.host = iptvRepository;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackdropLoader(this.host, this.type, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackdropLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        if (!this.type.equals("backdrop")) {
            this.host.streamDatabase.recreateTable(this.type);
        }
        StreamDatabase streamDatabase = this.host.streamDatabase;
        int fileSize = StreamDatabase.DEFAULT_VALUE;
        // The item list, type and false flag go straight to addAllStreamData, and its return value
        // becomes the coroutine's result.
        return streamDatabase.addAllStreamData(this.items, this.type, false);
    }
}
