/*
 * Lists the three states a chat message can have (loading, success and failure) and exposes them
 * as a Kotlin EnumEntries list.
 */
package com.telrezo.app.product.gpt.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageStatus {
    LOADING(0),
    SUCCESS(1),
    FAILED(2)
    ;

    private static final EnumEntries<MessageStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    MessageStatus(int value) {}

    public static EnumEntries<MessageStatus> getEntries() {
        return $ENTRIES;
    }
}
