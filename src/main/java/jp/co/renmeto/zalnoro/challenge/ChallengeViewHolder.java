/*
 * Holds the views that ChallengeRowAdapter looks up once for each inflated row. The holder is
 * stored in the row's tag so recycled rows reuse it. The adapter fills these fields in createRow
 * and reads them in getView, where Kotlin reaches the getters and setters as properties.
 * createHolder may return a subclass that carries more views, which initHolder then fills.
 */
package jp.co.renmeto.zalnoro.challenge;

import android.view.View;
import android.widget.TextView;

/**
 * The views of a result row that every kind of question has.
 */
public class ChallengeViewHolder {
    /**
     * Each field stays null until createRow sets it, and it remains null if the row layout lacks
     * that id, because findViewById returns null then.
     */
    private View cellView;
    private View accessoryView;
    private TextView answerKindText;
    private TextView userInputText;
    private TextView answerText;
    private TextView explanationText;

    public View getCellView() {
        return cellView;
    }

    public void setCellView(View cellView) {
        this.cellView = cellView;
    }

    public View getAccessoryView() {
        return accessoryView;
    }

    public void setAccessoryView(View accessoryView) {
        this.accessoryView = accessoryView;
    }

    public TextView getAnswerKindText() {
        return answerKindText;
    }

    public void setAnswerKindText(TextView answerKindText) {
        this.answerKindText = answerKindText;
    }

    public TextView getUserInputText() {
        return userInputText;
    }

    public void setUserInputText(TextView userInputText) {
        this.userInputText = userInputText;
    }

    public TextView getAnswerText() {
        return answerText;
    }

    public void setAnswerText(TextView answerText) {
        this.answerText = answerText;
    }

    public TextView getExplanationText() {
        return explanationText;
    }

    public void setExplanationText(TextView explanationText) {
        this.explanationText = explanationText;
    }
}
