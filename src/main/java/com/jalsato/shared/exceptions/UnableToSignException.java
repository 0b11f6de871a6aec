/*
 * Checked exception with no message; its empty constructor implicitly calls super().
 */
package com.jalsato.shared.exceptions;

public class UnableToSignException extends Exception{
    public UnableToSignException() {
    }
}
