package com.renravex.ehome.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's IPv4 address, Wi-Fi or mobile.
 */
public class GetIp {

    /**
     * @return the first non-loopback IPv4 address, or "" when there is none
     */
    public static String getIPAddress(Context context) {
        try {
            // getNetworkInterfaces may return null, which makes Collections.list throw; that is
            // caught and gives "". Addresses are taken in enumeration order, not by network type.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
