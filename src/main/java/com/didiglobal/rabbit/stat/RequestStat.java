package com.didiglobal.rabbit.stat;

/**
 * 一次请求的统计
 */
public class RequestStat {
}
