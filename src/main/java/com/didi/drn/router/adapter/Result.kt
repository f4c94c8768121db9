package com.didi.drn.router.adapter

/**
 * 路由结果
 */
class Result(val code: Int, val message: String = "")
