/*
 * Holds one issue text and a selection flag that starts false; the message can only be set to
 * non-null values, through the constructor or setMessage.
 */
package com.telderix.funpro.Model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IssueModel implements Serializable {
    private String message;
    private boolean isSelect;

    public IssueModel(String messages) {
        // The argument is null-checked before it is stored.
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.message = messages;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setMessage(String message) {
        // Throws NullPointerException on null, keeping the message non-null.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
