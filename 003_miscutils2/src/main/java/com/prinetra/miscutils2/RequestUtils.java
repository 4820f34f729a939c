/*
 * Static helpers that read a servlet request's base address, client IP and user agent. A null
 * request gives null from the URL helper, and any failure makes the IP and agent helpers return
 * null.
 */
package com.prinetra.miscutils2;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;

public class RequestUtils {
  
  static public String getFullUrlToContext(HttpServletRequest req) throws MalformedURLException {
    if(req==null){
      return null;
    }else{
      // The port is always passed explicitly, so even a default port such as 80 appears in the
      // text.
      return new URL(
        req.getScheme(), 
        req.getServerName(), 
        req.getServerPort(), 
        req.getContextPath()).toString();
    }
  }
  
  static public String getIpAddress(HttpServletRequest req) throws MiscUtilsException
  {
    try {

      // The proxy header is preferred and returned as sent, so it may hold several comma-separated
      // addresses.
      String ipAddress = req.getHeader("x-forwarded-for");

      if (ipAddress == null) {
        ipAddress = req.getHeader("X_FORWARDED_FOR");

        // Neither proxy header present, so use the connecting socket's address.
        if (ipAddress == null) {
          ipAddress = req.getRemoteAddr();
        }

      }

      return ipAddress;
    } catch (Exception e) {

      MiscUtilsException mue = new MiscUtilsException(e.getLocalizedMessage());
      mue.setStackTrace(e.getStackTrace());
      return null;

    }

    
  }
  
  static public String getUserAgent(HttpServletRequest req) throws MiscUtilsException {
    try {
      return req.getHeader("User-Agent");
    } catch (Exception e) {

      MiscUtilsException mue = new MiscUtilsException(e.getLocalizedMessage());
      mue.setStackTrace(e.getStackTrace());
      return null;
    }
  }
  
  

    
}
