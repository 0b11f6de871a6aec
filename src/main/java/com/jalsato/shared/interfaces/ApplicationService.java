/*
 * Two-method lifecycle contract with no arguments or results, implemented here by SigningEngine.
 */
package com.jalsato.shared.interfaces;

public interface ApplicationService {
    public void init();
    public void destroy();
}
