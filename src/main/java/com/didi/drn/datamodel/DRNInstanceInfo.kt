package com.didi.drn.datamodel

/**
 * RN 实例的信息
 */
class DRNInstanceInfo
