/*
 * Puts a description of the session's user, plus the active student if there is one, into the
 * SLF4J MDC under the key "user" for the length of each request, so log lines written while the
 * chain runs can carry it. doFilter reads the "sessionInformation" session attribute, builds the
 * text, registers it before calling the chain and removes it in a finally block.
 */
package net.dranerel.growiep.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.dranerel.growiep.session.SessionInformation;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.user.User;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class MdcFilter implements Filter {

    private static final Logger logger = LoggerFactory.getLogger(MdcFilter.class);
    private static final String KEY_USER = "user";

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {

        logger.debug("Running filter...{}", ((HttpServletRequest) request).getRequestURI());
        HttpServletRequest httpReq = (HttpServletRequest) request;
        // getSession() with no argument creates a session when the request has none, so this
        // filter starts a session for every request it sees.
        HttpSession session = httpReq.getSession();
        String user = "N/A";

        if (session != null) {
            SessionInformation si = (SessionInformation) session.getAttribute("sessionInformation");
            if (si != null) {
                // A description is built only when a user is logged in, e.g. "U - S" from the
                // user's and the student's toString(). A student without a user leaves "N/A".
                if (si.getLoggedInUser() != null) {
                    User u = si.getLoggedInUser();
                    Student s = si.getActiveStudent();
                    StringBuilder sb = new StringBuilder();
                    if (u != null) {
                        sb.append(u.toString());
                    }
                    if (s != null) {
                        sb.append(" - ").append(s.toString());
                    }
                    user = sb.toString();
                }
            }
        }
        // Removing the key in finally keeps the value from staying on a pooled thread and showing
        // up in a later request's logs, even when the chain throws.
        try {
            register(user);
            chain.doFilter(request, response);
        } finally {
            unregister();
        }
    }

    private void register(String user) {
        String u = "N/A";
        // Null or whitespace-only text falls back to "N/A", so the key always has a value while
        // the chain runs.
        if (user != null && user.trim().length() > 0) {
            u = user;
        }

        MDC.put(KEY_USER, u);
    }

    private void unregister() {
        MDC.remove(KEY_USER);
    }

    @Override
    public void destroy() {
    }

}
