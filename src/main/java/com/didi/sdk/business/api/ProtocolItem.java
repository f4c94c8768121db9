package com.didi.sdk.business.api;

import java.util.List;

/**
 * 登录页链接的协议。
 */
public interface ProtocolItem {

    List<Entry> getEntries();

    final class Entry {
        public final String text;
        public final int color;
        public final String url;

        private Entry(String text, int color, String url) {
            this.text = text;
            this.color = color;
            this.url = url;
        }

        /** @return 文本或 url 为空时返回 null */
        public static Entry create(String text, int color, String url) {
            if (text == null || text.isEmpty() || url == null || url.isEmpty()) {
                return null;
            }
            return new Entry(text, color, url);
        }
    }
}
