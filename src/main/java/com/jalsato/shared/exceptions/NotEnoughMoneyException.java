/*
 * Checked exception that passes the caller's message straight to Exception.
 */
package com.jalsato.shared.exceptions;

public class NotEnoughMoneyException extends Exception{

    public NotEnoughMoneyException(String msg){
        super(msg);
    }
}
