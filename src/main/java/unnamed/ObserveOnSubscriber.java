/*
 * Moves signals from the upstream's thread to a Worker: onNext, onError and onComplete record each
 * signal, and run, scheduled on the worker, drains them to the downstream observer. The inherited
 * counter counts pending signals, so only one drain runs at a time, and only the signal that
 * raises it from zero schedules run. Items wait in a fused upstream queue or in an ArrayQueue of
 * bufferSize. A downstream that fuses with this object polls it directly instead.
 */
package unnamed;

public final class ObserveOnSubscriber extends CounterBase implements ResultObserver, Runnable {
    public final ResultObserver downstream;
    /**
     * done and cancelled are volatile because the upstream and dispose threads write them while
     * the drain on the worker reads them.
     */
    public volatile boolean done;
    public Throwable error;
    public final int bufferSize;
    public volatile boolean cancelled;
    public SimpleQueue queue;
    public final Worker worker;
    public Object upstream;
    public boolean outputFused;
    public int sourceMode;

    public ObserveOnSubscriber(ResultObserver observer, Worker scheduler, int bufferSize) {
        this.downstream = observer;
        this.worker = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (this.upstream != null) {
            disposable.dispose();
            LazyHolder.onError(new ProtocolViolationException("Disposable already set!"));
        } else {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                QueueDisposable qd = (QueueDisposable) disposable;
                // Mode 1 means the upstream queue is the whole source, so done is set at once and
                // a drain is scheduled; mode 2 means the upstream fills that queue itself, and
                // onNext only signals.
                int m = qd.requestFusion();
                if (m == 1) {
                    this.sourceMode = m;
                    this.queue = qd;
                    this.done = true;
                    // The downstream is subscribed before any drain is scheduled, so it never
                    // receives items ahead of onSubscribe.
                    this.downstream.onSubscribe(this);
                    if (getAndIncrement() == 0) {
                        this.worker.schedule(this);
                        return;
                    }
                    return;
                } else if (m == 2) {
                    this.sourceMode = m;
                    this.queue = qd;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            this.queue = new ArrayQueue(this.bufferSize);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            // In mode 2 the item is already in the upstream queue, so offering it again would
            // duplicate it.
            if (this.sourceMode != 2) {
                this.queue.offer(t);
            }
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An error that arrives after done is set, by an earlier terminal signal or by mode 1
        // fusion, goes to LazyHolder.onError rather than the downstream.
        if (this.done) {
            LazyHolder.onError(e);
            return;
        }
        // error is stored before the volatile write to done, and the drain reads done first, so it
        // sees the error.
        this.error = e;
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }
    }

    @Override
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            ((Disposable) this.upstream).dispose();
            this.worker.dispose();
            // With output fusion the downstream owns the queue; otherwise the queue is cleared
            // here only when no drain is running, because a running drain clears it in
            // checkTerminated.
            if (!this.outputFused && getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final int requestFusion() {
        this.outputFused = true;
        return 2;
    }

    @Override
    public final void run() {
        if (this.outputFused) {
            // With fused output, each pass emits a null onNext as a cue for the downstream to
            // poll, and an error is delivered before that cue.
            int missed = 1;
            do {
                if (!this.cancelled) {
                    boolean d = this.done;
                    Throwable th = this.error;
                    if (d && th != null) {
                        this.cancelled = true;
                        this.downstream.onError(this.error);
                        this.worker.dispose();
                        return;
                    }
                    this.downstream.onNext(null);
                    if (d) {
                        this.cancelled = true;
                        th = this.error;
                        if (th != null) {
                            this.downstream.onError(th);
                        } else {
                            this.downstream.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    return;
                }
            } while (true);
        }
        SimpleQueue q = this.queue;
        ResultObserver a = this.downstream;
        int missed2 = 1;
        while (!checkTerminated(this.done, q.isEmpty(), a)) {
            while (true) {
                // done is read before polling, so an empty poll after done was seen means nothing
                // more can arrive.
                boolean d2 = this.done;
                Object v;
                boolean empty;
                try {
                    v = q.poll();
                    if (v == null) {
                        empty = true;
                    } else {
                        empty = false;
                    }
                } catch (Throwable ex) {
                    AppPrefs.throwIfFatal(ex);
                    this.cancelled = true;
                    ((Disposable) this.upstream).dispose();
                    q.clear();
                    a.onError(ex);
                    this.worker.dispose();
                    return;
                }
                if (checkTerminated(d2, empty, a)) {
                    return;
                }
                if (empty) {
                    // Subtracting the signals handled ends the drain only when none arrived
                    // meanwhile: if the counter went from 1 to 4 during a pass, addAndGet(-1)
                    // returns 3, the loop repeats, and a later addAndGet(-3) returns 0.
                    missed2 = addAndGet(-missed2);
                    if (missed2 == 0) {
                        return;
                    }
                    break;
                }
                a.onNext(v);
            }
        }
    }

    public final boolean checkTerminated(boolean d, boolean empty, ResultObserver a) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        } else if (d) {
            Throwable e = this.error;
            if (e != null) {
                this.cancelled = true;
                this.queue.clear();
                a.onError(e);
                this.worker.dispose();
                return true;
            } else if (!empty) {
                return false;
            } else {
                this.cancelled = true;
                a.onComplete();
                this.worker.dispose();
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }
}
