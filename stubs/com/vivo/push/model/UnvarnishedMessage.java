// Stand-in for the vivo push SDK's pass-through message (com.vivo.push).
package com.vivo.push.model;

public class UnvarnishedMessage {
    private final String message;

    public UnvarnishedMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
