/*
 * Declares observer registration and removal, plus an owner container of generic type T that may
 * be null.
 */
package com.didi.sdk.business.core.sfc.home.interfaces

interface IContextContainer<T> {
    fun addObserver(observer: IContainerObserver)
    fun removeObserver(observer: IContainerObserver)
    /**
     * 获取持有者容器类对像
     */
    fun getOwnerContainer(): T?
}
