/*
 * Holds one chat message with an int isSelectIssue and an isUserMessage flag, which start at 0 and
 * false.
 */
package com.telderix.funpro.Model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatModel implements Serializable {
    private int isSelectIssue;
    private boolean isUserMessage;

    /**
     * Starts as the empty string and the setter rejects null, so getMessage never returns null.
     */
    private String message = "";

    public final String getMessage() {
        return this.message;
    }

    public final int isSelectIssue() {
        return this.isSelectIssue;
    }

    public final boolean isUserMessage() {
        return this.isUserMessage;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setSelectIssue(int isSelectIssue) {
        this.isSelectIssue = isSelectIssue;
    }

    public final void setUserMessage(boolean isUserMessage) {
        this.isUserMessage = isUserMessage;
    }
}
