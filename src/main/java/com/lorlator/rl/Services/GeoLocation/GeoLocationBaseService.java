/*
 * Adds nothing to the wrapper; its constructor only runs the wrapper's setup.
 */
package com.lorlator.rl.Services.GeoLocation;

public class GeoLocationBaseService extends GeoLocationBaseServiceWrapper {

    public GeoLocationBaseService(){
        super();
    }
}
