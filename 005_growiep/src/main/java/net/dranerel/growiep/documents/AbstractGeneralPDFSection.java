/*
 * Adapts the generic section rendering to subclasses that draw into a single root table. The class
 * builds a padding-free TightTable and hands it to the subclass overload. It then adds a draft
 * watermark for in-progress sections and appends the table to the PDF document. Unlike
 * generateRoot in the base class, this root does not set NO_BORDER on its default cell.
 */
package net.dranerel.growiep.documents;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.TightTable;

public abstract class AbstractGeneralPDFSection<T extends Section> extends AbstractPDFSection<T>
{
    protected AbstractGeneralPDFSection()
    {
        super();
    }

    /**
     * Subclasses fill root here; the caller adds root to the document after this returns, so the
     * subclass does not add it itself.
     */
    protected abstract void processInternal(com.itextpdf.text.Document pdfDocument, PdfWriter pdfWriter, Locale locale, Document growDocument, T section, TightTable root, Map<String,Object> extraData) throws PDFMakerException;

    @Override
    protected void processInternal(com.itextpdf.text.Document pdfDocument, PdfWriter pdfWriter, Locale locale, Document growDocument, T section, Map<String,Object> extraData) throws PDFMakerException
    {
        TightTable root = new TightTable(1f);

        // compress the space
        root.getDefaultCell().setPadding(0);
        root.getDefaultCell().setUseAscender(true);
        root.getDefaultCell().setUseDescender(true);
        root.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        root.setKeepTogether(false);
        root.setSplitRows(true);

        processInternal(pdfDocument, pdfWriter, locale, growDocument, section, root, extraData);

        // sections with status 1 get the draft watermark
        if (section.getStatus() == Section.STATUS_IN_PROGRESS)
        {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }

        try
        {
            pdfDocument.add(root);
        }
        catch (DocumentException doc)
        {
            // Only the localized message is carried over; the original DocumentException is not
            // attached as the cause.
            throw new PDFMakerException(doc.getLocalizedMessage());
        }
    }
}
