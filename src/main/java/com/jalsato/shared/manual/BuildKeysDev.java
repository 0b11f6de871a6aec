package com.jalsato.shared.manual;

/**
 * The entry point does nothing when run.
 */
public class BuildKeysDev {

    public static void main(String[] args) {
    }
}
