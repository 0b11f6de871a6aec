/*
 * Mutable request bean carrying a destination address, deposit and minting asset identifiers, a
 * network, a whole-number amount and the requesting user's UUID.
 */
package com.jalsato.shared.beans;

import com.jalsato.shared.enums.CryptoNetwork;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.UUID;

@Getter @Setter
@ToString
public class MintRequest {
    private String address;
    private String depositAsset;
    private String mintingAsset;
    private CryptoNetwork network;
    private long amount;
    private UUID userIdent;
}
