/*
 * Fires onExposed once each time a registered view becomes fully visible in a NestedScrollView.
 * The check reruns on every scroll change and global layout once setScrollListener and
 * setGlobalLayoutListener have hooked this helper in. State lives in the view tag R.id.expose_tag:
 * registration sets it false, the first full visibility fires the callback and sets it true, and
 * leaving full visibility resets it so a later return fires again.
 */
package com.sdk.address.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.sdk.address.R
import java.util.concurrent.CopyOnWriteArrayList

class NestScrollViewExposeHelper : ViewTreeObserver.OnGlobalLayoutListener,
    NestedScrollView.OnScrollChangeListener {

    /**
     * Copy-on-write lets listeners be added or removed while a notification pass is iterating.
     */
    private val mListenerList = CopyOnWriteArrayList<OnExposeListener>()


    fun setScrollListener(nestedScrollView: NestedScrollView) {
        nestedScrollView.setOnScrollChangeListener(this)
    }

    fun setGlobalLayoutListener(nestedScrollView: NestedScrollView) {
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        notifyListenerIfNeed()
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        notifyListenerIfNeed()
    }

    private fun notifyListenerIfNeed() {
        for (listener in mListenerList) {
            val exposeView = listener.getView()
            // Detached views are skipped and keep their tag.
            if(!exposeView.isAttachedToWindow){
                continue
            }

            if (!isInScreen(exposeView)) {
                exposeView.setTag(R.id.expose_tag, false)
                continue
            }

            val exposed = exposeView.getTag(R.id.expose_tag) == true
            if (!exposed) {
                listener.onExposed()
                exposeView.setTag(R.id.expose_tag, true)
            }
        }
    }

    private fun isInScreen(view: View): Boolean {
        val rect = Rect()
        view.getLocalVisibleRect(rect)

        // Only a fully visible view passes: a 200px view showing rows 0 to 150 fails.
        return rect.top == 0 && rect.bottom == view.height
    }

    fun registListener(listener: OnExposeListener) {
        if (!mListenerList.contains(listener)){
            mListenerList.add(listener)
            listener.getView().setTag(R.id.expose_tag, false)
        }
    }

    fun unregistListener(listener: OnExposeListener) {
        mListenerList.remove(listener)
    }

    interface OnExposeListener {
        fun onExposed()
        fun getView(): View
    }
}
