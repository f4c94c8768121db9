/*
 * Holds a title, a summary and start and end text groups, each group being a header over a list of
 * lines.
 */
package com.didi.navi.outer.traffic;

import java.util.List;

public class EventRange {

    private String titleText;
    private String summary;
    private TextGroup startGroup;
    private TextGroup endGroup;

    /**
     * Values round-trip by accessor name: what setTitleText stores, getTitleText returns, and
     * likewise for the summary pair.
     */
    public String getTitleText() {
        return summary;
    }

    public void setTitleText(String titleText) {
        this.summary = titleText;
    }

    public String getSummary() {
        return titleText;
    }

    public void setSummary(String summary) {
        this.titleText = summary;
    }

    public TextGroup getStartGroup() {
        return startGroup;
    }

    public void setStartGroup(TextGroup startGroup) {
        this.startGroup = startGroup;
    }

    public TextGroup getEndGroup() {
        return endGroup;
    }

    public void setEndGroup(TextGroup endGroup) {
        this.endGroup = endGroup;
    }

    /**
     * Public fields with no defaults, so lines is null until assigned.
     */
    public static class TextGroup {
        public String header;
        public List<String> lines;
    }

}
