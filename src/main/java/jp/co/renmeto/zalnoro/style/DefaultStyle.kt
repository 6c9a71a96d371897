package jp.co.renmeto.zalnoro.style

import jp.co.renmeto.zalnoro.feature.ContentItem
import jp.co.renmeto.zalnoro.model.Quiz
import jp.co.renmeto.zalnoro.model.StudyObject
import jp.co.renmeto.zalnoro.study.view_model.QKViewModelCellRenderer

/**
 * The app's look: the renderers of the category and quiz lists, the quiz images taken in turn, the
 * sounds to load and the challenge builder of each challenge class.
 */
abstract class DefaultStyle(
    val drillChallengeListQuizImageResIDs: IntArray,
    val studyObjectCellRenderer: QKViewModelCellRenderer<StudyObject>,
    val quizCellRenderer: QKViewModelCellRenderer<Quiz>
) {
    abstract fun drillHouseAdQuizCategoryLayoutResID(): Int

    abstract fun drillHouseAdSubjectLayoutResID(): Int

    abstract fun requiredSoundResIDs(): IntArray

    /**
     * The name of the builder of a challenge class; null when there is none.
     */
    open fun getChallengeBuilderClass(className: String): String? = className

    abstract fun challengeListDeveloperMoreAppsCellRenderer(): QKViewModelCellRenderer<StudyObject>

    abstract fun drillChallengeListDeveloperMoreAppsCellRenderer(): QKViewModelCellRenderer<Quiz>

    abstract fun challengeListHTMLStudyContentCellRenderer(): QKViewModelCellRenderer<StudyObject>

    abstract fun drillChallengeListHTMLStudyContentCellRenderer(): QKViewModelCellRenderer<Quiz>

    abstract fun htmlMenuContentCellRenderer(content: ContentItem): QKViewModelCellRenderer<StudyObject>
}
