/*
 * Outcome of one send attempt: only the status is set at construction, while the transaction hash,
 * ether needed and gas price stay null until their setters run.
 */
package com.jalsato.shared.beans.eth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigInteger;

@Setter
@ToString
public class SendAssetAttempt {
    private String txHash;
    private BigInteger ethNeeded;
    private BigInteger gasPrice;
    private int status;

    /**
     * The related request gets a generated getter but no constructor argument, so it stays null
     * until setSendAssetRequest is called.
     */
    @Getter
    private SendAssetRequest sendAssetRequest;

    public SendAssetAttempt(int status){
        this.status = status;
    }

    public String getTxHash() {
        return txHash;
    }

    public BigInteger getEthNeeded() {
        return ethNeeded;
    }

    public BigInteger getGasPrice() {
        return gasPrice;
    }

    public int getStatus() {
        return status;
    }
}
