package com.norvelio.energy.event;

/**
 * Immutable wrapper carrying one message string, set once at construction.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
