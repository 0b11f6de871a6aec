/*
 * Tests PostHandler against an in-process HTTP server on a loopback port. A JSON post must arrive
 * as a body Gson reads back into an equal MintRequest, with exactly one distinct Content-Type. A
 * JWT post must carry the token's compact form. A 404 from an unmapped path must raise
 * IOException. The server starts once before all tests and stops after them.
 */
package com.jalsato.shared.tools;

import com.google.gson.Gson;
import com.jalsato.shared.beans.MintRequest;
import com.jalsato.shared.enums.CryptoNetwork;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.TreeSet;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PostHandlerTest {

    static HttpServer server;
    static String base;

    /** Answers /echo with 200 and the body it got, /type with the request's distinct Content-Types; other paths get 404. */
    @BeforeAll
    static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound,
        // so no test hardcodes it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // The length is fixed from the body read. For an empty body this API takes 0 as a
            // chunked reply of any length, which still works because nothing is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/type", exchange -> {
            // The TreeSet drops repeated values and sorts the rest, so the reply equals
            // "application/json" only when that is the sole distinct Content-Type sent.
            byte[] body = String.join(", ", new TreeSet<>(exchange.getRequestHeaders().get("Content-Type"))).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stopServer() {
        // Zero means stop without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    void sendJsonPostSendsPayloadAsJsonAndReturnsReply() throws IOException {
        MintRequest request = new MintRequest();
        request.setAddress("0xabc");
        request.setNetwork(CryptoNetwork.ETHEREUM);
        request.setAmount(42);
        request.setUserIdent(UUID.randomUUID());

        String reply = new PostHandler().sendJsonPost(base + "/echo", request);

        // Gson parses the echoed body, so each matching field shows that the JSON sent carried it,
        // the random UUID included.
        MintRequest echoed = new Gson().fromJson(reply, MintRequest.class);
        assertEquals("0xabc", echoed.getAddress());
        assertEquals(CryptoNetwork.ETHEREUM, echoed.getNetwork());
        assertEquals(42, echoed.getAmount());
        assertEquals(request.getUserIdent(), echoed.getUserIdent());
        assertEquals("application/json", new PostHandler().sendJsonPost(base + "/type", request));
    }

    @Test
    void sendJsonPostThrowsOnNon2xxReply() {
        // No context handles /missing, so the server answers 404 and the call must throw instead
        // of returning that reply.
        assertThrows(IOException.class, () -> new PostHandler().sendJsonPost(base + "/missing", new MintRequest()));
    }

    @Test
    void sendJWTPostReturnsReplyOn2xxAndThrowsOtherwise() throws Exception {
        SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.ES256),
                new JWTClaimsSet.Builder().claim("txId", "tx-1").build());
        jwt.sign(new ECDSASigner(new ECKeyGenerator(Curve.P_256).generate()));
        PostHandler postHandler = new PostHandler();

        // The echo shows that the body sent is exactly the token's compact serialization.
        assertEquals(jwt.serialize(), postHandler.sendJWTPost(base + "/echo", jwt));
        assertThrows(IOException.class, () -> postHandler.sendJWTPost(base + "/missing", jwt));
    }
}
