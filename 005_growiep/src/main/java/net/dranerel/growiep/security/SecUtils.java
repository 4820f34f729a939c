package net.dranerel.growiep.security;

import javax.servlet.http.HttpServletRequest;

/**
 * Request details used for failed-login records and the event log.
 */
public class SecUtils {

    /**
     * The address of the connecting peer; forwarding headers are not trusted, since the client
     * sets them. Null without a request.
     */
    public static String getIpAddress(HttpServletRequest request) {
        // Behind a reverse proxy this is the proxy's address, so every client arriving through it
        // shows the same value.
        return request == null ? null : request.getRemoteAddr();
    }

    /**
     * The User-Agent header, or null without a request or header.
     */
    public static String getUserAgent(HttpServletRequest request) {
        // The header is set by the client and may hold any text.
        return request == null ? null : request.getHeader("User-Agent");
    }
}
