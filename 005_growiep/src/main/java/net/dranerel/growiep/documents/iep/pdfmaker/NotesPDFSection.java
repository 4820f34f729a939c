/*
 * Renders a notes section as a root table that holds a localized title cell and the notes text
 * between spacers. It adds a watermark while the section is in progress and appends the table to
 * the PDF document without starting a new page afterwards.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.Notes;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

public class NotesPDFSection extends AbstractPDFSection<Notes>
{

	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l,
			net.dranerel.growiep.documents.Document growDocument, Notes sec,
			Map<String, Object> extraData) throws PDFMakerException 
	{	
		TightTable tblRoot = generateRoot();
		
		tblRoot.addCell(spacer7);		
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.notes.title", l)));
		tblRoot.addCell(spacer7);
		// The notes go into a plain Paragraph in the default font rather than a bold IEP
		// paragraph, so they print as body text.
		tblRoot.addIEPCell(new Paragraph(sec.getNotes(), PDFUtilities.FONT_DEFAULT));
		tblRoot.addCell(spacer4);
		
		if(sec.getStatus() == Section.STATUS_IN_PROGRESS)
		{
			addWatermark(pdfDocument, pdfWriter, extraData);
		}

		try {
			pdfDocument.add(tblRoot);
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
	}

	@Override
	public boolean canHandle(Section section) 
	{
		return (section instanceof Notes);
	}
}
