/*
 * Factory contract that builds a CallIngInterface from a SecurityCallEntity; SmartCall stores one
 * implementation.
 */
package com.didi.sdk.business.core.smartcall.api.config

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

interface CreateSmartCallView {
    fun createSmartCallView(entity: SecurityCallEntity): CallIngInterface
}
