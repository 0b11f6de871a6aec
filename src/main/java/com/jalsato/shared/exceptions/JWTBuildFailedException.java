/*
 * Checked exception that passes the caller's message straight to Exception.
 */
package com.jalsato.shared.exceptions;

public class JWTBuildFailedException extends Exception{
    public JWTBuildFailedException(String msg){
        super(msg);
    }

}
