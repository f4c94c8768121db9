package com.facebook.drawable.base

public interface DrawableWithCaches {
    /**
     * Clear any caches or other memory consumers that might be holding objects
     * alive.
     */
    public fun dropCaches()
}
