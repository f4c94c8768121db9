package com.didi.sdk.business.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页消息卡片（提示条）：按 key 显示和隐藏；{@link #getCards} 列出已显示的卡片。
 */
public final class HomeMsgCardProvider {

    private static final HomeMsgCardProvider INSTANCE = new HomeMsgCardProvider();

    private final Map<String, HomeMsgCard> cards = new LinkedHashMap<>();

    public static HomeMsgCardProvider getInstance() {
        return INSTANCE;
    }

    private HomeMsgCardProvider() {
    }

    public synchronized void showHomeMsgCard(String key, int subType, int type, String title, String desc,
                                             String omegaKey, String btnText, String jumpRule, boolean closable) {
        cards.put(type + "_" + subType + "_" + key, new HomeMsgCard(type, title, jumpRule));
    }

    public synchronized void hideHomeMsgCard(String key, int subType, int type, String requestKey) {
        cards.remove(type + "_" + subType + "_" + key);
    }

    public synchronized List<HomeMsgCard> getCards() {
        return new ArrayList<>(cards.values());
    }

    /** 已显示的卡片：仅含会被读取的部分（首次提交中没有列出卡片的首页）。 */
    public static final class HomeMsgCard {
        public final int type;
        public final String title;
        public final String jumpRule;

        HomeMsgCard(int type, String title, String jumpRule) {
            this.type = type;
            this.title = title;
            this.jumpRule = jumpRule;
        }
    }
}
