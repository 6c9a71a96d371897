package jp.co.renmeto.zalnoro.model;

import android.content.Context;

/**
 * How long after the last stroke handwriting is recognized, a setting kept in SharedPreferences.
 */
public enum TegakiRecognitionLatency {
    SHORT(500),
    NORMAL(1000),
    LONG(1500);

    private static final String KEY = "tegaki_recognition_latency";

    private final int latency;

    TegakiRecognitionLatency(int latency) {
        this.latency = latency;
    }

    /** Milliseconds. */
    public int getLatency() {
        return latency;
    }

    public static TegakiRecognitionLatency currentValue(Context context) {
        return valueOf(context.getSharedPreferences(TegakiRecognitionLevel.PREFERENCES, Context.MODE_PRIVATE)
                .getString(KEY, NORMAL.name()));
    }
}
