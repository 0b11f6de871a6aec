/*
 * Checked exception whose message is "Asset not found: " plus the asset ID.
 */
package com.jalsato.shared.exceptions;

public class AssetNotFoundException extends Exception{
    public AssetNotFoundException(String assetId) {
        super("Asset not found: "+assetId);
    }
}
