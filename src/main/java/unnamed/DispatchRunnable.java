/*
 * Kinds 0, 1 and 2 go to an audio focus listener, a player's command queue and a value setter;
 * every other kind goes to a side sheet.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Delivers the stored int value to the target chosen by kind
public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final int value;

	public DispatchRunnable(int value, int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.value = value;
	}

	@Override
	public final void run() {
		int value = this.value;
		Object target = this.target;
		switch (this.kind) {
		case 0:
			((AudioFocusListenerHolder) target).listener.onAudioFocusChange(value);
			return;
		case 1: {
			PlayerEventSource source = (PlayerEventSource) target;
			String deviceInfo = PlatformInfo.deviceInfo;
			CommandQueue queue = ((MediaPlayerImpl) source.player).internals.commandQueue;
			IntCommand command = new IntCommand(value, 2);
			// Kind 1 must run on the command queue's handler thread, or checkState fails; the
			// pending count is raised before the command is enqueued, and update then receives the
			// value.
			StateChecks.checkState(Looper.myLooper() == ((HandlerHolder) queue.handlerHolder).handler.getLooper());
			queue.pendingCommands++;
			queue.enqueue(new DispatchTask(3, queue, command));
			Integer lastValue = (Integer) queue.lastValue;
			queue.update(value);
			return;
		}
		case 2:
			((ValueTarget) target).setValue(value);
			return;
		default: {
			SideSheetBehavior behavior = (SideSheetBehavior) target;
			View view = (View) behavior.p.get();
			// If the sheet has no view, the value is dropped.
			if (view != null) {
				behavior.t(view, false, value);
			}
			return;
		}
		}
	}
}
