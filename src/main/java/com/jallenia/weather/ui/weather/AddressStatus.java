/*
 * Names three address actions, refresh, add and delete, with getEntries returning a list of the
 * constants built once from values().
 */
package com.jallenia.weather.ui.weather;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressStatus {
    REFRESH,
    ADD,
    DELETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
