package com.didi.onehybrid.devmode;

/**
 * 运行期间的状态信息
 */
public class FusionRuntimeInfo {
}
