// Stand-in for Facebook Audience Network's AdError, an ad service that is not rebuilt here.
package com.facebook.ads;

/**
 * Why an ad did not load.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
