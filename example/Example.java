/*
 * Runs the library from the command line. args[0] is the key directory, args[1] the key id to sign
 * with, and args[2] the URL that receives both posts; a missing argument throws
 * ArrayIndexOutOfBoundsException. The engine is started first, then one signed token and one JSON
 * mint request go to the same URL, and each reply is printed.
 */
import com.jalsato.shared.beans.MintRequest;
import com.jalsato.shared.enums.CryptoNetwork;
import com.jalsato.shared.services.SigningEngine;
import com.jalsato.shared.tools.PostHandler;
import com.jalsato.shared.tools.UUIDtool;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * A caller of the library: Example <keyDirectory> <keyId> <url>.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        LinkedHashMap<String, Object> config = new LinkedHashMap<String, Object>();
        config.put("keyDirectory", args[0]);
        // init must run before the static signJwt and validateJwt calls below.
        new SigningEngine(config).init();

        JWTClaimsSet claimsSet = new JWTClaimsSet.Builder()
                .claim("txId", UUID.randomUUID().toString())
                .build();
        SignedJWT jwt = SigningEngine.signJwt(args[1], claimsSet);
        System.out.println("validateJwt: " + SigningEngine.validateJwt(jwt));

        PostHandler postHandler = new PostHandler();
        System.out.println("JWT reply: " + postHandler.sendJWTPost(args[2], jwt));

        MintRequest mintRequest = new MintRequest();
        mintRequest.setAddress("0x0000000000000000000000000000000000000001");
        mintRequest.setDepositAsset("ETH");
        mintRequest.setMintingAsset("WETH");
        mintRequest.setNetwork(CryptoNetwork.ETHEREUM);
        mintRequest.setAmount(1000);
        // This Base58 text is the one UUIDtoolTest pairs with
        // 3deb9008-cbcf-4343-a7b7-0b96b7e4781f.
        mintRequest.setUserIdent(UUIDtool.getUUIDfromBase58("8eUhmazTp1i7Bu5pz7cqYa"));
        System.out.println("MintRequest reply: " + postHandler.sendJsonPost(args[2], mintRequest));
    }
}
