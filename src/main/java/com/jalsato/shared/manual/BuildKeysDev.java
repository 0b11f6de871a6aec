package com.jalsato.shared.manual;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Builds development keys for SigningEngine: for each key ID a P-256 key, written to
 * keyId.key (whole JWK, private part included) and keyId.pub (public JWK).
 */
public class BuildKeysDev {

    public static void main(String[] args) throws JOSEException, IOException {
        if (args.length < 2) {
            System.out.println("Usage: BuildKeysDev <keyDirectory> <keyId> [<keyId>...]");
            return;
        }
        File keyDirectory = new File(args[0]);
        keyDirectory.mkdirs();
        for (int i = 1; i < args.length; i++) {
            ECKey key = new ECKeyGenerator(Curve.P_256).keyID(args[i]).generate();
            writeKeyFile(new File(keyDirectory, args[i] + ".key"), key.toJSONString());
            writeKeyFile(new File(keyDirectory, args[i] + ".pub"), key.toPublicJWK().toJSONString());
        }
    }

    private static void writeKeyFile(File file, String json) throws IOException {
        Files.writeString(file.toPath(), json);
        System.out.println("Wrote " + file.getPath());
    }
}
