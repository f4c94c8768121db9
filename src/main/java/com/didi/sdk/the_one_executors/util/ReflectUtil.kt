package com.didi.sdk.the_one_executors.util

/*
 * @param obj: an instance to look up.
 * @param fieldName: the name of the field that we want to get.
 * @param isPrivate: indicate if we should try setAccessible.
 */
fun getFieldSafe(obj: Any, fieldName: String, isPrivate: Boolean = false): Any? {
    try {
        val f = obj.javaClass.getDeclaredField(fieldName)
        if (isPrivate) {
            f.isAccessible = true
        }
        return f.get(obj)
    } catch (e: Exception) {
        LogUtil.error("getFieldSafe error on $obj $fieldName")
        return null
    }
}
