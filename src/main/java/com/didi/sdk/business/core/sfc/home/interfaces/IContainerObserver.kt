package com.didi.sdk.business.core.sfc.home.interfaces

/** What watches a page container (IContextContainer); the container hands itself to it. */
interface IContainerObserver
