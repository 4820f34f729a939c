/*
 * Renders a manifestation determination section into the iText document as one root table: bold
 * localized headings, five free-text answers in minimum-height cells, two yes/no check rows and a
 * final two-choice determination. All the pieces are built first and only then appended to the
 * root table, so the order of the addCell calls further down is the layout of the page. The
 * section's status decides whether a watermark is added. The section counters in extraData decide
 * whether a page break follows the table.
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
import net.dranerel.growiep.documents.iep.ManifestationDetermination;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

public class ManifestationDeterminationPDFSection extends AbstractPDFSection<ManifestationDetermination>
{

	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l,
			net.dranerel.growiep.documents.Document growDocument, ManifestationDetermination sec,
			Map<String, Object> extraData) throws PDFMakerException 
	{
		// Both counters come from extraData and are used only at the end, to decide whether a page
		// break follows this section.
		int currentSection = getCurrentSection(extraData);
		int totalSections = getTotalSections(extraData);
		
		TightTable tblRoot = generateRoot();
		
		// Base minimum height for the answer cells, so an empty answer still shows a box of this
		// height; the disability cell gets half of it, 20, and the other four answer cells get the
		// full 40.
		float minHeight = 40f;
		
		Paragraph pTitle1 =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.title", l), PDFUtilities.FONT_BOLD);
		pTitle1.setAlignment(Paragraph.ALIGN_CENTER);
		IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);
		
		IEPParagraph pDesc1 =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.desc", l), PDFUtilities.FONT_BOLD);
		IEPPaddedCell cDesc1 = new IEPPaddedCell(pDesc1);
		
		//1) The disability of the student is
		
		IEPParagraph pDiscTitle =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.dis", l), PDFUtilities.FONT_BOLD);
		IEPCell cDisc = new IEPCell(new IEPParagraph(sec.getDisability()));
		cDisc.setMinimumHeight(minHeight/2);
		
		//2) The incident/incidents resulting in disciplinary action are
		IEPParagraph pIncedents =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.incident", l), PDFUtilities.FONT_BOLD);
		IEPCell cIncedents = new IEPCell(new IEPParagraph(sec.getIncidentsResultingInDisc()));
		cIncedents.setMinimumHeight(minHeight);
		
		//3) The students IEP and placement have been
		IEPParagraph pPlace =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.iepplace", l), PDFUtilities.FONT_BOLD);
		IEPCell cPlace = new IEPCell(new IEPParagraph(sec.getStudentsIEPAndPlacement()));
		cPlace.setMinimumHeight(minHeight);
		
		//4) observations of the student
		IEPParagraph pObs =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.observations", l), PDFUtilities.FONT_BOLD);
		IEPCell cObs = new IEPCell(new IEPParagraph(sec.getObservationsOfTheStudent()));
		cObs.setMinimumHeight(minHeight);
		
		//5) infromation provides by parents/guardian
		IEPParagraph pInfo =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.info", l), PDFUtilities.FONT_BOLD);
		IEPCell cInfo = new IEPCell(new IEPParagraph(sec.getInformationProvidedByParents()));
		cInfo.setMinimumHeight(minHeight);
		
		IEPParagraph pBased =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.based", l), PDFUtilities.FONT_BOLD);
		
		// Each of the two rows below adds exactly six cells to match the six width values: an
		// empty indent, the Yes box, its label, the No box, its label, then the question text in
		// the widest (20) column.
		TightTable tblBased = new TightTable(1f, 1f, 1f, 1f, 2f, 20f);
		tblBased.addIEPCell("");
		// The Yes box is checked only for 'Y' and the No box only for 'N'; any other character,
		// such as an unanswered value, leaves both boxes empty.
		tblBased.addIEPCell(sec.getConductCausedByStudentsDisability() == 'Y' ? getChecked() : getUnchecked(), 1);
		tblBased.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
		tblBased.addIEPCell(sec.getConductCausedByStudentsDisability() == 'N' ? getChecked() : getUnchecked(), 1);
		tblBased.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
		tblBased.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.md.causeddis", l));
		
		tblBased.addIEPCell("");
		tblBased.addIEPCell(sec.getConductCausedByFailureToImplementIEP() == 'Y' ? getChecked() : getUnchecked(), 1);
		tblBased.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
		tblBased.addIEPCell(sec.getConductCausedByFailureToImplementIEP() == 'N' ? getChecked() : getUnchecked(), 1);
		tblBased.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
		tblBased.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.md.schoolfailure", l));
		
		IEPParagraph pIfYes =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.ifyes", l), PDFUtilities.FONT_BOLD);
		
		IEPParagraph pCheck =  new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.md.check", l), PDFUtilities.FONT_BOLD);
		// Two columns, box then label; the 'was not' choice comes first and is tied to 'N', then
		// two spacer cells fill one whole row as a gap, then the 'was' choice is tied to 'Y'. A
		// value other than 'Y' or 'N' leaves both boxes unchecked.
		TightTable tblFinal = new TightTable(1f, 25f);
		tblFinal.addIEPCell(sec.getBehaviorManifestationOfDisability() == 'N' ? getChecked() : getUnchecked(), 1);
		tblFinal.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.md.wasnot", l));
		tblFinal.addCell(spacer7);
		tblFinal.addCell(spacer7);
		tblFinal.addIEPCell(sec.getBehaviorManifestationOfDisability() == 'Y' ? getChecked() : getUnchecked(), 1);
		tblFinal.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.md.was", l));
		
		//Add everything to tblRoot
		
		tblRoot.addCell(spacer4);
		tblRoot.addCell(mainTitleCell);
		
		
		
		tblRoot.addCell(spacer7);
		tblRoot.addCell(cDesc1);
		tblRoot.addCell(spacer4);
		
		//1
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer2);
		tblRoot.addIEPCell(pDiscTitle);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer2);
		tblRoot.addCell(cDisc);
		tblRoot.addCell(spacer2);
		
		//2
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer2);
		tblRoot.addIEPCell(pIncedents);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer2);
		tblRoot.addCell(cIncedents);
		tblRoot.addCell(spacer2);
		
		//3
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer2);
		tblRoot.addIEPCell(pPlace);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer2);
		tblRoot.addCell(cPlace);
		tblRoot.addCell(spacer2);
		
		//4
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer2);
		tblRoot.addIEPCell(pObs);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer2);
		tblRoot.addCell(cObs);
		tblRoot.addCell(spacer2);
		
		//5
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer2);
		tblRoot.addIEPCell(pInfo);
		tblRoot.addCell(grayBorder);
		tblRoot.addCell(spacer2);
		tblRoot.addCell(cInfo);
		tblRoot.addCell(spacer2);
		
		//6
		tblRoot.addCell(borderCell);
		tblRoot.addCell(spacer2);
		tblRoot.addIEPCell(pBased);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(tblBased);
		
		tblRoot.addCell(spacer4);
		
		tblRoot.addIEPCell(pIfYes);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(pCheck);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(tblFinal);
		
		
		// Only in-progress sections get a watermark; any other status renders without one.
		if(sec.getStatus() == Section.STATUS_IN_PROGRESS)
		{
			addWatermark(pdfDocument, pdfWriter, extraData);
		}

		try {
			pdfDocument.add(tblRoot);			
			// A page break follows unless this is the last section, so when currentSection equals
			// totalSections no new page is started after the table.
			if(currentSection<totalSections)
			{
				pdfDocument.newPage();				
			}
		} catch (DocumentException doc) {
			// Only the localized message is carried into PDFMakerException, which has a
			// message-only constructor.
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
	}

	@Override
	public boolean canHandle(Section section) {
		// Lets the caller pick this renderer by section type; it accepts
		// ManifestationDetermination and its subclasses.
		return (section instanceof ManifestationDetermination);
	}

}
