package com.aldator.ultraxcplayer.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Start-up worker that AppActivity queues (P4, then P5Json). Nothing in the code tells what work it
 * does, so it does none and reports success.
 */
public final class P4 extends Worker {
    public P4(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
