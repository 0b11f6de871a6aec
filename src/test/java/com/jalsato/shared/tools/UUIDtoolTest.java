/*
 * Checks that UUIDtool's Base58 encoding and decoding undo each other, on a random UUID and on one
 * fixed UUID whose text is pinned.
 */
package com.jalsato.shared.tools;

import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UUIDtoolTest {

    @Test
    void uuidSurvivesBase58RoundTrip() {
        UUID uuid = UUID.randomUUID();
        assertEquals(uuid, UUIDtool.getUUIDfromBase58(UUIDtool.getBase58ofUUID(uuid)));
    }

    @Test
    void fixedUuidMatchesItsBase58Text() {
        UUID uuid = UUID.fromString("3deb9008-cbcf-4343-a7b7-0b96b7e4781f");
        // Pinning the text fixes the encoding itself, which a round trip alone would not.
        assertEquals("8eUhmazTp1i7Bu5pz7cqYa", UUIDtool.getBase58ofUUID(uuid));
        assertEquals(uuid, UUIDtool.getUUIDfromBase58("8eUhmazTp1i7Bu5pz7cqYa"));
    }
}
