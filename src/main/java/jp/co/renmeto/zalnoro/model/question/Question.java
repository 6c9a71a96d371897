package jp.co.renmeto.zalnoro.model.question;

import org.json.JSONException;
import org.json.JSONObject;

import jp.co.renmeto.zalnoro.model.QuizCategory;

/**
 * A question read from the quiz data. description2 is the part of the description the question is
 * about: the wrong kanji of an error-correction question, the word read in a reading question.
 */
public class Question {
    private final QuizCategory quizCategory;
    private final String description;
    private final String description2;
    private final String answer;
    private final String answerExplanation;
    private final String imagePath;
    private final String extraDescription;

    public Question(QuizCategory quizCategory, JSONObject json) throws JSONException {
        this.quizCategory = quizCategory;
        description = json.getString("description");
        description2 = json.optString("description2");
        answer = json.getString("answer");
        answerExplanation = json.optString("explanation");
        imagePath = json.optString("imagePath");
        extraDescription = json.optString("extraDescription");
    }

    public QuizCategory getQuizCategory() {
        return quizCategory;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerExplanation() {
        return answerExplanation;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getExtraDescription() {
        return extraDescription;
    }
}
