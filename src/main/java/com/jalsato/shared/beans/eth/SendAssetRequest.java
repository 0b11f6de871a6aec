/*
 * Request bean for sending an asset, in which every field, including the amount and the network,
 * is held as a plain string.
 */
package com.jalsato.shared.beans.eth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SendAssetRequest {
    private String address;
    private String account;
    private String amount;
    private String assetId;
    private String network;
}
