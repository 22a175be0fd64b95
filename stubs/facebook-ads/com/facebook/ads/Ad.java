// Stand-in for Facebook Audience Network's Ad, an ad service that is not rebuilt here.
package com.facebook.ads;

/**
 * What an ad listener is told about.
 */
public interface Ad {
}
