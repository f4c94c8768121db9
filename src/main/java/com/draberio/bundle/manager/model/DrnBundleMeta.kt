package com.draberio.bundle.manager.model

/**
 * 本地已安装的 bundle：名字与版本
 */
class DrnBundleMeta(val name: String, val version: String)
