/*
 * Mutable holder that pairs a card title with its callback and an int count.
 */
package com.didi.map.element.card.base;

public class CardItem {

    private String title;         //标题

    private CardCallback callback;  //回调

    /**
     * Starts at zero because the constructor never sets it; only setCount changes it.
     */
    private int count;

    /**
     * Neither argument is checked, so a null callback is kept as given.
     */
    public CardItem(String title, CardCallback callback) {
        this.title = title;
        this.callback = callback;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CardCallback getCallback() {
        return callback;
    }

    public void setCallback(CardCallback callback) {
        this.callback = callback;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
