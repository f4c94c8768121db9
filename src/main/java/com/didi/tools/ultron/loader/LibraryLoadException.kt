/*
 * Signals that a named library failed to load, with the reason.
 */
package com.didi.tools.ultron.loader

internal class LibraryLoadException(library: String, message: String) :
        RuntimeException("Could not load '$library', $message")
