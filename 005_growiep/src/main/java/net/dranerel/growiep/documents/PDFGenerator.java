/*
 * Contract for rendering a Document into an in-memory ByteArrayOutputStream, with page selection
 * toggles, their EL-returning forms, a WhoAmI setter and an init call.
 */
package net.dranerel.growiep.documents;

import java.io.ByteArrayOutputStream;

import net.dranerel.growiep.WhoAmI;

public interface PDFGenerator {

    public ByteArrayOutputStream generate(Document d);

    public void selectAllPages();

    public void selectNoPages();

    public String selectAllPagesEL();

    public String selectNoPagesEL();

    public void setWhoAmI(WhoAmI worker);

    public void init();

}
