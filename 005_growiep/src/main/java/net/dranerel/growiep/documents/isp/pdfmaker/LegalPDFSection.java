/*
 * Lays out the legal pages of a section as one root table and adds it to the open iText document.
 * The root holds three parts, each under a title cell: a services grid of headings and section
 * values, a transfer-of-rights row of check boxes, and an authorization block of two paragraphs
 * plus a signature grid. All labels are looked up for locale `l` through `LanguageUtils`, and all
 * data comes from the `ISPLegalSection` getters. The watermark step and the single
 * `pdfDocument.add` run last, after every table is filled, so the document receives the whole
 * section in one call.
 */
package net.dranerel.growiep.documents.isp.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.isp.ISPLegalSection;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Renders only `ISPLegalSection` instances; `canHandle` keeps other section types away from
 * `processInternal`.
 */
public class LegalPDFSection extends AbstractPDFSection<ISPLegalSection> {

	@Override
	public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l,
			net.dranerel.growiep.documents.Document growDocument, ISPLegalSection sec,
			Map<String, Object> extraData) throws PDFMakerException {

		// Sub-tables are built first and nested into the root at the end, so their order in the
		// output follows the additions near the bottom, not the order in which they are built.
		TightTable tblRoot = generateRoot();
		// Five widths, and each heading or value row below adds exactly five cells: two heading
		// rows and two value rows, then the language pair at the end.
		TightTable tblEdServices = new TightTable(2.0f, 1.5f, 2.5f, 1.5f, 4.0f);
		// headers
		tblEdServices.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.legal.eduserv.sped", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		tblEdServices.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.legal.eduserv.loc", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		tblEdServices.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.legal.eduserv.amount", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		tblEdServices.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.legal.eduserv.initiaion", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		// The duration heading mixes a bold run with a smaller-font run, so it is assembled from
		// chunks instead of using the one-font paragraph constructor.
		IEPParagraph duration = new IEPParagraph();
		duration.add(new Chunk(LanguageUtils.getResourceMessage("doc.legal.eduserv.duration.a", l) + " ",
				PDFUtilities.FONT_BOLD));
		duration.add(new Chunk(LanguageUtils.getResourceMessage("doc.legal.eduserv.duration.b", l),
				PDFUtilities.FONT_SMALLER));
		// The heading cells in a row all pass the same flags, so only the paragraph changes
		// between them.
		tblEdServices.addIEPCell(duration, true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		// The value cells share the arguments 20 and 4, 1, 3; the last cell of each value row
		// differs from the four before it only in its second boolean, which is false there.
		tblEdServices.addIEPXCell(20, new IEPParagraph(sec.getSped()), false, true, true, false,
				Element.ALIGN_LEFT, 4, 1, 3);
		tblEdServices.addIEPXCell(20, new IEPParagraph(sec.getSpedLocation()), false, true, true,
				false, Element.ALIGN_LEFT, 4, 1, 3);
		tblEdServices.addIEPXCell(20, new IEPParagraph(sec.getSpedAmount()), false, true, true, false,
				Element.ALIGN_LEFT, 4, 1, 3);
		// Dates go through `formatDateIfNotNull` with the two-digit format rather than being
		// placed in the paragraph as raw values.
		tblEdServices.addIEPXCell(20, new IEPParagraph(PDFUtilities.formatDateIfNotNull(
				sec.getSpedInitiationDate(), PDFUtilities.getTwoDigitDateFormat())), false, true, true,
				false, Element.ALIGN_LEFT, 4, 1, 3);
		tblEdServices.addIEPXCell(20, new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getSpedDurationDate(),
				PDFUtilities.getTwoDigitDateFormat())), false, false, true, false, Element.ALIGN_LEFT, 4, 1, 3);
		// section break
		tblEdServices.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.legal.eduserv.relatedservices", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		tblEdServices.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.legal.eduserv.loc", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		tblEdServices.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.legal.eduserv.amount", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		tblEdServices.addIEPCell(new IEPParagraph(
				LanguageUtils.getResourceMessage("doc.legal.eduserv.initiaion", l), PDFUtilities.FONT_BOLD,
				Element.ALIGN_LEFT), true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		// The same `duration` paragraph object fills this second heading row as well, so a change
		// to it alters both heading rows.
		tblEdServices.addIEPCell(duration, true, false, true, false, Element.ALIGN_LEFT, 1, true, true);
		tblEdServices.addIEPXCell(20, new IEPParagraph(sec.getRelatedServices()), false, true, true, false,
				Element.ALIGN_LEFT, 4, 1, 3);
		tblEdServices.addIEPXCell(20, new IEPParagraph(sec.getRelatedServicesLocation()), false, true,
				true, false, Element.ALIGN_LEFT, 4, 1, 3);
		tblEdServices.addIEPXCell(20, new IEPParagraph(sec.getRelatedServicesAmount()), false, true, true,
				false, Element.ALIGN_LEFT, 4, 1, 3);
		tblEdServices.addIEPXCell(20, new IEPParagraph(PDFUtilities.formatDateIfNotNull(
				sec.getRelatedServicesInitiationDate(), PDFUtilities.getTwoDigitDateFormat())), false, true, true, false,
				Element.ALIGN_LEFT, 4, 1, 3);
		tblEdServices.addIEPXCell(20,
				new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRelatedServicesDurationDate(),
						PDFUtilities.getTwoDigitDateFormat())),
				false, false, true, false, Element.ALIGN_LEFT, 4, 1, 3);
		// Unlike the heading cells above, the language label passes 5 where they pass 1, and its
		// value cell passes 5 where the value cells pass 1.
		tblEdServices.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.legal.eduserv.language", l)),
				true, false, false, false, Element.ALIGN_LEFT, 5, true, true);
		tblEdServices.addIEPXCell(10, new IEPParagraph(sec.getLanguageMode()), false, false, false, false,
				Element.ALIGN_LEFT, 4, 5, 3);

		// Exactly five cells follow, matching these five widths: box, yes label, box, no label,
		// statement.
		TightTable tblTor = new TightTable(1.0f, 2.0f, 1.0f, 2.0f, 15.0f);
		// The two boxes read the same char: 'Y' checks the first, 'N' checks the second, and any
		// other value leaves both boxes unchecked.
		tblTor.addIEPCell(sec.getTransferOfRights() == 'Y' ? getChecked() : getUnchecked(), Element.ALIGN_CENTER);
		tblTor.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l)), false, false, false,
				false, Element.ALIGN_LEFT, 1, true, true);
		tblTor.addIEPCell(sec.getTransferOfRights() == 'N' ? getChecked() : getUnchecked(), Element.ALIGN_CENTER);
		tblTor.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l)), false, false, false,
				false, Element.ALIGN_LEFT, 1, true, true);
		tblTor.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.legal.transfer.17", l)), false, false,
				false, false, Element.ALIGN_LEFT, 1, true, true);

		// The consent sentence alternates default-font text with bold-underlined section values;
		// the seven leading spaces indent its first line.
		IEPParagraph legalese1 = new IEPParagraph();
		legalese1.add(new Chunk(
				"       " + LanguageUtils.getResourceMessage("doc.legal.auth.we", l) + " ",
				PDFUtilities.FONT_DEFAULT));
		// Each value goes through `underlineIfBlank` with 45 before display, and the added spaces
		// keep it from running into the surrounding text.
		legalese1.add(new Chunk(PDFUtilities.underlineIfBlank(sec.getParentNames(), 45) + " ",
				PDFUtilities.getBoldUnderlined()));
		legalese1.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.legal.auth.parent", l) + " ",
				PDFUtilities.FONT_DEFAULT));
		legalese1.add(new Chunk(PDFUtilities.underlineIfBlank(sec.getStudentName(), 45) + " ",
				PDFUtilities.getBoldUnderlined()));
		legalese1.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.legal.auth.aminor", l) + " ",
				PDFUtilities.FONT_DEFAULT));
		legalese1.add(new Chunk(PDFUtilities.underlineIfBlank(sec.getPrivateSchool(), 45) + " ",
				PDFUtilities.getBoldUnderlined()));
		legalese1.add(new Chunk(", ", PDFUtilities.FONT_DEFAULT));
		legalese1.add(new Chunk(PDFUtilities.underlineIfBlank(sec.getServingDistrict(), 45) + " ",
				PDFUtilities.getBoldUnderlined()));
		legalese1.add(new Chunk(" " + LanguageUtils.getResourceMessage("doc.legal.auth.and", l) + " ",
				PDFUtilities.FONT_DEFAULT));
		// The resident district closes the first sentence, so it is followed by ". " instead of a
		// plain space.
		legalese1.add(new Chunk(PDFUtilities.underlineIfBlank(sec.getResidentDistrict(), 45) + ". ",
				PDFUtilities.getBoldUnderlined()));
		// The closing text uses the default font, the same as every text run between the values
		// above.
		legalese1.add(
				new Chunk(" " + LanguageUtils.getResourceMessage("doc.legal.auth.thesediscolsures", l) + " ",
						PDFUtilities.FONT_DEFAULT));

		// The second paragraph is a single run in one font, with the same seven-space indent as
		// the first.
		IEPParagraph legalese2 = new IEPParagraph(
				"       " + LanguageUtils.getResourceMessage("doc.legal.auth.thisconsent", l) + " ",
				PDFUtilities.FONT_DEFAULT);

		// Three wide columns of 10 are separated by narrow gaps of 1, and each row adds five cells
		// in the order: border, empty gap, border, empty gap, border.
		TightTable tblSig = new TightTable(10.0f, 1.0f, 10.0f, 1.0f, 10.0f);
		// row 1
		tblSig.addCell(borderCell);
		tblSig.addIEPCell(new IEPParagraph(""));
		tblSig.addCell(borderCell);
		tblSig.addIEPCell(new IEPParagraph(""));
		tblSig.addCell(borderCell);
		// row 2
		tblSig.addIEPCell(
				new IEPParagraph(
						LanguageUtils.getResourceMessage("doc.legal.auth.parentguard", l),
						PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT),
				false, false, false, false, Element.ALIGN_LEFT, 1, true, true);
		tblSig.addIEPCell(new IEPParagraph(""));
		// The signature labels fall in columns one, three and five, under the three border cells
		// of row 1.
		tblSig.addIEPCell(
				new IEPParagraph(
						LanguageUtils.getResourceMessage("doc.legal.auth.student", l),
						PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT),
				false, false, false, false, Element.ALIGN_LEFT, 1, true, true);
		tblSig.addIEPCell(new IEPParagraph(""));
		tblSig.addIEPCell(
				new IEPParagraph(
						LanguageUtils.getResourceMessage("doc.legal.auth.witness", l),
						PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT),
				false, false, false, false, Element.ALIGN_LEFT, 1, true, true);
		// spacer
		tblSig.addCell(spacer7);
		// Ten spacer cells make two complete five-cell rows, so row 3 starts again in the first
		// column; a count that is not a multiple of five would shift every later cell.
		tblSig.addCell(spacer7);
		tblSig.addCell(spacer7);
		tblSig.addCell(spacer7);
		tblSig.addCell(spacer7);
		tblSig.addCell(spacer7);
		tblSig.addCell(spacer7);
		tblSig.addCell(spacer7);
		tblSig.addCell(spacer7);
		tblSig.addCell(spacer7);
		// row 3
		tblSig.addCell(borderCell);
		tblSig.addIEPCell(new IEPParagraph(""));
		tblSig.addCell(borderCell);
		tblSig.addIEPCell(new IEPParagraph(""));
		tblSig.addCell(borderCell);
		// row 4
		tblSig.addIEPCell(
				new IEPParagraph(
						LanguageUtils.getResourceMessage("doc.legal.auth.date", l),
						PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT),
				false, false, false, false, Element.ALIGN_LEFT, 1, true, true);
		tblSig.addIEPCell(new IEPParagraph(""));
		tblSig.addIEPCell(
				new IEPParagraph(
						LanguageUtils.getResourceMessage("doc.legal.auth.date", l),
						PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT),
				false, false, false, false, Element.ALIGN_LEFT, 1, true, true);
		tblSig.addIEPCell(new IEPParagraph(""));
		// Each of the three signature columns gets its own date label, all from the same message
		// key.
		tblSig.addIEPCell(
				new IEPParagraph(
						LanguageUtils.getResourceMessage("doc.legal.auth.date", l),
						PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT),
				false, false, false, false, Element.ALIGN_LEFT, 1, true, true);

		// Everything goes into the root here in print order: the services title and grid, the
		// transfer title and boxes, then the authorization title, both paragraphs and the
		// signature grid, with spacers between them.
		tblRoot.addCell(spacer7);
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.legal.eduserv.title", l)));
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblEdServices);
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.legal.transfer.title", l)));
		tblRoot.addCell(spacer4);
		tblRoot.addIEPCell(tblTor);
		tblRoot.addCell(spacer4);
		tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.legal.auth.title", l)));
		tblRoot.addCell(spacer7);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(legalese1);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(legalese2);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(spacer7);
		tblRoot.addCell(spacer7);
		tblRoot.addIEPCell(tblSig);

		// Only sections still marked in progress get a watermark; sections with any other status
		// print without one.
		if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
			addWatermark(pdfDocument, pdfWriter, extraData);
		}

		// A layout failure is rethrown as `PDFMakerException` carrying just the message text of
		// the original exception.
		try {
			pdfDocument.add(tblRoot);
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}

	}

	@Override
	public boolean canHandle(Section section) {
		// This is a type test, so a null section returns false.
		return section instanceof ISPLegalSection;
	}

}
