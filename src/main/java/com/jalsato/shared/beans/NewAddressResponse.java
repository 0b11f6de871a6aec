/*
 * Response for a newly created address: the two-argument constructor stores address and id with
 * status 200, while the no-argument one leaves both null with status 500.
 */
package com.jalsato.shared.beans;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class NewAddressResponse {
    private String address;
    private String id;
    private int status;

    public NewAddressResponse(String address, String id){
        this.address = address;
        this.id = id;
        this.status = 200;
    }

    public NewAddressResponse(){
        this.status = 500;
    }
}
