/*
 * Renders the initial-consent form into an iText PDF across two pages. Page one stacks a student
 * header table, a parent salutation, localized paragraphs, a bulleted list, consent checkboxes and
 * a signature table into a locally built table, which is written straight to the document. The
 * method then switches to landscape letter and starts a new page. That page's domain table of
 * Yes/No relevance checkboxes and free-text columns goes into the rootTable parameter instead.
 * Values come from the ConsentInitialGeneralSection passed in, and every label is looked up by
 * resource key for the given locale.
 */
package net.dranerel.growiep.documents.consentinitial.pdfmaker;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.List;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.consentinitial.ConsentInitialGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.RaisedChunk;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<ConsentInitialGeneralSection> {

	static public final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);


	/**
	 * Order matters: page-one content must be added to pdfDocument before the page size change and
	 * newPage call, otherwise it would land on the landscape page. The only PDFMakerException
	 * thrown here comes from that add step.
	 */
	@Override
	protected void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, ConsentInitialGeneralSection section, TightTable rootTable, Map<String, Object> extraData) throws PDFMakerException {
		float minHeight = 45f;
		
		// Page one gets its own table from generateRoot, separate from rootTable, because it has
		// to be written to the document before the page break further down.
		TightTable root = generateRoot();
    	
    	IEPCell topBorderCell = new IEPCell();
    	topBorderCell.setMinimumHeight(2f);
    	topBorderCell.setBorderWidthTop(.5f);
    	
    	IEPCell bottomBorderCell = new IEPCell();
    	bottomBorderCell.setMinimumHeight(2f);
    	bottomBorderCell.setBorderWidthBottom(.5f);

    	
    	// Six relative column widths summing to 20; each of the six cells below spans one column,
    	// so the date, student name and birth date labels and values fill one row.
    	TightTable tblStud = new TightTable(1f, 4f, 2.5f, 6f, 3.5f, 3f);
    	tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.date", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true); 
    	// Missing document or birth dates print as empty cells rather than being passed to the
    	// date formatter.
    	tblStud.addIEPCell(new IEPParagraph(section.getDocumentDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(section.getDocumentDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
    	
    	tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.studentname", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
    	tblStud.addIEPCell(new IEPParagraph(section.getStudentName(), PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);

    	tblStud.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.dob", l), PDFUtilities.FONT_DEFAULT, 1), false, false, false, false, 2, 1, true);
    	tblStud.addIEPCell(new IEPParagraph(section.getBirthDate() != null ? PDFUtilities.getTwoDigitDateFormat().format(section.getBirthDate()) : "", PDFUtilities.FONT_BOLD, 1), false, false, true, false, 1, 1, true);
   
    	
    	// An unordered list (the false argument) with a 20-point symbol indent, repeated by
    	// setSymbolIndent; the bullet is a bold 20-point Helvetica U+2022 character, and the list
    	// is indented 40 points.
    	List list = new com.itextpdf.text.List(false, 20);
    	list.setListSymbol(new Chunk("\u2022", FontFactory.getFont(FontFactory.HELVETICA, 20, Font.BOLD)));
    	list.setIndentationLeft(40f);
    	list.setSymbolIndent(20);
		
    	// The four items are the localized texts under keys p1 to p4, in that order, each wrapped
    	// in a RaisedChunk in the default font.
    	list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentinitial.gen.p1", l), PDFUtilities.FONT_DEFAULT)));
    	list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentinitial.gen.p2", l), PDFUtilities.FONT_DEFAULT)));
    	list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentinitial.gen.p3", l), PDFUtilities.FONT_DEFAULT)));
    	list.add(new ListItem(new RaisedChunk(LanguageUtils.getResourceMessage("doc.consentinitial.gen.p4", l), PDFUtilities.FONT_DEFAULT)));
    	

    	
    	// Four columns with widths 1:4:4:10 hold the date label, a blank cell for a handwritten
    	// date, the parent signature label and a blank cell for the signature.
    	TightTable tblSignature = new TightTable(1f, 4f, 4f, 10f);
    	tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.date", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
    	tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);
    	tblSignature.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.parentsig", l), PDFUtilities.FONT_DEFAULT, 2), false, false, false, false, 2, 1, true);
    	tblSignature.addIEPCell(new IEPParagraph(""), false, false, true, false, 2, 1, true);
    	
    	
    	// Five columns: checkbox, consent label, checkbox, no-consent label, then the wide
    	// explanatory text.
    	TightTable tblBox1 = new TightTable(1f, 3f, 1f, 4f, 12f);
    	// agree1 'Y' checks only the consent box and 'N' only the no-consent box; any other value,
    	// including an unset one, leaves both boxes unchecked.
    	tblBox1.addIEPCell(section.getAgree1() == 'Y' ? getChecked() : getUnchecked(), 1);
    	tblBox1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.consent", l), PDFUtilities.FONT_BOLD), false, false, false, false, 0, 1, true);

    	tblBox1.addIEPCell(section.getAgree1() == 'N' ? getChecked() : getUnchecked(), 1);
    	tblBox1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.noconsent", l), PDFUtilities.FONT_BOLD), false, false, false, false, 0, 1, true);

    	tblBox1.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.consenttext", l), PDFUtilities.FONT_BOLD), false, false, false, false, 0, 1, true);
    	
    	
        // spacer7 and spacer4 are inherited cells that are added many times to separate blocks;
        // page one is appended top to bottom in exactly this order.
        root.addCell(spacer7);
        root.addCell(spacer7);
        root.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.consentinitial.title", l)));
        root.addCell(spacer4);
        root.addIEPCell(tblStud);
        root.addCell(spacer7);
        root.addCell(spacer7);
        
        // The salutation is built by string concatenation, so a null parent name would print as
        // the text null.
        root.addIEPCell(LanguageUtils.getResourceMessage("doc.consentinitial.gen.dear", l) + " " + section.getParentNames() + ":");
        root.addCell(spacer7);
        root.addCell(spacer7);

    	root.addIEPCell(LanguageUtils.getResourceMessage("doc.consentinitial.gen.text1", l));
    	root.addCell(spacer7);
    	root.addIEPCell(list);
    	root.addCell(spacer7);
    	root.addIEPCell(LanguageUtils.getResourceMessage("doc.consentinitial.gen.text2", l));
    	root.addCell(spacer7);
    	root.addIEPCell(LanguageUtils.getResourceMessage("doc.consentinitial.gen.text3", l));
    	root.addCell(spacer7);
    	// text4 is set bold and sits directly above text5, with no spacer between them.
    	root.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentinitial.gen.text4", l), PDFUtilities.FONT_BOLD));
    	root.addIEPCell(LanguageUtils.getResourceMessage("doc.consentinitial.gen.text5", l));
    	root.addCell(spacer7);
    	
    	// The checkbox table, two spacers and then the signature table close page one.
    	root.addIEPCell(tblBox1);
    	root.addCell(spacer7);
    	root.addCell(spacer7);
    	root.addIEPCell(tblSignature);
    	
        
        // The watermark is only requested while the section is in progress, and the call comes
        // before the page-one table is added to the document.
        if (section.getStatus() == Section.STATUS_IN_PROGRESS)
        	 addWatermark(pdfDocument, pdfWriter, extraData);
        
        
		// iText's checked DocumentException is rethrown as PDFMakerException carrying only its
		// localized message, not the exception itself as a cause.
		try {
			pdfDocument.add(root);
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
    	
    	// setPageSize only affects pages started afterwards, so it must come before newPage for
    	// the second page to be landscape letter.
    	pdfDocument.setPageSize(PageSize.LETTER.rotate());
     	pdfDocument.newPage();

    	
    	// Six columns: domain description (8), Yes (1), No (1), then existing data, additional
    	// data and sources (8 each).
    	TightTable body = new TightTable(8f, 1f, 1f, 8f, 8f, 8f);
        body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.domain", l), PDFUtilities.FONT_SMALL_BOLD, 1), true, true, false, true, 1, 1, true, true);
        // A span of 2 makes the relevance header cover both the Yes and No columns, so this first
        // header row has five cells for six columns.
        body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.relevant", l), PDFUtilities.FONT_SMALL_BOLD, 1), true, true, true, true, 1, 2, true, true);
        body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.existing", l), PDFUtilities.FONT_SMALL_BOLD, 1), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.additional", l), PDFUtilities.FONT_SMALL_BOLD, 1), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.sources", l), PDFUtilities.FONT_SMALL_BOLD, 1), true, true, false, true, 1, 1, true, true);

        // The second header row leaves the domain and three text columns blank and labels only the
        // two checkbox columns Yes and No.
        body.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, 1), false, true, true, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l), PDFUtilities.FONT_SMALL_BOLD, 1), true, true, true, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l), PDFUtilities.FONT_SMALL_BOLD, 1), true, true, true, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, 1), false, true, true, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, 1), false, true, true, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, 1), false, true, true, true, 1, 1, true, true);

		
        // Each domain cell stacks a bold title paragraph over a smaller description paragraph,
        // both taken from resource keys numbered d1 to d8.
        IEPParagraph domain1 = new IEPParagraph();
        domain1.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d1.title", l), PDFUtilities.FONT_SMALL_BOLD));
        domain1.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d1", l), PDFUtilities.FONT_SMALLER));
        body.addIEPCell(domain1, true, true, false, true, 0, 1, true, true);
        // relevant1 'Y' checks the Yes column and 'N' the No column; any other value leaves both
        // unchecked. Rows 2 to 8 follow the same rule with their own getters.
        body.addIEPCell(section.getRelevant1() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(section.getRelevant1() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        // The three free-text columns print this domain's existing, additional and sources strings
        // in the smaller font.
        body.addIEPCell(new IEPParagraph(section.getExisting1(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getAdditional1(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getSources1(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

        // Rows 2 to 8 repeat the row-1 pattern with the matching numbered getters and resource
        // keys.
        IEPParagraph domain2 = new IEPParagraph();
        domain2.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d2.title", l), PDFUtilities.FONT_SMALL_BOLD));
        domain2.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d2", l), PDFUtilities.FONT_SMALLER));
        body.addIEPCell(domain2, true, true, false, true, 0, 1, true, true);
        body.addIEPCell(section.getRelevant2() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(section.getRelevant2() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getExisting2(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getAdditional2(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getSources2(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

        IEPParagraph domain3 = new IEPParagraph();
        domain3.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d3.title", l), PDFUtilities.FONT_SMALL_BOLD));
        domain3.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d3", l), PDFUtilities.FONT_SMALLER));
        body.addIEPCell(domain3, true, true, false, true, 0, 1, true, true);
        body.addIEPCell(section.getRelevant3() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(section.getRelevant3() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getExisting3(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getAdditional3(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getSources3(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

        IEPParagraph domain4 = new IEPParagraph();
        domain4.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d4.title", l), PDFUtilities.FONT_SMALL_BOLD));
        domain4.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d4", l), PDFUtilities.FONT_SMALLER));
        body.addIEPCell(domain4, true, true, false, true, 0, 1, true, true);
        body.addIEPCell(section.getRelevant4() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(section.getRelevant4() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getExisting4(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getAdditional4(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getSources4(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

        IEPParagraph domain5 = new IEPParagraph();
        domain5.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d5.title", l), PDFUtilities.FONT_SMALL_BOLD));
        domain5.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d5", l), PDFUtilities.FONT_SMALLER));
        body.addIEPCell(domain5, true, true, false, true, 0, 1, true, true);
        body.addIEPCell(section.getRelevant5() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(section.getRelevant5() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getExisting5(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getAdditional5(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getSources5(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

        IEPParagraph domain6 = new IEPParagraph();
        domain6.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d6.title", l), PDFUtilities.FONT_SMALL_BOLD));
        domain6.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d6", l), PDFUtilities.FONT_SMALLER));
        body.addIEPCell(domain6, true, true, false, true, 0, 1, true, true);
        body.addIEPCell(section.getRelevant6() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(section.getRelevant6() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getExisting6(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getAdditional6(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getSources6(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

        IEPParagraph domain7 = new IEPParagraph();
        domain7.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d7.title", l), PDFUtilities.FONT_SMALL_BOLD));
        domain7.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d7", l), PDFUtilities.FONT_SMALLER));
        body.addIEPCell(domain7, true, true, false, true, 0, 1, true, true);
        body.addIEPCell(section.getRelevant7() == 'Y' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(section.getRelevant7() == 'N' ? getChecked() : getUnchecked(), true, true, false, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getExisting7(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getAdditional7(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getSources7(), PDFUtilities.FONT_SMALLER), true, true, false, true, 0, 1, true, true);

        IEPParagraph domain8 = new IEPParagraph();
        domain8.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d8.title", l), PDFUtilities.FONT_SMALL_BOLD));
        domain8.add(new Paragraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.d8", l), PDFUtilities.FONT_SMALLER));
        // The last row differs from rows 1 to 7 only by setting the third boolean flag on all six
        // of its cells.
        body.addIEPCell(domain8, true, true, true, true, 0, 1, true, true);
        body.addIEPCell(section.getRelevant8() == 'Y' ? getChecked() : getUnchecked(), true, true, true, true, 1, 1, true, true);
        body.addIEPCell(section.getRelevant8() == 'N' ? getChecked() : getUnchecked(), true, true, true, true, 1, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getExisting8(), PDFUtilities.FONT_SMALLER), true, true, true, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getAdditional8(), PDFUtilities.FONT_SMALLER), true, true, true, true, 0, 1, true, true);
        body.addIEPCell(new IEPParagraph(section.getSources8(), PDFUtilities.FONT_SMALLER), true, true, true, true, 0, 1, true, true);

        
    	// Page two's title, caption and domain table are added to the rootTable parameter, not to
    	// root or pdfDocument; this method never adds rootTable to the document itself.
    	rootTable.addCell(spacer7);
    	rootTable.addCell(spacer7);
        // This title cell is given two localized strings, p2.title1 and p2.title2.
        rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("doc.consentreeval.p2.title1", l), LanguageUtils.getResourceMessage("doc.consentreeval.p2.title2", l)));
    	rootTable.addCell(spacer7);
        rootTable.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("doc.consentreeval.p2.tbl.title", l), PDFUtilities.FONT_BOLD));
    	rootTable.addCell(spacer4);
    	rootTable.addIEPCell(body);
	}

	/**
	 * Accepts only ConsentInitialGeneralSection instances; a null section fails the instanceof
	 * test and returns false.
	 */
	@Override
	public boolean canHandle(Section section) {
		return section instanceof ConsentInitialGeneralSection;
	}
}
