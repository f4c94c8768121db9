package com.didi.sdk.business.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page's message cards (tips bars): shown and hidden by key; {@link #getCards} lists the shown ones.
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

    /** A shown card: the parts that are read of it (the first commit has no home page listing the cards). */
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
