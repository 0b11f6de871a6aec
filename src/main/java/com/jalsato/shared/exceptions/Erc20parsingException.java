/*
 * Checked exception that passes the caller's message straight to Exception.
 */
package com.jalsato.shared.exceptions;

public class Erc20parsingException extends Exception{

    public Erc20parsingException(String msg) {
        super(msg);
    }
}
