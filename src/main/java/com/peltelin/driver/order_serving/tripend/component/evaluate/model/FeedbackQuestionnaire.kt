package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 行程结束页的问卷题目
 */
class FeedbackQuestionnaire(
    @SerializedName("question_id") val questionId: String? = null,
    val title: String? = null,
    @SerializedName("answer_list") val answerList: List<QuestionItem>? = null,
    /** 1: 已作答 */
    @SerializedName("question_answer_status") var questionAnswerStatus: Int = 0
) : Serializable
