package com.didi.sdk.business.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page's message cards (tips bars): shown and hidden by key; the home page lists the shown ones.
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
        cards.put(type + "_" + subType + "_" + key,
                new HomeMsgCard(key, subType, type, title, desc, omegaKey, btnText, jumpRule, closable));
    }

    public synchronized void hideHomeMsgCard(String key, int subType, int type, String requestKey) {
        cards.remove(type + "_" + subType + "_" + key);
    }

    public synchronized List<HomeMsgCard> getCards() {
        return new ArrayList<>(cards.values());
    }

    public static final class HomeMsgCard {
        public final String key;
        public final int subType;
        public final int type;
        public final String title;
        public final String desc;
        public final String omegaKey;
        public final String btnText;
        public final String jumpRule;
        public final boolean closable;

        HomeMsgCard(String key, int subType, int type, String title, String desc, String omegaKey,
                    String btnText, String jumpRule, boolean closable) {
            this.key = key;
            this.subType = subType;
            this.type = type;
            this.title = title;
            this.desc = desc;
            this.omegaKey = omegaKey;
            this.btnText = btnText;
            this.jumpRule = jumpRule;
            this.closable = closable;
        }
    }
}
