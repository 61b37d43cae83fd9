/*
 * Builds every server address from one port. BASE_URL ends in a slash, and each other address
 * appends its path to it.
 */
package com.dorberix.baselib.http;

/**
 * Addresses of the app's server. The server runs on this machine; the setting (system property)
 * "dorberix.server.port" chooses its port.
 */
public class HttpConstant {
    /**
     * Integer.getInteger falls back to 8089 when the property is unset or not a number. It is read
     * once, when the class loads, so changing the property later does not change the addresses.
     */
    public static final int PORT = Integer.getInteger("dorberix.server.port", 8089);
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";
    public static final String BASE_API_URL = BASE_URL + "api/";
    public static final String WX_BASE_URL = BASE_URL + "wx/";
    public static final String fu_wu_url = BASE_URL + "page/fu_wu.html";
    public static final String yin_si_url = BASE_URL + "page/yin_si.html";
    public static final int DEFAULT_TIME_OUT = 10;
}
