/*
 * Base of categories and quizzes. id, name, shortName and special are fixed at construction, while
 * the style is set afterwards.
 */
package jp.co.renmeto.zalnoro.model;

import jp.co.renmeto.zalnoro.style.QKStyle;

/**
 * An item of the study lists. A special one is drawn with the special cell.
 */
public class StudyObject {
    private final String id;
    private final String name;
    private final String shortName;
    private final boolean special;
    /**
     * Null until setQkStyle runs. QuizRepository sets it on each category after construction, and
     * Quiz copies it from its category.
     */
    private QKStyle qkStyle;

    public StudyObject(String id, String name, String shortName, boolean special) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.special = special;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean isSpecial() {
        return special;
    }

    public QKStyle getQkStyle() {
        return qkStyle;
    }

    public void setQkStyle(QKStyle qkStyle) {
        this.qkStyle = qkStyle;
    }
}
