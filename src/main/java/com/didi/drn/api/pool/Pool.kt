/*
 * Declares a contract for an object-reuse pool: take an instance out, hand it back, shrink it by a
 * given size, and report its size.
 */
package com.didi.drn.api.pool

/**
 * 对象复用池
 */
interface Pool<T> {

    fun acquire(): T?

    fun release(instance: T): Boolean

    fun destroy(size: Int)

    fun size(): Int
}
