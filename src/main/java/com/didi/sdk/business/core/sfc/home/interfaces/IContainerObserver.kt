package com.didi.sdk.business.core.sfc.home.interfaces

/** 页面容器（IContextContainer）的观察者；容器把自身传给它。 */
interface IContainerObserver
