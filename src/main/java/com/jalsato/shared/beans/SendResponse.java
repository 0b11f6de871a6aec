/*
 * Send result whose status and error text default to a failure state until a caller sets them.
 */
package com.jalsato.shared.beans;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class SendResponse {
    private String txhash;
    private int status = 500;
    private String error = "Error";
}
