/*
 * Loads EC keys in JWK form from a directory into a static map keyed by key ID, then signs claim
 * sets with ES256 and verifies signed JWTs by the key ID in their header. The key map and config
 * are static, so every instance and both static methods share them. init must run before signJwt
 * or validateJwt, since those only read the map. The .pub files are loaded before the .key files,
 * so a private key with the same ID replaces the public-only entry.
 */
package com.jalsato.shared.services;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.crypto.ECDSAVerifier;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.jalsato.shared.interfaces.ApplicationService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SigningEngine implements ApplicationService {
    private static final Logger logger = LoggerFactory.getLogger(SigningEngine.class);
    /**
     * A later put with the same key ID replaces the earlier entry.
     */
    private static HashMap<String, ECKey> keyMap = new HashMap<String, ECKey>();
    private static LinkedHashMap<String, Object> config = new LinkedHashMap<String, Object>();

    public SigningEngine(LinkedHashMap<String, Object> config) {
        // Assigns the static field, so each new instance replaces the config seen by all of them.
        this.config = config;
    }

    @Override
    public void init() {
        logger.info("Loading private crypto key");
        ArrayList<String> keyFilesRaw = readKeyFiles();
        for (String rawKeyFile:keyFilesRaw) {
            try {
                // A file that fails to parse aborts init with a RuntimeException, and any keys
                // already added stay in the map.
                ECKey parsedKey = ECKey.parse(rawKeyFile);
                keyMap.put(parsedKey.getKeyID(),parsedKey);
                logger.info("Added key "+ parsedKey.getKeyID()+" to key cache");
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
        logger.info("Loaded key map with "+keyMap.size()+" keys");
        logger.info("Signing engine started");
    }

    @Override
    public void destroy() {

    }

    public static SignedJWT signJwt(String keyName, JWTClaimsSet claimsSet) throws JOSEException {

        // An unknown keyName gives null here, and the getKeyID call below then throws
        // NullPointerException.
        ECKey walletServicePrivKey = keyMap.get(keyName);

        //sign json
        try {
            // getClaimAsString throws ParseException when txId is not a string; a missing txId
            // logs "null".
            logger.info("Signing tx "+claimsSet.getClaimAsString("txId"));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // The header carries the signing key's ID, which is what validateJwt uses to find the
        // verifying key.
        SignedJWT jwt = new SignedJWT(
                new JWSHeader.Builder(JWSAlgorithm.ES256)
                        .keyID(walletServicePrivKey.getKeyID())
                        .build(),
                claimsSet);

        // ECDSASigner needs the private part, so a key loaded only from a .pub file makes this
        // throw JOSEException.
        jwt.sign(new ECDSASigner(walletServicePrivKey));
        return jwt;
    }




    public static boolean validateJwt(SignedJWT signedJWT) {

        // An unknown key ID gives a null key; toECPublicKey then throws, the generic catch logs
        // it, and the result is false.
        ECKey key = keyMap.get(signedJWT.getHeader().getKeyID());
        boolean valid = false;

        try {
            // Verification uses only the public part, so keys from either .pub or .key files work.
            valid = signedJWT.verify(new ECDSAVerifier(key.toECPublicKey()));
        } catch (JOSEException e) {
            logger.error(e.getMessage());
        } catch (Exception e) {
            logger.error(e.getMessage());
        }

        return valid;
    }

    private ArrayList<String> readKeyFiles() {
        ArrayList<String> keyFilesRaw = new ArrayList<String>();
        // config must map "keyDirectory" to a String path; if it is not a directory, listFiles
        // returns null and the loop throws.
        File folder = new File((String) config.get("keyDirectory"));
        for (final File fileEntry : folder.listFiles()) {
            if (!fileEntry.isDirectory()) {
                if(fileEntry.getName().endsWith(".pub")) {
                    try {
                        keyFilesRaw.add(readTextFile(fileEntry.getPath()));
                    } catch (IOException e) {
                        // An unreadable file is logged and skipped rather than stopping the load.
                        logger.error("Unable to read file "+fileEntry.getPath());
                    }
                }
            }
        }
        // The second pass adds .key files after every .pub file, so the private key wins in keyMap
        // for a shared ID.
        for (final File fileEntry : folder.listFiles()) {
            if (!fileEntry.isDirectory()) {
                if(fileEntry.getName().endsWith(".key")) {
                    try {
                        keyFilesRaw.add(readTextFile(fileEntry.getPath()));
                    } catch (IOException e) {
                        logger.error("Unable to read file "+fileEntry.getPath());
                    }
                }
            }
        }
        return keyFilesRaw;
    }

    private String readTextFile(String filePath)throws IOException{

        // readLine drops line terminators, so a multi-line file is joined into one line;
        // FileReader uses the platform default charset.
        try (BufferedReader bfr = new BufferedReader(new FileReader(filePath))) {
            String st;
            StringBuilder sb = new StringBuilder();
            while((st=bfr.readLine())!=null) sb.append(st);
            return sb.toString();
        }
    }
}
