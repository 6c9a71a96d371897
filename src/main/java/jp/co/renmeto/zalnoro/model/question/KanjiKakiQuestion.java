package jp.co.renmeto.zalnoro.model.question;

import org.json.JSONException;
import org.json.JSONObject;

import jp.co.renmeto.zalnoro.model.QuizCategory;

/**
 * A kanji-writing question: the description has a hole at anaIchi where the answer is written, and
 * furigana over furiganaLength characters from furiganaLocation (-1: over the whole description).
 */
public class KanjiKakiQuestion extends Question {
    private final int anaIchi;
    private final String furigana;
    private final int furiganaLocation;
    private final int furiganaLength;
    private final int kakusu;

    public KanjiKakiQuestion(QuizCategory quizCategory, JSONObject json) throws JSONException {
        super(quizCategory, json);
        anaIchi = json.getInt("anaIchi");
        furigana = json.optString("furigana");
        furiganaLocation = json.optInt("furiganaLocation", -1);
        furiganaLength = json.optInt("furiganaLength");
        kakusu = json.optInt("kakusu");
    }

    public int getAnaIchi() {
        return anaIchi;
    }

    public String getFurigana() {
        return furigana;
    }

    public int getFuriganaLocation() {
        return furiganaLocation;
    }

    public int getFuriganaLength() {
        return furiganaLength;
    }

    public int getKakusu() {
        return kakusu;
    }
}
