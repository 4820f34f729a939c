/*
 * Tells a JSF page, once per request, whether the current request came in over HTTPS, by checking
 * its scheme.
 */
package net.dranerel.growiep.util;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value="request")
public class SecureTransportBean {
	protected static final Logger logger = Logger.getLogger(SecureTransportBean.class.getSimpleName());
	
	public boolean isHttps(){
		try{
			HttpServletRequest request = (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
			String scheme = request.getScheme();
			return (scheme != null && scheme.equalsIgnoreCase("https"));
		}catch(Exception e){
			// Any failure, such as no FacesContext outside a JSF request, is logged and reported
			// as not HTTPS.
			logger.warn(e.getMessage(),e);
			return false;
		}
	}
}
