package com.didi.drn.event

/**
 * JS 发给业务的事件
 */
class EventMessage(val name: String, val data: Any? = null)
