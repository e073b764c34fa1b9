// Stand-in for AppLovin MAX: an ad that could not load.
package com.applovin.mediation;

public interface MaxError {
}
