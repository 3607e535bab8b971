package com.telderix.funpro.Model;

import java.io.Serializable;

import l6.scmscsc;

/**
 * Issue entry. The message comes from the constructor, and isSelect starts false.
 */
public final class IssueModel implements Serializable {
    private String message;
    private boolean isSelect;

    public IssueModel(String messages) {
        // The argument is passed to scmscsc.f before it is stored.
        scmscsc.f(messages, "messages");
        this.message = messages;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setMessage(String message) {
        scmscsc.f(message, "<set-?>");
        this.message = message;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
