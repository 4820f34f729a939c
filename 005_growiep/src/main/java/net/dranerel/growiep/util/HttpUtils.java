package net.dranerel.growiep.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletResponse;

public class HttpUtils {

    /**
     * Sends the PDF as a download named "fileName-studentName.pdf" and marks the JSF response
     * complete, so no page is rendered after it.
     */
    public static void outputPdfByteStreamToBrowser(FacesContext fc, ByteArrayOutputStream baos, String fileName, String studentName) throws IOException {
        HttpServletResponse response = (HttpServletResponse) fc.getExternalContext().getResponse();
        // reset clears any headers and buffered page output so only the PDF is sent; it throws
        // IllegalStateException once the response is committed.
        response.reset();
        response.setContentType("application/pdf");
        // The length comes from the buffer, which is written out whole.
        response.setContentLength(baos.size());
        response.setHeader("Content-disposition", "attachment; filename=\"" + fileName + "-" + studentName + ".pdf\"");
        OutputStream os = response.getOutputStream();
        baos.writeTo(os);
        // Flushed but not closed; the container closes the stream.
        os.flush();
        fc.responseComplete();
    }
}
