package com.dalrania.security1;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The phone's geocoder service: every fix is named by the address set here (none while it is null). */
@Implements(Geocoder.class)
public class PhoneGeocoder {
    public static String address;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (address == null) return Collections.emptyList();
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, address);
        return Collections.singletonList(a);
    }
}
