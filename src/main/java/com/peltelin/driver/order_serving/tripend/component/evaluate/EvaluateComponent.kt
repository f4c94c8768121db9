package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem

class EvaluateComponent {

    class QuestionAnswerCallback(

        private val item: QuestionItem,

        private val questionnaire: FeedbackQuestionnaire,

        private val component: EvaluateComponent,

        private val list: List<FeedbackQuestionnaire>,

        private val index: Int

    ) : NetRequestCallback<BaseNetResponse> {

        override fun onReceiveResponse(s: String?, o: BaseNetResponse?) {

            item.answerIsChosen = 1

            questionnaire.questionAnswerStatus = 1

            // Redraw the answered question and the one after it.
            component.refreshQuestionEvaluateView(false, list, index)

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
