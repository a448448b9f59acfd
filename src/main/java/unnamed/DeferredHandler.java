/*
 * Coroutine that owns a buffered channel and serves as both its producer handle and a message
 * channel. Sends, receives, iteration and tryReceive all go straight to that channel. Normal
 * completion closes the channel with no cause. Cancellation closes it with the cause and reports
 * the exception to the context's handler only when closing returns false and the cause was not
 * already handled. The cancel path closes the channel in cancel mode before it cancels the
 * coroutine itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeferredHandler extends BaseCoroutine implements ProducerHandle, MessageChannel {
   public final BufferedChannel deferred;

   public DeferredHandler(SlotFactory context, BufferedChannel channel) {
      super(context, true);
      this.deferred = channel;
   }

   @Override
   public final void onCancelled(boolean handled, Throwable cause) {
      // The exception is reported only when closing returns false and handled is false, so an
      // error the channel has taken is not reported twice.
      if(!this.deferred.closeOrCancel(false, cause)) {
         if(!handled) {
            SerializerFactory.handleException(this.context, cause);
         }
      }

   }

   @Override
   public final void onCompleted(Object value) {
      Unit unit = (Unit)value;
      this.deferred.close(null);
   }

   public final boolean closeWith(Throwable cause) {
      return this.deferred.closeOrCancel(false, cause);
   }

   // Registers the close handler, or invokes it at once if the channel is already closed.
   public final void registerCloseHandler(YouTubeOptions handler) {
      BufferedChannel channel = this.deferred;
      channel.getClass();
      AtomicReferenceFieldUpdater updater;
      // This loop tries to install the handler into an empty slot. It retries only while the slot
      // still reads null, so a lost race against another registration leaves the loop.
      do {
         updater = BufferedChannel.closeHandlerUpdater;
         if(updater.compareAndSet(channel, null, handler)) {
            return;
         }
      } while(updater.get(channel) == null);
      Object current;
      // The slot is not empty. If it holds the closed marker, swapping it to the invoked marker
      // lets exactly one caller run the handler with the channel's close cause.
      while(true) {
         current = updater.get(channel);
         MarkerSymbol closed = ChannelSymbols.CLOSED_MARKER;
         if(current != closed) {
            break;
         }
         MarkerSymbol invoked = ChannelSymbols.INVOKED_MARKER;
         do {
            if(updater.compareAndSet(channel, closed, invoked)) {
               handler.invoke(channel.closeCause());
               return;
            }
         } while(updater.get(channel) == closed);
      }
      // Any other value in the slot means a handler was already registered or already invoked, and
      // both cases are rejected.
      if(current == ChannelSymbols.INVOKED_MARKER) {
         throw new IllegalStateException("Another handler was already registered and successfully invoked");
      }
      throw new IllegalStateException(("Another handler is already registered: " + current).toString());
   }

   @Override
   public final Object tryReceive() {
      return this.deferred.tryReceive();
   }

   @Override
   public final void cancel(CancellationException cause) {
      // An already cancelled coroutine is left alone. A null cause is replaced by a new
      // cancellation exception built from this coroutine's message.
      if(!this.isCancelled()) {
         CancellationException exception = cause;
         if(cause == null) {
            exception = new CancelledException(this.cancellationMessage(), (Throwable)null, this);
         }

         this.cancelChannel(exception);
      }
   }

   @Override
   public final Object trySend(Object element) {
      return this.deferred.trySend(element);
   }

   @Override
   public final Object send(Object element, Continuation continuation) {
      return this.deferred.send(element, continuation);
   }

   @Override
   public final ChannelItemIterator iterator() {
      BufferedChannel channel = this.deferred;
      channel.getClass();
      return new ChannelItemIterator(channel);
   }

   @Override
   public final Object receiveResult(ReceiveContinuation continuation) {
      BufferedChannel channel = this.deferred;
      channel.getClass();
      Object result = BufferedChannel.receiveCatchingFrom(channel, continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   @Override
   public final void cancelChannel(CancellationException cause) {
      // true selects cancel rather than plain close. The coroutine is then cancelled with the same
      // cause.
      this.deferred.closeOrCancel(true, (Throwable)cause);
      this.cancelWith(cause);
   }
}
