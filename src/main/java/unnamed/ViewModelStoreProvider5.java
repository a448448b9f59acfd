/*
 * Zero-argument function that resolves a lazily produced owner and returns its ViewModelStore,
 * serving as a store producer for ViewModelLazy (StreamSelectDialog passes variant 2). Every
 * listed variant and the fallback for any other value do the same lookup, so the variant never
 * changes the result.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider5 extends Lambda implements Function0 {
   public final int variant;
   /**
    * Typed as Object but always a LazyValue, since only the constructor assigns it and it accepts
    * only that type; getValue is read on each invoke.
    */
   public final Object $ownerProducer;

   public ViewModelStoreProvider5(LazyValue ownerProducer, int ids) {
      super(0);
      this.variant = ids;
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      switch(variant) {
         case 0:
            return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
         case 1:
            return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
         case 2:
            return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
         case 3:
            return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
         case 4:
            return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
         case 5:
            return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
         case 6:
            return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
         case 7:
            return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
      }

      return ((ViewModelStoreOwner)((LazyValue)$ownerProducer).getValue()).getViewModelStore();
   }
}
