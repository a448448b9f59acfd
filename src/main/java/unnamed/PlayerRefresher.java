/*
 * Asks the host player controller's device renderer to update when the host has pending items or
 * has a redraw flagged, and otherwise does nothing.
 */
package unnamed;

import java.util.Objects;

public final class PlayerRefresher {
   public final PlayerController host;

   public PlayerRefresher(final PlayerController host) {
      this.host = host;
   }

   public final void requestRedraw() {
      PlayerController host = this.host;
      if (host.hasPendingItems) {
         Objects.requireNonNull(host.pendingItems);
      } else if (!host.redrawNeeded) {
         return;
      }

      host.deviceRenderer.update(2);
   }
}
