/*
 * Serves a student's image over HTTP GET, but only to requests whose existing session holds a
 * "sessionInformation" attribute. doGet accepts a single "studentid" value that passes a string
 * check, reads an image URL template from the Spring setting service, and puts the id into it.
 * loadData reads the bytes through Commons VFS; if that yields nothing, a bundled placeholder
 * under WEB-INF is read instead. outputImage writes whichever bytes exist as PNG, and failures are
 * logged as warnings rather than rethrown.
 */
package net.dranerel.growiep.servlet;

import com.prinetra.miscutils2.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Optional;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.session.SessionInformation;

import org.apache.commons.io.IOUtils;
import org.apache.commons.vfs2.FileContent;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.VFS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class StudentImages extends HttpServlet {

    /** slf4j */
    private static final Logger logger = LoggerFactory.getLogger(StudentImages.class);

    /**
     * Name of the query parameter; a request must carry it exactly once to get an image.
     */
    public static final String REQ_VAR = "studentid";

    /** ServletContext */
    private ServletContext sc;

    /**
     * init servlet
     *
     * @param config
     * @throws ServletException
     */
    @Override
    public void init(final ServletConfig config) throws ServletException {
        // Kept so that later requests can reach the Spring web context and resolve the
        // placeholder's real path.
        this.sc = config.getServletContext();
    }

    /**
     * get setting service instance
     *
     * @return
     */
    protected Optional<SettingService> getSettingService() {
        // The context is looked up on every call; if none is registered this throws, and doGet's
        // catch logs it.
        final WebApplicationContext ctx = WebApplicationContextUtils.getRequiredWebApplicationContext(this.sc);
        return Optional.ofNullable(ctx.getBean("settingService", SettingService.class));
    }

    /**
     * Load file data from passed in url
     * @param url
     * @return
     */
    private Optional<byte[]> loadData(final String url) {
        if(url != null) {
            try {
                final FileSystemManager fsManager = VFS.getManager();
                // The url may use any scheme VFS can resolve; a file that does not exist gives an
                // empty result, which triggers the caller's fallback.
                final FileObject file = fsManager.resolveFile(url);
                if(file.exists()) {
                    final FileContent fileContent = file.getContent();
                    try(final InputStream is = fileContent.getInputStream()) {
                        // Reads the whole file into memory, and the stream is closed on return.
                        return Optional.ofNullable(IOUtils.toByteArray(is));
                    }
                }
            } catch (Exception e) {
                // Any failure to resolve or read is logged here and also ends in an empty result.
                logger.warn("Failed to load image from {} - {}", url,e.getMessage(),e);
            }
        }
        return Optional.empty();
    }

    /**
     * Output image
     * @param data
     * @param response
     */
    private boolean outputImage(final byte[] data,final HttpServletResponse response) {
        if(data != null && response != null) {
            // The output stream is closed when this block exits, which ends the response body.
            try(final OutputStream os = response.getOutputStream()) {
                //loaded.
                response.setContentType("image/png");
                os.write(data);
                return true;
            } catch(Exception e) {
                logger.warn("Unable to output image: {}",e.getMessage(),e);
            }
        }
        // Returns false when data or response is null or the write failed; doGet does not check
        // it.
        return false;
    }

    /**
     * process get
     *
     * @param request
     * @param response
     * @throws ServletException
     * @throws IOException
     *
     */
    @Override
    public void doGet(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        if(request == null) {
            return;
        }
        try {
            // Passing false means a request without a session gets no session created and no
            // output.
            final HttpSession session = request.getSession(false);
            if(session != null) {
                final SessionInformation sessInfo = (SessionInformation) session.getAttribute("sessionInformation");
                if(sessInfo != null) {
                    //check to see if any request vars and see if we can match one
                    final String[] sStudentNumbers = request.getParameterValues(REQ_VAR);
                    // A missing parameter or repeated values such as "?studentid=1&studentid=2"
                    // fall through with no image and no log.
                    if(sStudentNumbers != null && sStudentNumbers.length == 1) {
                        final String studentNumber = sStudentNumbers[0];
                        if(studentNumber != null && StringUtils.isSafeString(studentNumber)) {
                            //student number is set, now load data
                            final String imageUrl = this.getSettingService().map(ss -> ss.getByKeyOrNull("net.dranerel.growiep.img.url")).orElse(null);
                            final String url = imageUrl.replace("{STUDENT_NUMBER}",studentNumber);
                            // The fallback read runs only when the first load is empty; if it is
                            // empty too, data is null and nothing is written.
                            byte[] data = this.loadData(url).orElseGet(() -> this.loadData(this.sc.getRealPath("/WEB-INF/images/imagenotfound.png")).orElse(null));
                            this.outputImage(data,response);
                        } else {
                            logger.warn("argument was deemed unsafe, not displaying any image!");
                        }
                    }
                }
            }
        } catch(Exception e) {
            // Exceptions are logged, not rethrown, so the client gets an empty response instead of
            // a container error page.
            logger.warn(e.getLocalizedMessage(),e);
        }
    }
}
