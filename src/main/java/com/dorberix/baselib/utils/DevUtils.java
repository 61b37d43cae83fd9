/*
 * Finds a MAC address in two steps. It first scans the network interfaces for a non-loopback IPv4
 * address, then asks the interface that owns that address for its hardware bytes, which are
 * formatted as lowercase hex pairs. Any failure along the way gives an empty string instead of an
 * exception.
 */
package com.dorberix.baselib.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 设备信息工具类
 */
public class DevUtils {

    /**
     * 根据IP地址获取MAC地址: the hardware address of the interface holding the first
     * non-loopback IPv4 address, as "aa:bb:cc:dd:ee:ff"; "" when there is none or it is hidden.
     */
    public static String getLocalMacAddressFromIp() {
        try {
            InetAddress ip = getLocalInetAddress();
            if (ip == null) {
                return "";
            }
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(ip);
            if (networkInterface == null) {
                return "";
            }
            byte[] mac = networkInterface.getHardwareAddress();
            // getHardwareAddress gives null when the address does not exist or cannot be read. A
            // null and an empty array both mean no MAC.
            if (mac == null || mac.length == 0) {
                return "";
            }
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    buffer.append(':');
                }
                // & 0xFF turns the signed byte into 0 to 255, so a byte of -1 prints as "ff", not
                // as a negative number.
                buffer.append(String.format("%02x", mac[i] & 0xFF));
            }
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static InetAddress getLocalInetAddress() throws Exception {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        if (interfaces == null) {
            return null;
        }
        // Interfaces and addresses are taken in enumeration order, and the first match wins even
        // when several interfaces qualify.
        while (interfaces.hasMoreElements()) {
            NetworkInterface ni = interfaces.nextElement();
            Enumeration<InetAddress> addresses = ni.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address;
                }
            }
        }
        return null;
    }
}
