/*
 * Ties a quiz's questions to its category and settings. The constructor passes the name as both
 * name and short name and marks the quiz not special.
 */
package jp.co.renmeto.zalnoro.model;

import java.util.List;

import jp.co.renmeto.zalnoro.model.question.Question;

/**
 * A quiz of a category: its questions and its settings.
 */
public class Quiz extends StudyObject {
    private final QuizCategory category;
    private final QuizConfig quizConfig;
    private final List<Question> questions;

    public Quiz(String id, String name, QuizCategory category, QuizConfig quizConfig, List<Question> questions) {
        super(id, name, name, false);
        this.category = category;
        this.quizConfig = quizConfig;
        this.questions = questions;
        // The category's style is copied once here, so it must be set before quizzes are built; a
        // later change to the category's style does not reach the quiz.
        setQkStyle(category.getQkStyle());
    }

    public QuizCategory getCategory() {
        return category;
    }

    public QuizConfig getQuizConfig() {
        return quizConfig;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
