// Stand-in for vivo's ad SDK, which is not available here: no network, no real ads.
// It never invents a failure, so nothing here creates one.
package com.vivo.mobilead.model;

public class VivoAdError {
}
