// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which can't be
// had here: a trace measures its time locally and logs it on stop().
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {

    private final String name;
    private long startMs = -1;
    private long durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startMs >= 0) return;
        startMs = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMs < 0 || durationMs >= 0) return;
        durationMs = SystemClock.elapsedRealtime() - startMs;
        Log.d("FirebasePerformance", "trace " + name + ": " + durationMs + " ms");
    }

    /** The measured time in ms, or -1 while the trace has not been both started and stopped. */
    public long getDurationMs() {
        return durationMs;
    }
}
