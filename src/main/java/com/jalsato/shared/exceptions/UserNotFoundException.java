/*
 * Checked exception with a fixed message; the explicit serialVersionUID pins its serialized form.
 */
package com.jalsato.shared.exceptions;

public class UserNotFoundException extends Exception{
	private static final long serialVersionUID = 3335954988647929657L;

	public UserNotFoundException(){
		super("User is not in the database");
	}
}
