package jp.co.renmeto.zalnoro.model.question;

import org.json.JSONException;
import org.json.JSONObject;

import jp.co.renmeto.zalnoro.model.QuizCategory;

/**
 * A kanji-reading question: the answer is the reading of description2, entered from the kana of
 * choices.
 */
public class KanjiYomiQuestion extends Question {
    private final String choices;

    public KanjiYomiQuestion(QuizCategory quizCategory, JSONObject json) throws JSONException {
        super(quizCategory, json);
        choices = json.getString("choices");
    }

    public String getChoices() {
        return choices;
    }
}
