/*
 * Checked exception whose message is "Session not found: " plus the session ID.
 */
package com.jalsato.shared.exceptions;

public class SessionNotFoundException extends Exception{

    public SessionNotFoundException(String sessionId) {
        super("Session not found: "+sessionId);
    }

}
