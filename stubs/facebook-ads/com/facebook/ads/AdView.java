// Stand-in for Facebook Audience Network's AdView, an ad service that is not rebuilt here. The
// app only declares a field of it.
package com.facebook.ads;

public class AdView {
}
