package com.velvetec.client;

import java.util.Set;

// Stand-in for the geolocation SDK: asked when location services are off.
public interface VelveTecClientDeviceConfigListener {
    boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> disabledServices);
}
