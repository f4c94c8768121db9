/*
 * Declares a suggestion view controller with two callback types, a text listener that receives
 * query strings and a no-argument action listener, each stored through its own setter. It also
 * exposes entry points for attaching to a ViewGroup and for starting, showing, resuming, pausing,
 * hiding and destroying the view.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.view.ViewGroup;

public class SugViewController {
    private static final String voiceAssistantTag = "VioceAssistantController";

    public static final String sugFuncStart = "sug_func_start";
    public SugViewController(Activity activity, String startPoiName) {

    }

    public interface ActionListener {
        void onAction();
    }

    private TextListener textListener;

    public void setTextListener(TextListener textListener) {
        // The assignment replaces any earlier listener, and passing null clears it.
        this.textListener = textListener;
    }

    private ActionListener actionListener;

    public interface TextListener {
        void onQueryChanged(String text);
    }
        
    public void setActionListener(ActionListener actionListener) {
        // As with the text listener, each call overwrites the single stored action listener.
        this.actionListener = actionListener;
    }

    public void startSug() {

    }

    public void attachToView(ViewGroup root) {

    }

    public void show() {

    }

    public void resume() {

    }
    
    public void pause() {

    }

    public void hide() {

    }

    public void destroy() {

    }

}
