/*
 * Lists the allowed int values for common-dialog scene types; lint checks them at source level
 * only.
 */
package com.peltelin.driver.order_serving.push

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(CommonDialogShowSceneType.SCENE_TYPE_PICK_UP)
annotation class CommonDialogShowSceneType {

    companion object {

        // 接乘客阶段，司机已点击到达后，服务端推送需要弹出通用弹窗
        const val SCENE_TYPE_PICK_UP = 1

    }

}
