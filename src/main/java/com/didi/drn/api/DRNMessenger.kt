package com.didi.drn.api

/**
 * DRN 容器与 JS 之间的消息通道
 */
interface DRNMessenger
