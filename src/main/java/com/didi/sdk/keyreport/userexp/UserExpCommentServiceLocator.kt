/*
 * Keeps one process-wide locator that builds a UserExpCommentRepository from a Context, and
 * creates a CommentServiceLocator the first time one is asked for.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

abstract class UserExpCommentServiceLocator {

    abstract fun getCommentServiceLocator(context: Context): UserExpCommentRepository

    companion object {
        private var instance: UserExpCommentServiceLocator? = null

        // Lazily creates the default locator on first access
        fun instance(): UserExpCommentServiceLocator {
            if (instance == null) {
                instance = CommentServiceLocator()
            }
            // The !! cannot throw, because nothing in this class sets the field back to null.
            return instance!!
        }
    }
}
