/*
 * Builds dev keys named wallet and minter into a temporary directory and starts the signing engine
 * on it once. The tests then check that a token signed under either name validates. A token under
 * an unknown key id must not validate, and neither must a token whose payload was swapped.
 */
package com.jalsato.shared.services;

import com.jalsato.shared.manual.BuildKeysDev;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.LinkedHashMap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SigningEngineTest {

    /**
     * Static, so one directory lasts for the whole class and the BeforeAll method can fill it
     * before any test runs.
     */
    @TempDir
    static Path keyDirectory;

    static final JWTClaimsSet CLAIMS = new JWTClaimsSet.Builder().claim("txId", "tx-1").build();

    @BeforeAll
    static void startEngineOnDevKeys() throws Exception {
        // The two names after the directory are the key ids the tests later pass to signJwt.
        BuildKeysDev.main(new String[]{keyDirectory.toString(), "wallet", "minter"});
        LinkedHashMap<String, Object> config = new LinkedHashMap<String, Object>();
        config.put("keyDirectory", keyDirectory.toString());
        new SigningEngine(config).init();
    }

    @Test
    void signsWithEachBuiltKeyAndValidates() throws Exception {
        assertTrue(SigningEngine.validateJwt(SigningEngine.signJwt("wallet", CLAIMS)));
        assertTrue(SigningEngine.validateJwt(SigningEngine.signJwt("minter", CLAIMS)));
    }

    @Test
    void rejectsUnknownKeyAndMismatchedSignature() throws Exception {
        // Signed with a freshly generated P-256 key under an id the engine was never given, so
        // validateJwt must return false.
        SignedJWT foreign = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.ES256).keyID("stranger").build(), CLAIMS);
        foreign.sign(new ECDSASigner(new ECKeyGenerator(Curve.P_256).keyID("stranger").generate()));
        assertFalse(SigningEngine.validateJwt(foreign));

        String[] parts = SigningEngine.signJwt("wallet", CLAIMS).serialize().split("\\.");
        String otherPayload = SigningEngine.signJwt("wallet",
                new JWTClaimsSet.Builder().claim("txId", "tx-2").build()).serialize().split("\\.")[1];
        // Header and signature come from the tx-1 token and the payload from the tx-2 one. Both
        // were signed with the wallet key, so the key id is known and the only mismatch is the
        // signature over the spliced payload.
        assertFalse(SigningEngine.validateJwt(SignedJWT.parse(parts[0] + "." + otherPayload + "." + parts[2])));
    }
}
