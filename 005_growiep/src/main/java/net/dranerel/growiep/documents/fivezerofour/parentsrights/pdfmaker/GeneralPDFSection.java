/*
 * Renders the parent-rights notice as two pages. The rights list is built in a separate table and
 * written straight to the iText document, with a watermark first when the section is in progress.
 * Next comes a forced page break. The signature page is then only appended to the rootTable the
 * caller passes in, so it is written after this method returns. The spacer7 cells, generateRoot,
 * getText and addWatermark are inherited from AbstractGeneralPDFSection.
 */
package net.dranerel.growiep.documents.fivezerofour.parentsrights.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.fivezerofour.parentsrights.ParentsRightsGeneralSection;
import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightParagraph;
import net.dranerel.growiep.documents.itext.TightTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralPDFSection extends AbstractGeneralPDFSection<ParentsRightsGeneralSection> {
	public static final Logger logger = LoggerFactory.getLogger(GeneralPDFSection.class);

	@Override
	public void processInternal(Document pdfDocument,
	                            PdfWriter pdfWriter,
	                            Locale locale,
	                            net.dranerel.growiep.documents.Document growDocument,
	                            ParentsRightsGeneralSection section,
	                            TightTable rootTable,
	                            Map<String, Object> extraData) throws PDFMakerException {

		// The height, in PDF points, of the spacer cell that separates items in the rights list.
		float minHeight = 12;

		// the rights list is written to its own page before the signature page
		TightTable rightsRoot = generateRoot();

		// One spacer instance is added many times. Two spacers fill one row of the two-column
		// rights table and leave a blank line.
		TightCell spacer = new TightCell();
		spacer.setMinimumHeight(minHeight);

		TightCell topBorderCell = new TightCell();
		topBorderCell.setMinimumHeight(2);
		topBorderCell.setBorderWidthTop(0.5f);

		// A 2-point cell with only a half-point bottom rule. It draws the blank lines for the
		// signature and the date.
		TightCell bottomBorderCell = new TightCell();
		bottomBorderCell.setMinimumHeight(2);
		bottomBorderCell.setBorderWidthBottom(0.5f);

		DateFormat dateOnly = DateFormat.getDateInstance(DateFormat.MEDIUM);

		// Two columns at a 1:9 width ratio hold the number and the localized text. Each of items 1
		// to 9 is followed by a full blank row of two spacers. Item 10 has none, so there are ten
		// item rows and nine gap rows.
		TightTable rights =
				new TightTable(1f, 9f)
						.addCells(new PaddedTightCell(" 1. "), new PaddedTightCell(getText("doc.504.rights.gen.item.1", locale)),
								spacer, spacer,
								new PaddedTightCell(" 2. "), new PaddedTightCell(getText("doc.504.rights.gen.item.2", locale)),
								spacer, spacer,
								new PaddedTightCell(" 3. "), new PaddedTightCell(getText("doc.504.rights.gen.item.3", locale)),
								spacer, spacer,
								new PaddedTightCell(" 4. "), new PaddedTightCell(getText("doc.504.rights.gen.item.4", locale)),
								spacer, spacer,
								new PaddedTightCell(" 5. "), new PaddedTightCell(getText("doc.504.rights.gen.item.5", locale)),
								spacer, spacer,
								new PaddedTightCell(" 6. "), new PaddedTightCell(getText("doc.504.rights.gen.item.6", locale)),
								spacer, spacer,
								new PaddedTightCell(" 7. "), new PaddedTightCell(getText("doc.504.rights.gen.item.7", locale)),
								spacer, spacer,
								new PaddedTightCell(" 8. "), new PaddedTightCell(getText("doc.504.rights.gen.item.8", locale)),
								spacer, spacer,
								new PaddedTightCell(" 9. "), new PaddedTightCell(getText("doc.504.rights.gen.item.9", locale)),
								spacer, spacer,
								new PaddedTightCell(" 10. "), new PaddedTightCell(getText("doc.504.rights.gen.item.10", locale))
						);

		// Two columns: an empty spacer, then the designee name in bold. The next row has a spacer,
		// then the designee label, so the label sits under the name.
		TightTable buildingAdmin = new TightTable(2).addCells(
				spacer,
				new PaddedTightCell(
						new TightParagraph(section.getBuildingDesignee(), PDFUtilities.FONT_BOLD, 1),
						14, 4),
				spacer,
				new PaddedTightCell(getText("doc.504.rights.gen.designee", locale)));

		rightsRoot.addCell(spacer7);
		rightsRoot.addCell(spacer7);
		// The same title and subtitle keys are used again on the signature page below.
		rightsRoot.addCell(new IEPTitleCell(getText("doc.504.rights.title", locale), getText("doc.504.rights.gen.subtitle", locale)));
		rightsRoot.addCell(spacer7);
		rightsRoot.addCell(spacer7);
		rightsRoot.addCells(new TightCell(getText("doc.504.rights.gen.p1", locale)));
		rightsRoot.addCell(spacer7);
		rightsRoot.addCells(new TightCell(getText("doc.504.rights.gen.p2", locale)));
		rightsRoot.addCell(spacer7);
		rightsRoot.addCell(new TightCell(rights));
		rightsRoot.addCell(spacer7);
		rightsRoot.addCell(spacer7);
		// The location text is passed through StringUtils.nullToBlank before it is joined into the
		// sentence, and a period ends it.
		rightsRoot.addCells(new TightCell(getText("doc.504.rights.gen.p3", locale) + " " + StringUtils.nullToBlank(section.getLocationObtained()) + "."));
		rightsRoot.addCell(spacer7);
		rightsRoot.addCell(spacer7);
		rightsRoot.addCell(new TightCell(buildingAdmin));

		// The watermark is added only for in-progress sections. It is applied before rightsRoot is
		// written to the document.
		if (section.getStatus() == Section.STATUS_IN_PROGRESS) {
			addWatermark(pdfDocument, pdfWriter, extraData);
		}

		// A DocumentException is rethrown as a PDFMakerException that carries only its localized
		// message. PDFMakerException is the only checked exception this method declares.
		try {
			pdfDocument.add(rightsRoot);
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}

		// Forces the page break, so the rootTable content that follows starts the signature page.
		pdfDocument.newPage();

		// Four columns at 3:9:0.8:3 hold the parent-signature label, its line, the date label and
		// the date line.
		TightTable tblSignature = new TightTable(3f, 9f, 0.8f, 3f)
				.addCells(new PaddedTightCell(new TightParagraph(getText("doc.504.rights.gen.parentsig", locale), PDFUtilities.FONT_DEFAULT, 2)), bottomBorderCell,
						new PaddedTightCell(new TightParagraph(getText("doc.504.rights.gen.date", locale), PDFUtilities.FONT_DEFAULT, 2)), bottomBorderCell
				);

		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		rootTable.addCell(new IEPTitleCell(getText("doc.504.rights.title", locale), getText("doc.504.rights.gen.subtitle", locale)));
		rootTable.addCell(spacer7);
		rootTable.addCell(spacer7);
		// The greeting puts the parent names after the localized salutation and ends with a colon.
		rootTable.addCells(new PaddedTightCell(getText("doc.504.consent.gen.dear", locale) + " " + StringUtils.nullToBlank(section.getParentNames()) + ":"));
		rootTable.addCells(
				spacer7,
				spacer7,
				new PaddedTightCell(getText("doc.504.rights.p2.p1", locale) + " " + StringUtils.nullToBlank(section.getLocationObtained()) + "."),
				spacer7,
				new PaddedTightCell(getText("doc.504.rights.p2.p2", locale)));
		// Four spacer7 cells leave vertical room above the signature row.
		rootTable.addCells(
				spacer7, spacer7, spacer7, spacer7,
				new TightCell(tblSignature)

		);
	}

	@Override
	public boolean canHandle(Section section) {
		// instanceof is false for null, so a null section is never claimed.
		return section instanceof ParentsRightsGeneralSection;
	}
}
