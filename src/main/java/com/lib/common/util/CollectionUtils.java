/*
 * Null-tolerant emptiness checks: each overload returns true for null as well as for a zero-length
 * array or a map with no entries.
 */
package com.lib.common.util;

import androidx.collection.SimpleArrayMap;

/**
 * Nullsafe utility class for simple operations.
 */
public class CollectionUtils {

    public static boolean isEmpty(String[] input) {
        return input == null || input.length == 0;
    }

    public static boolean isEmpty(SimpleArrayMap simpleArrayMap) {
        return simpleArrayMap == null || simpleArrayMap.size() == 0;
    }
}
