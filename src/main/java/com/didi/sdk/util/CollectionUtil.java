package com.didi.sdk.util;

import java.util.Collection;

public class CollectionUtil {

    public static class ListUtils {
        public static boolean isEmpty(Collection<?> list) {
            return list == null || list.isEmpty();
        }
    }
}
