/*
 * Declares a pool of non-null instances of T, whose acquire result is nullable.
 */
package com.didi.onehybrid.api.pool

interface Pool<T: Any> {
    fun destroy(size: Int)
    fun release(instance: T): Boolean
    fun acquire(): T?
    fun size(): Int
}
