/*
 * Runnable that holds a target and a timestamp and does one of two jobs depending on kind. Kind 0
 * sends analytics event 1010 carrying the timestamp through the analytics dispatcher of the
 * listener's owner. Any other kind shows a date input's out-of-range error, formatted from the
 * timestamp, and then calls its invalid-date hook.
 */
package unnamed;

import com.google.android.material.datepicker.DateInputWatcher;

public final class DelayedTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    public DelayedTask2(final Object target, final long timestamp, final int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                DateInputWatcher watcher = (DateInputWatcher) this.target;
                Object[] args = new Object[1];
                // Spaces in the formatted date become no-break spaces, so the date stays on one
                // line inside the error text.
                args[0] = ImageLoader.formatDate(this.timestamp).replace(' ', '\u00a0');
                String msg = String.format(watcher.outOfRangeFormat, args);
                watcher.textInputLayout.setError((CharSequence) msg);
                watcher.onInvalidDate();
                return;
            }
            case 0: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.target;
                dispatcher.getClass();
                String label = StateCounter.LABEL;
                AnalyticsDispatcher analytics = ((ViewHolder) dispatcher.listener).owner.analytics;
                // One event time is read and used both for the send call and inside the position
                // event.
                AnalyticsEventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1010, new PositionEvent(eventTime, this.timestamp));
                return;
            }
        }
    }

}
