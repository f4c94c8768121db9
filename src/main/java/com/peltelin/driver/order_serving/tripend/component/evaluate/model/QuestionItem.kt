package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 问卷的一个答案
 */
class QuestionItem(
    @SerializedName("answer_id") val answerId: String? = null,
    val text: String? = null,
    /** 1: 已选 */
    @SerializedName("answer_is_chosen") var answerIsChosen: Int = 0
) : Serializable
