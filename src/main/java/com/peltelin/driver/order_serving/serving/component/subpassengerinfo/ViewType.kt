package com.peltelin.driver.order_serving.serving.component.subpassengerinfo

/**
 * 顺路单乘客条的样式：普通 / 导航中（紧凑）
 */
enum class ViewType {
    NOMAl_VIEW,
    NAV_VIEW
}
