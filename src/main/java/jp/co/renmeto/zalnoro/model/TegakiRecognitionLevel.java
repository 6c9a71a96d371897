package jp.co.renmeto.zalnoro.model;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How strictly a handwritten character is judged, a setting kept in SharedPreferences. A level gives
 * the number of recognition candidates, the look-alike characters accepted for an answer, and
 * whether a correct character written with another stroke count is judged wrong.
 */
public enum TegakiRecognitionLevel {
    HIGH(1, Collections.<String, List<String>>emptyMap(), true),
    NORMAL(3, LookAlikes.MAP, true),
    LOW(5, LookAlikes.MAP, false);

    static final String PREFERENCES = "qk_settings";
    private static final String KEY = "tegaki_recognition_level";

    private final int recgnitionCount;
    private final Map<String, List<String>> altCorrectKanjisMap;
    private final boolean answerBatsuStrokeCountIsDifferent;

    TegakiRecognitionLevel(int recgnitionCount, Map<String, List<String>> altCorrectKanjisMap,
                           boolean answerBatsuStrokeCountIsDifferent) {
        this.recgnitionCount = recgnitionCount;
        this.altCorrectKanjisMap = altCorrectKanjisMap;
        this.answerBatsuStrokeCountIsDifferent = answerBatsuStrokeCountIsDifferent;
    }

    public int getRecgnitionCount() {
        return recgnitionCount;
    }

    public Map<String, List<String>> getAltCorrectKanjisMap() {
        return altCorrectKanjisMap;
    }

    public boolean isAnswerBatsuStrokeCountIsDifferent() {
        return answerBatsuStrokeCountIsDifferent;
    }

    public static int maxRecognitionCount() {
        int max = 0;
        for (TegakiRecognitionLevel level : values()) {
            max = Math.max(max, level.recgnitionCount);
        }
        return max;
    }

    public static TegakiRecognitionLevel currentValue(Context context) {
        return valueOf(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, NORMAL.name()));
    }

    public static void setCurrentValue(Context context, TegakiRecognitionLevel level) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY, level.name()).apply();
    }

    /** Kana and symbols that a recognizer gives for kanji of the same shape. */
    private static final class LookAlikes {
        static final Map<String, List<String>> MAP = new HashMap<>();

        static {
            MAP.put("一", Arrays.asList("ー", "―", "－"));
            MAP.put("二", Collections.singletonList("ニ"));
            MAP.put("口", Arrays.asList("ロ", "囗"));
            MAP.put("工", Collections.singletonList("エ"));
            MAP.put("力", Collections.singletonList("カ"));
            MAP.put("夕", Collections.singletonList("タ"));
            MAP.put("八", Collections.singletonList("ハ"));
            MAP.put("十", Collections.singletonList("＋"));
        }
    }
}
