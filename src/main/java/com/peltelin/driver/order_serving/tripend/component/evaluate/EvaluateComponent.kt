/*
 * Shows feedback questions in the container, one vertical row per question at the same child
 * position, and sends a tapped answer with TripEndRequest.answer. setData stores the list and
 * rebuilds every row, and a row stays hidden until the question before it is answered. On a
 * successful reply QuestionAnswerCallback flags the answer and the question on the shared model
 * objects, then redraws that row and the next, which reveals the next question.
 * RefreshOnSubmitCommit rebuilds all rows when a submit commit is signalled.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.request.TripEndRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem

/**
 * 行程结束页的问卷：一题一行，题下列出答案，点答案上报，答完一题后显示下一题
 */
class EvaluateComponent(private val container: ViewGroup) {

    /**
     * The callbacks change these same objects, so a rebuild keeps the answers already sent.
     */
    private var questionnaires: List<FeedbackQuestionnaire> = emptyList()

    fun setData(list: List<FeedbackQuestionnaire>?) {
        questionnaires = list ?: emptyList()
        refreshEvaluateData()
    }

    fun refreshEvaluateData() {
        // Cleared first so each index creates a new row and the rows are added in list order.
        container.removeAllViews()
        questionnaires.indices.forEach { refreshQuestionEvaluateView(false, questionnaires, it) }
    }

    /**
     * Draws the question at [index]: shown when it is the first or the one before it is answered; until it is
     * answered, each answer is a row under it that sends that answer.
     */
    fun refreshQuestionEvaluateView(animate: Boolean, list: List<FeedbackQuestionnaire>, index: Int) {
        val questionnaire = list.getOrNull(index) ?: return
        val row = container.getChildAt(index) as? LinearLayout
            ?: LinearLayout(container.context).also {
                it.orientation = LinearLayout.VERTICAL
                // coerceAtMost keeps the insert position valid: index 3 with two children appends
                // at position 2.
                container.addView(it, index.coerceAtMost(container.childCount))
            }
        row.removeAllViews()
        val chosen = questionnaire.answerList?.firstOrNull { it.answerIsChosen == 1 }
        row.addView(TextView(container.context).also {
            // An answered question with no chosen answer shows its title alone.
            it.text = if (questionnaire.questionAnswerStatus == 1 && chosen != null) {
                "${questionnaire.title} ${chosen.text}"
            } else {
                questionnaire.title
            }
        })
        if (questionnaire.questionAnswerStatus != 1) {
            questionnaire.answerList?.forEach { item ->
                row.addView(TextView(container.context).also {
                    it.text = item.text
                    it.setOnClickListener {
                        TripEndRequest.answer(questionnaire.questionId, item.answerId,
                            QuestionAnswerCallback(item, questionnaire, this, list, index))
                    }
                })
            }
        }
        // For index 2 the row shows only if list[1] is answered, and its own status does not hide
        // it.
        row.visibility = if (index == 0 || list[index - 1].questionAnswerStatus == 1) View.VISIBLE else View.GONE
        if (animate && row.visibility == View.VISIBLE) {
            row.alpha = 0f
            row.animate().alpha(1f).start()
        }
    }

    class QuestionAnswerCallback(

        private val item: QuestionItem,

        private val questionnaire: FeedbackQuestionnaire,

        private val component: EvaluateComponent,

        private val list: List<FeedbackQuestionnaire>,

        private val index: Int

    ) : NetRequestCallback<BaseNetResponse> {

        override fun onReceiveResponse(s: String?, o: BaseNetResponse?) {

            // The flags change only on success, so after an error the answer rows stay tappable.
            item.answerIsChosen = 1

            questionnaire.questionAnswerStatus = 1

            // Redraw the answered question and the one after it.
            component.refreshQuestionEvaluateView(false, list, index)

            // Past the last question, getOrNull returns null and this call does nothing.
            component.refreshQuestionEvaluateView(false, list, index + 1)

        }

        override fun onReceiveError(s: String?, o: BaseNetResponse?) {

            ApiLogger.getInstance().error("fail to upload feedback question data")

        }


    }

    class RefreshOnSubmitCommit(private val component: EvaluateComponent) : SubCommitListener {

        override fun onSubmitCommit() {

            component.refreshEvaluateData()

        }


    }

}
