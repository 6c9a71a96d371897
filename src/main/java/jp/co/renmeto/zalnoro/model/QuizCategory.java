/*
 * Holds a category's settings as read from the data, plus a list of quizzes that starts empty and
 * is filled after construction.
 */
package jp.co.renmeto.zalnoro.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.renmeto.zalnoro.model.question.KanjiMode;
import jp.co.renmeto.zalnoro.model.question.QuestionType;

/**
 * A category of quizzes; its challenge class names the challenge its quizzes run.
 */
public class QuizCategory extends StudyObject {
    private final QuestionType questionType;
    private final KanjiMode kanjiMode;
    private final Gallery gallery;
    /**
     * QuizRepository matches this against "KanjiKaki" and "KanjiYomi" to choose the question
     * class; any other value gives plain Question objects.
     */
    private final String challengeClass;
    /**
     * getQuizzes returns this list itself, not a copy, so QuizRepository adds each Quiz to it
     * directly.
     */
    private final List<Quiz> quizzes = new ArrayList<>();

    public QuizCategory(String id, String name, String shortName, boolean special, QuestionType questionType,
                        KanjiMode kanjiMode, Gallery gallery, String challengeClass) {
        super(id, name, shortName, special);
        this.questionType = questionType;
        this.kanjiMode = kanjiMode;
        this.gallery = gallery;
        this.challengeClass = challengeClass;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public KanjiMode getKanjiMode() {
        return kanjiMode;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public String getChallengeClass() {
        return challengeClass;
    }

    public List<Quiz> getQuizzes() {
        return quizzes;
    }
}
