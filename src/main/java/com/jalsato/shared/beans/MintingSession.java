/*
 * Mutable record of one minting session, tracking input and output asset, network and address, the
 * deposit and outgoing transaction ids, whole-number amounts and an integer status.
 */
package com.jalsato.shared.beans;

import com.jalsato.shared.enums.CryptoNetwork;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class MintingSession {
    private long id;
    private String sessionId;
    private String userUUID;
    private String inputAsset;
    private CryptoNetwork inputNetwork;
    private String inputAddress;
    private String outputAsset;
    private CryptoNetwork outputNetwork;
    private String outputAddress;
    private String depositTxId;
    private String outgoingTxId;
    private long inputAmount;
    private long outputAmount;
    private int status;
}
