/*
 * Renders an education-services-and-placement section as two PDF pages built from nested iText
 * tables. processInternal reads each value from the section object and builds one sub-table per
 * block: the general-education lists, the special-education lists with a related-services
 * schedule, and the environment totals on page one; environment, placement, transportation and
 * extended-school-year answers on page two. It nests these sub-tables into a root table from the
 * inherited generateRoot and adds that root to the document, then calls newPage and repeats the
 * process with a second root. Labels come from LanguageUtils resource keys for the given locale,
 * so the layout code holds no display text beyond a few literals. When the section status equals
 * Section.STATUS_IN_PROGRESS, addWatermark is called before each page's root is added.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.EducationalServicesAndPlacement;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Section renderer tied by its generic type to EducationalServicesAndPlacement. It declares no
 * fields of its own and relies on inherited helpers and cells (generateRoot, addWatermark,
 * getChecked, getUnchecked, grayBorder and the spacer cells). All work happens inside
 * processInternal.
 */
public class EducationalServicesAndPlacementPDFSection extends AbstractPDFSection<EducationalServicesAndPlacement> {

	/**
	 * Assembles each table fully before it is attached to its parent, and passes only the two root
	 * tables to pdfDocument.add, so the PDF receives a page only once that page is complete. The
	 * growDocument argument is not read here, and extraData is only passed on to addWatermark. If
	 * the first add throws, the exception leaves the method and page two is never built.
	 */
	@Override
	public void processInternal(com.itextpdf.text.Document pdfDocument, PdfWriter pdfWriter, Locale locale, 
			net.dranerel.growiep.documents.Document growDocument, EducationalServicesAndPlacement sec, Map<String, Object> extraData) throws PDFMakerException {
		// ROOT OBJ
		TightTable tblRoot = generateRoot();
		// Shared minimum height, in iText units (points), for the list boxes, the minutes totals
		// and the free-text answer cells. A box whose value is empty or short still keeps about 20
		// points of writable height on the printed form.
		float minHeight = 20;
				
		// MAIN TITLE
		Paragraph pTitle1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.title",locale), PDFUtilities.FONT_BOLD);
		// Centers only this title paragraph. The date line below keeps the default alignment of
		// IEPParagraph.
		pTitle1.setAlignment(Element.ALIGN_CENTER);
		// This single cell object is added to tblRoot on page one and again to tblRoot2 on page
		// two, so any change to its text or styling shows on both pages.
		IEPPaddedCell mainTitleCell = new IEPPaddedCell( pTitle1 );
		
		// Builds both dates on one line as label, value, two spaces, label, value. Each value
		// phrase starts with a space so the bold underlined value never touches its label.
		Paragraph pDates = new IEPParagraph();
		// The label uses the default font, so only the value part gets the bold underline.
		pDates.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.init.date",locale), PDFUtilities.FONT_DEFAULT));
		// When the initiation date is null, a fixed run of spaces and slashes is printed in place
		// of a date. It keeps the same bold underline, so a blank remains where a date could be
		// written by hand. A set date is formatted with the two-digit date format from
		// PDFUtilities.
		pDates.add(new Phrase(" " + (sec.getInitiationDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getInitiationDate()):"    /     /     ."), 
				PDFUtilities.getBoldUnderlined()));
		// Two plain spaces separate the first date value from the second label, so the two label
		// and value groups stay apart on the shared line.
		pDates.add(new Phrase("  ", PDFUtilities.FONT_DEFAULT));
		pDates.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.dur.date",locale), PDFUtilities.FONT_DEFAULT));
		// The duration date follows the same rule as the initiation date: the shared two-digit
		// format when it is set, the spaced slash placeholder when it is null.
		pDates.add(new Phrase(" " + (sec.getDurationDate()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getDurationDate()):"    /     /     ."), 
				PDFUtilities.getBoldUnderlined()));
		
		
		// PART GENERAL
		TightTable tblPart = new TightTable( 5, 1);
		// This header is the first cell of tblPart, and the content of each placement group
		// follows it. Cells fill the table in the order they are added, so each group adds its
		// description and minutes heading and then its list cell and total cell. Adding or
		// dropping one cell moves every later cell into the wrong position.
		tblPart.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.desc",locale), 
				PDFUtilities.FONT_BOLD),
				true, true, true, true,
				0, 2,
				true, true);
		
		
		// P1 GEN ED WITHOUT SUPPORTS AND AIDS
		IEPParagraph pGenEdSup = new IEPParagraph();
		// The title ends with a newline, so the description phrases start on their own line inside
		// the same cell.
		pGenEdSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genednosup.title",locale) + "\n", PDFUtilities.FONT_BOLD));
		// The first description part is set small and the second small bold. Each ends with a
		// space so the two phrases read as one running sentence.
		pGenEdSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genednosup.desc1",locale) + " ", PDFUtilities.FONT_SMALL));
		pGenEdSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genednosup.desc2",locale) + " ", PDFUtilities.FONT_SMALL_BOLD));
		// Adds the description cell for group one. Its minutes heading, added next, uses the same
		// argument shape as the headings of the other two groups in this table.
		tblPart.addIEPCell(pGenEdSup,
				false, true, true, true, 
				0, 1,  
				true, true);
		
		// P1 -- MIN OPT
		tblPart.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutesopt",locale),
				PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER),
				false, true, true, false,
				1, 1,
				true, true);
		
		// Records whether the current list has written an entry yet. It is reset to true before
		// each of the four slot lists, so a separator is only ever placed between two entries and
		// never before the first one.
		boolean firstCell = true;
		// Inner list for up to ten slots. Each filled slot adds two cells, the service text and
		// its weekly minutes. If all ten slots are blank, the table stays empty and the wrapping
		// cell below keeps its height only through minHeight.
		TightTable tblGEDNoSup = new TightTable(8, 2);
		// A slot is kept only when StringUtils.isNullOrBlank rejects its text. A skipped slot also
		// drops its minutes value, even when minutes were entered for it.
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids1())) {
			// Every entry after the first is preceded by two grayBorder cells that form a
			// separator. Example: slots 1 and 3 are filled and slot 2 is blank. The output is slot
			// 1's pair, then the separator pair, then slot 3's pair, with nothing before slot 1 or
			// after slot 3.
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			// Service text in the small font. All four flags are false here, unlike the outer
			// table cells, so the style of the inner rows comes from the inner table and the
			// wrapping cell.
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids1(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			// The minutes value followed by one space and the localized per-week suffix,
			// right-aligned so the figures line up along the right side of the list.
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin1() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			// The flag is cleared only after both cells of the slot are in place, so the next
			// filled slot knows to emit its separator first.
			firstCell = false;
		}
		
		// Slots 2 through 10 repeat slot 1 line for line and differ only in the getter index. A
		// change to fonts, alignment or the separator rule has to be made in all ten blocks of
		// this list, and in the matching blocks of the other three lists, to keep them consistent.
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids2())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids2(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin2() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids3())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids3(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin3() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids4())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids4(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin4() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Slot 5 follows the same skip and separator rules. A blank here does not stop later
		// slots: slot 6 onward is still checked and can still appear.
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids5())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids5(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin5() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids6())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids6(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin6() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids7())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids7(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin7() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids8())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids8(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin8() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids9())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids9(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin9() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// The last slot. The loop-free layout caps this list at ten entries, and any further data
		// in the section has no place in this list.
		if (!StringUtils.isNullOrBlank(sec.getGenEdNoSuppAids10())) {
			if ( !firstCell ){
				tblGEDNoSup.addCell(grayBorder);
				tblGEDNoSup.addCell(grayBorder);
			}
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAids10(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGEDNoSup.addIEPCell(new IEPParagraph(sec.getGenEdNoSuppAidsMin10() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Wraps the finished inner list in a single cell, so the whole list takes one position in
		// tblPart no matter how many slots were filled.
		IEPCell cellGenEdNoSupp = new IEPCell( tblGEDNoSup );
		cellGenEdNoSupp.setMinimumHeight(minHeight);
		// Only the left, bottom and right border widths are set on this cell. The top edge is not
		// set here.
		cellGenEdNoSupp.setBorderWidthLeft(0.5f);
		cellGenEdNoSupp.setBorderWidthBottom(0.5f);
		cellGenEdNoSupp.setBorderWidthRight(0.5f);
		
		// P1 -- Aids and Services - Minutes			
		tblPart.addCell(cellGenEdNoSupp);
		// The group total is read from its own getter and is not computed here from the slot
		// minutes above. It is turned into text by concatenating it with an empty string, then set
		// bold and centered.
		IEPCell cellGenEdNoSuppMinutes = new IEPCell(new IEPParagraph( sec.getGenEdNoSuppAidsMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cellGenEdNoSuppMinutes.setMinimumHeight(minHeight);
		cellGenEdNoSuppMinutes.setBorderWidthBottom(0.5f);
		cellGenEdNoSuppMinutes.setBorderWidthRight(0.5f);
		// Vertical middle alignment keeps the total centered beside a list of any height, from an
		// empty list held at minHeight to all ten slots.
		cellGenEdNoSuppMinutes.setVerticalAlignment(Element.ALIGN_MIDDLE);
		// The total cell sets only its bottom and right borders. Its left side is next to the list
		// cell, which already draws a right border.
		tblPart.addCell(cellGenEdNoSuppMinutes);
		
		
		// P2 GEN ED WITH SUPPORTS AND AIDS
		IEPParagraph pGenEdWSup = new IEPParagraph();
		// Group two has the same structure as group one: a bold title with a newline, then a small
		// description and a small bold description.
		pGenEdWSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genedsup.title",locale) + "\n", PDFUtilities.FONT_BOLD));
		pGenEdWSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genedsup.desc1",locale) + " ", PDFUtilities.FONT_SMALL));
		pGenEdWSup.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.genedsup.desc2",locale) + " ", PDFUtilities.FONT_SMALL_BOLD));
		// Uses the same border flags and integers as group one's description cell, so the two
		// groups render alike.
		tblPart.addIEPCell(pGenEdWSup,
				false, true, true, true, 
				0, 1,  
				true, true);
		
		//P2 -- MIN OPT
		tblPart.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutesopt",locale),
				PDFUtilities.FONT_BOLD,Element.ALIGN_CENTER),
				false, true, true, false,
				1, 1, 
				true, true);
		
		// Reset before the second list. Without this reset, the first filled slot of this list
		// would get a separator in front of it because of the first list's entries.
		firstCell = true;
		// Second slot list, built with the same rules as the first one: blank slots are skipped,
		// separators appear only between entries, and each filled slot adds text plus minutes.
		TightTable tblGenEdWithSuppAids = new TightTable(8, 2);
		// Uses the same blank test as the first list, so an entry with minutes but no text is
		// dropped here as well.
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids1())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids1(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin1() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids2())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids2(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin2() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids3())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids3(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin3() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Slot 4 of the with-support list follows the same pattern. Only the getters change
		// between blocks.
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids4())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids4(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin4() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids5())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids5(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin5() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids6())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids6(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin6() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids7())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids7(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin7() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids8())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids8(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin8() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids9())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids9(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin9() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Final slot of the with-support list. Like the other lists, this one holds at most ten
		// entries.
		if (!StringUtils.isNullOrBlank(sec.getGenEdWithSuppAids10())) {
			if ( !firstCell ){
				tblGenEdWithSuppAids.addCell(grayBorder);
				tblGenEdWithSuppAids.addCell(grayBorder);
			}
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAids10(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblGenEdWithSuppAids.addIEPCell(new IEPParagraph(sec.getGenEdWithSuppAidsMin10() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Wrapped in one cell with the same three border widths and minimum height as the first
		// list, so both groups look the same.
		IEPCell cellGenEdWithSupp = new IEPCell(tblGenEdWithSuppAids);
		cellGenEdWithSupp.setMinimumHeight(minHeight);
		cellGenEdWithSupp.setBorderWidthLeft(0.5f);
		cellGenEdWithSupp.setBorderWidthBottom(0.5f);
		cellGenEdWithSupp.setBorderWidthRight(0.5f);
		tblPart.addCell(cellGenEdWithSupp);
		
		// P2 -- Aids and Services - Minutes			
		IEPCell cellGenEdWithSuppMinutes = new IEPCell(new IEPParagraph( sec.getGenEdWithSuppAidsMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cellGenEdWithSuppMinutes.setMinimumHeight(minHeight);
		cellGenEdWithSuppMinutes.setBorderWidthBottom(0.5f);
		cellGenEdWithSuppMinutes.setBorderWidthRight(0.5f);
		// Middle vertical alignment, as in group one, so the number stays centered next to the
		// list cell.
		cellGenEdWithSuppMinutes.setVerticalAlignment(Element.ALIGN_MIDDLE);
		tblPart.addCell(cellGenEdWithSuppMinutes);
		
		// P3 RELATED INSIDE GEN ED CLASSES
		IEPParagraph pRelated = new IEPParagraph();
		// Group three has a single small description phrase after its title, with no bold second
		// phrase as in the first two groups.
		pRelated.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.spedingen.title",locale) + "\n", PDFUtilities.FONT_BOLD));
		pRelated.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.spedingen.desc",locale) + " ", PDFUtilities.FONT_SMALL));
		tblPart.addIEPCell(pRelated,
				false, true, true, true, 
				0, 1,  
				true, true);
		
		// P3 MINUTES
		tblPart.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutes",locale),
				PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER),
				false, true, true, false,
				1, 1, 
				true, true);
		
		// Reset before the third list so its first filled entry starts without a separator.
		firstCell = true;
		// Third slot list, special education inside general classes, with the same ten-slot
		// pattern and separator rule as the lists above.
		TightTable tblSpedWithInGen = new TightTable(8, 2);
		// Slot 1 of the third list. Its minutes line still uses the partgen per-week suffix key,
		// shared by all four lists.
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen1())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen1(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin1() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen2())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen2(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin2() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen3())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen3(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin3() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen4())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen4(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin4() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen5())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen5(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin5() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen6())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen6(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin6() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Slot 7 repeats the same block. The order of the blocks fixes the printed order, so slots
		// always appear in index order.
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen7())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen7(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin7() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen8())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen8(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin8() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen9())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen9(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin9() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Last slot of the third list, again at most ten entries in total.
		if (!StringUtils.isNullOrBlank(sec.getSpedWithInGen10())) {
			if ( !firstCell ){
				tblSpedWithInGen.addCell(grayBorder);
				tblSpedWithInGen.addCell(grayBorder);
			}
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGen10(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedWithInGen.addIEPCell(new IEPParagraph(sec.getSpedWithInGenMin10() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Sets only the left and right border widths on this wrapping cell, with no bottom width,
		// unlike the wrapping cells of the first two groups.
		IEPCell cellSpedWithInGen = new IEPCell(tblSpedWithInGen);
		cellSpedWithInGen.setMinimumHeight(minHeight);
		cellSpedWithInGen.setBorderWidthLeft(0.5f);
		cellSpedWithInGen.setBorderWidthRight(0.5f);
		tblPart.addCell(cellSpedWithInGen);
		
		// P3 -- MINUTES
		IEPCell cellSpedWithInGenMinutes = new IEPCell(new IEPParagraph( sec.getSpedWithInGenMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		// The total for group three sets only a right border width and no bottom width, matching
		// the list cell beside it.
		cellSpedWithInGenMinutes.setMinimumHeight(minHeight);
		cellSpedWithInGenMinutes.setBorderWidthRight(0.5f);
		cellSpedWithInGenMinutes.setVerticalAlignment(Element.ALIGN_MIDDLE);
		// This is the last cell added to tblPart, so tblPart is complete here and can be nested
		// into the root later.
		tblPart.addCell(cellSpedWithInGenMinutes);
		
		// PART SPED
		TightTable tblSped = new TightTable( 5, 1);
		// Header of the special-education table. Its first flag is false, while the general
		// table's header passes true there, so the two headers are styled differently.
		tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.desc",locale), 
				PDFUtilities.FONT_BOLD),
				false, true, true, true,
				0, 2,
				true, true);
		
		// P1	SPED OUTSIDE GEN ED CLASSES
		tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.spedoutside.title",locale), 
				PDFUtilities.FONT_BOLD),
				false, true, true, true,
				0, 1,
				true, true);
		
		//P1 -- MINUTES (A)
		tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutes",locale) + " (A)",
				PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER),
				false, true, true, false,
				1, 1, 
				true, true);
		
		// Reset before the fourth and last slot list, the services outside general classes.
		firstCell = true;
		// Fourth slot list, with the same rules as the other three: blank text skips the slot,
		// separators go only between entries, and there are at most ten entries.
		TightTable tblSpedServicesOutsideGenEd = new TightTable(8, 2);
		// Slot 1 of the outside-services list. Like every list, its minutes line reuses the
		// partgen per-week suffix key.
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd1())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd1(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin1() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd2())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd2(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin2() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd3())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd3(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin3() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd4())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd4(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin4() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd5())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd5(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin5() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd6())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd6(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin6() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Slot 7 of the outside-services list uses the same two-cell pattern and the same
		// separator rule.
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd7())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd7(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin7() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd8())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd8(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin8() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd9())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd9(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin9() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Final slot of the fourth list.
		if (!StringUtils.isNullOrBlank(sec.getSpedServicesOutsideGenEd10())) {
			if ( !firstCell ){
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
				tblSpedServicesOutsideGenEd.addCell(grayBorder);
			}
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEd10(),
					PDFUtilities.FONT_SMALL),
					false, false, false, false,
					0, 1,
					false, true);
			
			tblSpedServicesOutsideGenEd.addIEPCell(new IEPParagraph(sec.getSpedServicesOutsideGenEdMin10() + " " + LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale),
					PDFUtilities.FONT_SMALL,
					Element.ALIGN_RIGHT),
					false, false, false, false,
					0, 1,
					false, true);
			firstCell = false;
		}
		
		// Wraps the outside-services list with left, bottom and right border widths of 0.5, like
		// the first two groups of the general table.
		IEPCell cellS1 = new IEPCell( tblSpedServicesOutsideGenEd );
		cellS1.setMinimumHeight(minHeight);
		cellS1.setBorderWidthLeft(0.5f);
		cellS1.setBorderWidthBottom(0.5f);
		cellS1.setBorderWidthRight(0.5f);
		tblSped.addCell(cellS1);

		// P1 -- MINUTES
		IEPCell cellS2 = new IEPCell(new IEPParagraph( sec.getSpedServicesOutsideGenEdMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cellS2.setMinimumHeight(minHeight);
		cellS2.setBorderWidthBottom(0.5f);
		cellS2.setBorderWidthRight(0.5f);
		cellS2.setVerticalAlignment(Element.ALIGN_MIDDLE);
		// Completes the first group of tblSped. The related-services heading and its schedule
		// follow, keeping the same order of description, heading, content and total.
		tblSped.addCell(cellS2);
		
		// P2	RELATED SERVICES OUTSIDE GEN ED CLASSES
		tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.relatedservices.title",locale), 
				PDFUtilities.FONT_BOLD),
				false, true, true, true,
				0, 1,
				true, true);
		
		//P2 -- MINUTES (B)
		tblSped.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.minutes",locale) + " (B)",
				PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER),
				false, true, true, false,
				1, 1, 
				true, true);
		
		// The related-services schedule receives three width values. It gets one header row of
		// three gray cells, and each filled slot then adds three more cells in the same order.
		TightTable tblRs = new TightTable(5, 2.2f, 3);
		// The description column header, in small bold text.
		IEPCell cellRs1 = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.desc",locale), 
				PDFUtilities.FONT_SMALL_BOLD));
		// A left and right padding of 3 keeps the header text away from the cell borders. The same
		// padding is set on all three header cells.
		cellRs1.setPaddingLeft( 3 );
		cellRs1.setPaddingRight(3);
		cellRs1.setBorderWidthBottom(0.5f);
		cellRs1.setBorderWidthRight(0.5f);
		// The light gray background marks the header row apart from the data rows below it.
		cellRs1.setBackgroundColor(BaseColor.LIGHT_GRAY);
		
		// An empty header over the dates column. It has no text but keeps the same padding,
		// borders and background, so the gray header band is unbroken.
		IEPCell cellRs2 = new IEPCell(new IEPParagraph("", 
				PDFUtilities.FONT_SMALL_BOLD));
		cellRs2.setPaddingLeft( 3 );
		cellRs2.setPaddingRight(3);
		cellRs2.setBorderWidthBottom(0.5f);
		cellRs2.setBorderWidthRight(0.5f);
		cellRs2.setBackgroundColor(BaseColor.LIGHT_GRAY);
		
		// The header over the time column reuses the per-week suffix key. Unlike the other two
		// header cells, it sets only a bottom border width, not a right one.
		IEPCell cellRs3 = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.minwk",locale), 
				PDFUtilities.FONT_SMALL_BOLD));
		cellRs3.setPaddingLeft( 3 );
		cellRs3.setPaddingRight(3);
		cellRs3.setBorderWidthBottom(0.5f);
		cellRs3.setBackgroundColor(BaseColor.LIGHT_GRAY);

		// Header cells are added left to right before any slot row, so each slot's three cells
		// line up under them.
		tblRs.addCell(cellRs1);
		tblRs.addCell(cellRs2);
		tblRs.addCell(cellRs3);
		
		// Each of the ten related-service slots is included only when its description passes the
		// non-blank test. There is no firstCell flag here, so filled rows follow one another with
		// no separator cells. A filled slot always adds exactly three cells, keeping the rows
		// aligned with the header.
		if (!StringUtils.isNullOrBlank(sec.getRsDesc01())) {
			// The description cell of the slot, in the small font.
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc01(), PDFUtilities.FONT_SMALL),
					false, true, true,false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			// The dates sub-table holds two label and value rows, the initiation date and the
			// anticipated date.
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			// Dates here go through PDFUtilities.formatDateIfNotNull with the two-digit format,
			// not the inline null check used for the page-one dates.
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate01(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate01(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			// The whole dates sub-table becomes the second cell of the slot row. Its last two
			// flags are false, while the text cells pass true and true.
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			// The time sub-table receives four width values and gets eight cells, so its four
			// label and value pairs sit two to a row.
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			// The value cells pass 2 as their first integer, while the labels pass 0. Each value
			// is turned into text by concatenating it with an empty string.
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon01() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt01() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir01() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			// The total is read from its own getter. This method does not add up the other three
			// time values.
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal01() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			// The time sub-table is the third and last cell of the slot row. Only its third flag
			// is true, unlike the other two cells of the row.
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}

		// Slots 02 through 10 repeat slot 01 exactly, apart from the getter suffix. A layout
		// change for one schedule row has to be made in all ten blocks.
		if (!StringUtils.isNullOrBlank(sec.getRsDesc02())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc02(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate02(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate02(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon02() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt02() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir02() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal02() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}		

		// A blank slot 02 does not stop slot 03 from printing, so gaps in the data close up in the
		// output.
		if (!StringUtils.isNullOrBlank(sec.getRsDesc03())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc03(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate03(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate03(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon03() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt03() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir03() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal03() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}		

		if (!StringUtils.isNullOrBlank(sec.getRsDesc04())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc04(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate04(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate04(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon04() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt04() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir04() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal04() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}		

		// Slot 05 follows the same three-cell pattern: description, dates sub-table, time
		// sub-table.
		if (!StringUtils.isNullOrBlank(sec.getRsDesc05())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc05(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate05(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate05(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon05() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt05() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir05() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal05() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}		

		if (!StringUtils.isNullOrBlank(sec.getRsDesc06())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc06(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate06(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate06(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon06() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt06() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir06() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal06() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}			

		// Slot 07 uses the same pattern, and the local tables named dates and time are scoped to
		// each if block, so the names can be reused.
		if (!StringUtils.isNullOrBlank(sec.getRsDesc07())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc07(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate07(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate07(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon07() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt07() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir07() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal07() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}		

		if (!StringUtils.isNullOrBlank(sec.getRsDesc08())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc08(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate08(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate08(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon08() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt08() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir08() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal08() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}			
		
		if (!StringUtils.isNullOrBlank(sec.getRsDesc09())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc09(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate09(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate09(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon09() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt09() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir09() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal09() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}			
		
		// Last schedule slot. The schedule can show at most ten related-service rows.
		if (!StringUtils.isNullOrBlank(sec.getRsDesc10())) {			
			tblRs.addIEPCell(new IEPParagraph(sec.getRsDesc10(), PDFUtilities.FONT_SMALL),
					false, true, true, false,
					0, 1,
					true, true);
			
			// Date column sub-table
			TightTable dates = new TightTable(3,2);
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.initdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsInitDate10(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			
			dates.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.antdate",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			dates.addIEPCell( new IEPParagraph(PDFUtilities.formatDateIfNotNull(sec.getRsAntiDate10(), PDFUtilities.getTwoDigitDateFormat()), 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					1, 1,
					false, true);
			tblRs.addIEPCell(dates, 
					false, true, true, false,
					0, 1,
					false,false);
			
			
			TightTable time = new TightTable(1.5f, 1f, 1.5f, 1f);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.con",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeCon10() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);		
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.int",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeInt10() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.dir",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeDir10() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.rstab.time.total",locale), 
					PDFUtilities.FONT_SMALL_BOLD), 
					false, false, false, false,
					0, 1,
					false, true);
			time.addIEPCell( new IEPParagraph(sec.getRsTimeTotal10() + "", 
					PDFUtilities.FONT_SMALL), 
					false, false, false, false,
					2, 1,
					false, true);
			tblRs.addIEPCell( time, false, false, true, false, 0, 1, false, false);
		}			

		// The schedule is nested into tblSped even when no slot is filled. In that case it shows
		// only the gray header row.
		tblSped.addIEPCell( tblRs, 
				false, true, true, true,
				0, 1,
				false, false);
		
		// P2 -- Related Services - Minutes			
		IEPCell cellS4 = new IEPCell(new IEPParagraph( sec.getRelatedServicesOutsideGenEdMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER));
		cellS4.setMinimumHeight(minHeight);
		cellS4.setBorderWidthBottom(0.5f);
		cellS4.setBorderWidthRight(0.5f);
		cellS4.setVerticalAlignment(Element.ALIGN_MIDDLE);
		// The final cell of tblSped, which completes the special-education table before the bottom
		// totals table is built.
		tblSped.addCell(cellS4);
		
		
		// BOTTOM TABLE
		TightTable tblBtm = new TightTable(1,8,1,8);
		
		// ROW1
		tblBtm.addIEPCellColspan(new IEPParagraph(LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.early.title", locale)), 2);
		// The bottom table receives the four width values 1, 8, 1 and 8. Each title is given a
		// span of 2, so the two titles head the left and right halves of the table.
		tblBtm.addIEPCellColspan(new IEPParagraph(LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.reg.title", locale)), 2);
		
		// ROW2
		tblBtm.addCell( spacer4 );
		// The four spacer4 cells added here fill one full row, one per width value, before each
		// row of values. Later rows repeat this spacer row.
		tblBtm.addCell( spacer4 );
		tblBtm.addCell( spacer4 );
		tblBtm.addCell( spacer4 );
		// Each half pairs a bold centered number in the narrow position with a localized
		// description in the wide one.
		tblBtm.addIEPCell( new IEPParagraph( sec.getEeCalcRegularEarlyMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), 
				false, false, true, false, 
				1, 1);
		tblBtm.addIEPCell( LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.early.d1", locale ) );
		// The regular-environment figure on the right half of the row, with the same flags and
		// integers as the early-childhood figure on its left.
		tblBtm.addIEPCell( new IEPParagraph( sec.getEeCalcRegularMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, 1, 1);
		tblBtm.addIEPCell( LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.reg.d1", locale ));
		
		// ROW 3
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		// Row three uses addIEP20Cell with its own argument list, not addIEPCell, for both numeric
		// figures.
		tblBtm.addIEP20Cell( new IEPParagraph( sec.getEeCalcOutsideRegularEarlyMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, 1, 6, 1);
		tblBtm.addIEPCell( LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.early.d2", locale ) );
		tblBtm.addIEP20Cell( new IEPParagraph( sec.getEeCalcOutsideRegularMinutes() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, 1, 6, 1);
		tblBtm.addIEPCell( LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.reg.d2", locale ));
		
		// ROW 4
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		// Rows four and five have no early-childhood figures. Two empty paragraphs fill the left
		// half so the right-half figure and text stay in their columns.
		tblBtm.addIEPCell(new IEPParagraph(""));
		tblBtm.addIEPCell(new IEPParagraph(""));
		// The SE percentage value is turned into text by concatenating it with an empty string and
		// shown bold and centered like the other figures.
		tblBtm.addIEPCell( new IEPParagraph( sec.getEeOldPctSE() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, 1, 1);
		tblBtm.addIEPCell( LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.reg.d3", locale ));
		
		// ROW 5
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		tblBtm.addCell( spacer4);
		tblBtm.addIEPCell(new IEPParagraph(""));
		tblBtm.addIEPCell(new IEPParagraph(""));
		// Same placement as row four, for the RE percentage value.
		tblBtm.addIEPCell( new IEPParagraph( sec.getEeOldPctRE() + "", PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), false, false, true, false, 1, 1);
		tblBtm.addIEPCell( LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.reg.d4", locale ));
		
		// spacer
		tblBtm.addCell( spacer7);
		tblBtm.addCell( spacer7);
		tblBtm.addCell( spacer7);
		tblBtm.addCell( spacer7);
		tblBtm.addCell( spacer7);
		tblBtm.addCell( spacer7);
		tblBtm.addCell( spacer7);
		tblBtm.addCell( spacer7);
		
		// COMPUTATION
		tblBtm.addIEPCell(new IEPParagraph(""));
		tblBtm.addIEPCell(new IEPParagraph(""));
		tblBtm.addIEPCellColspan(new IEPParagraph(LanguageUtils.getResourceMessage( "iep.rpt.edservplc.edenv.reg.d5", locale )), 2);
		
		tblBtm.addIEPCell(new IEPParagraph(""));
		tblBtm.addIEPCell(new IEPParagraph(""));
		// The environment code is passed through StringUtils.nullToBlank and prefixed with three
		// spaces, then set bold and left-aligned on the right half of the last row.
		tblBtm.addIEPCell(new IEPParagraph("   " + StringUtils.nullToBlank(sec.getEeOldEECode()), PDFUtilities.FONT_BOLD, Element.ALIGN_LEFT),
				false, false, false, false, 
				0, 2, 
				true, true);
		
		
		
		// --------------- BUILD ROOT OBJECT ------------------------------------------
		tblRoot.addCell( spacer4 );
		// Page one is added to the root in reading order: title, dates, general heading and table,
		// special-education heading and table, disclaimer, bottom table. Reordering these calls
		// reorders the printed page.
		tblRoot.addCell( mainTitleCell );
		tblRoot.addCell( spacer7 );
		// The date line goes in as a paragraph and not as a prebuilt cell, unlike the title cell
		// above it.
		tblRoot.addIEPCell( pDates );
		tblRoot.addCell( spacer7 );
		tblRoot.addCell( new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partgen.title",locale)));
		tblRoot.addCell( spacer4 );
		// The general-placement table is nested as a single root cell. Its bordered groups are
		// complete by this point.
		tblRoot.addIEPCell( tblPart );
		tblRoot.addCell( new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.partsped.title",locale)));
		tblRoot.addIEPCell( tblSped );
		tblRoot.addCell( spacer4 );
		// The disclaimer uses the smaller font and left alignment and sits between the
		// special-education table and the totals.
		tblRoot.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.disclaimer",locale), PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT),
				false,false,false,false,
				1,1);
		tblRoot.addCell( spacer4 );
		tblRoot.addIEPCell( tblBtm );
		
		// The watermark is requested before this page's root is added to the document. It is added
		// only while the status equals STATUS_IN_PROGRESS.
		if (sec.getStatus() == Section.STATUS_IN_PROGRESS ) {
			addWatermark( pdfDocument, pdfWriter, extraData );
		}
		
		// The DocumentException is turned into a PDFMakerException that carries only the localized
		// message text.
		try {
			pdfDocument.add( tblRoot );
		} catch (DocumentException doc) {
			throw new PDFMakerException(doc.getLocalizedMessage());
		}
		
		// ----------------------------------- PAGE2 ----------------------------------------------------------------------------------------
				pdfDocument.newPage();
				// A fresh root for page two. Nothing from tblRoot is reused except the title cell.
				TightTable tblRoot2 = generateRoot();
				
				// The environment table receives six width values, and cells are added in groups
				// of six. Each question row is a blank indent, a Yes box, its label, a No box, its
				// label and the question text.
				TightTable tblEduEnv = new TightTable(0.5f, 1f, 1f, 1f, 1.5f, 18f);				
				tblEduEnv.addIEPCell( "" );
				// The Yes box is checked only for 'Y' and the No box only for 'N'. Any other
				// character, such as an unset value, leaves both boxes empty.
				tblEduEnv.addIEPCell(sec.getEnvConsidSpedClasses() == 'Y' ? getChecked() : getUnchecked() , 1);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale));
				tblEduEnv.addIEPCell(sec.getEnvConsidSpedClasses() == 'N' ? getChecked() : getUnchecked() , 1);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale));
				tblEduEnv.addIEPCell( LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.spedclasses", locale));
				// Eleven spacer4 cells plus the explanation text make twelve cells, one spacer row
				// and then a row that puts the explanation in the last position.
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);				
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.spedclasses.explain", locale));
				// Five spacer2 cells and one grayBorder cell form a row in which only the last
				// position gets the gray rule, under the question text.
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(grayBorder);				
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				// The special-classes text is always printed, whatever the Yes or No answer, in a
				// padded cell with the shared minimum height.
				IEPPaddedCell cSpedText = new IEPPaddedCell( new IEPParagraph(sec.getEnvConsidSpedClassesText()));
				cSpedText.setMinimumHeight(minHeight);
				tblEduEnv.addCell(cSpedText);
				
				tblEduEnv.addIEPCell( "" );
				// Second question, non-academic activities, with the same 'Y' and 'N' box rule and
				// the same spacer and rule rows after it.
				tblEduEnv.addIEPCell(sec.getEnvConsidNonAcadClasses() == 'Y' ?  getChecked() : getUnchecked() , 1);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale));
				tblEduEnv.addIEPCell(sec.getEnvConsidNonAcadClasses() == 'N' ? getChecked() : getUnchecked() , 1);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale));
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.nonacadact", locale));
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.nonacadact.explain", locale));
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(grayBorder);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				// This text appears only when the answer is 'N'. For 'Y' or any other value, an
				// empty paragraph is printed and minHeight holds the box open.
				IEPPaddedCell cNonAcadText = new IEPPaddedCell( new IEPParagraph(sec.getEnvConsidNonAcadClasses() == 'N' ? sec.getEnvConsidNonAcadClassesText() : ""));
				cNonAcadText.setMinimumHeight(minHeight);
				tblEduEnv.addCell(cNonAcadText);
				
				
				tblEduEnv.addIEPCell( "" );
				// Third question, attending school, with the same six-cell question row.
				tblEduEnv.addIEPCell(sec.getEnvConsidAttendSchool() == 'Y' ? getChecked() : getUnchecked() , 1);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale));
				tblEduEnv.addIEPCell(sec.getEnvConsidAttendSchool() == 'N' ? getChecked() : getUnchecked() , 1);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale));
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.attendschool", locale));
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.attendschool.explain", locale));
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(spacer2);
				tblEduEnv.addCell(grayBorder);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				tblEduEnv.addCell(spacer4);
				// As with non-academic activities, the explanation text is shown only for an 'N'
				// answer.
				IEPPaddedCell cAtSchText = new IEPPaddedCell( new IEPParagraph(sec.getEnvConsidAttendSchool() == 'N' ? sec.getEnvConsidAttendSchoolText() : ""));
				cAtSchText.setMinimumHeight(minHeight);
				tblEduEnv.addCell(cAtSchText);
				
				// PLACEMENT CONSULTATION TOP TABLE
				TightTable tblPC = new TightTable(0.5f, 1f, 1f, 1f, 1.5f, 18f );
				// Placement consultation table, with the same six widths as the environment table.
				tblPC.addIEPCell("");
				tblPC.addIEPCell(sec.getChildDeafParentsInformed() == 'Y' ? getChecked() : getUnchecked() , 1);
				tblPC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale));
				// The second box checks on 'X' and is labelled with the na resource key, not no.
				// An 'N' value leaves both boxes unchecked.
				tblPC.addIEPCell(sec.getChildDeafParentsInformed() == 'X' ? getChecked() : getUnchecked() , 1);
				tblPC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.na", locale));
				tblPC.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.deaf", locale));
				
				// PLACEMENT CONSIDERATION BIG TABLE
				TightTable tblPCon = new TightTable(10,10,2,2,2,2,2);
				
				// The placement table receives seven width values. The header adds three cells,
				// and the third passes 5 where the first two pass 1. Data rows below add seven
				// cells each.
				tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.options", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER), 
						true, true, true, false,
						1, 1,
						true);
				tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.harmful", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER),
						true, true, true, false,
						1, 1,
						true);
				// The team-decision header passes false as its second flag, while the first two
				// headers pass true.
				tblPCon.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.team", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER),
						true, false, true, false,
						1, 5,
						true);
				
				// ROW 1
				tblPCon.addIEPCell( new IEPParagraph(sec.getPlacementOptionsConsidered1()),
						false, true, true, false,
						0, 1,
						true);
				// The potentially-harmful text sits in the second column beside the option
				// considered.
				tblPCon.addIEPCell( new IEPParagraph(sec.getPotentiallyHarmful1()),
						false, true, true, false,
						0, 1,
						true);
				// An empty phrase added through addIEP20Cell fills the position before the Yes and
				// No boxes in each row.
				tblPCon.addIEP20Cell(new Phrase(), 
						false, false, true, false,
						0, 1);
				// Acceptance follows the same rule as the other questions: 'Y' checks the first
				// box, 'N' the second, and anything else checks neither.
				tblPCon.addIEPCell(sec.getPlacementAccepted1() == 'Y' ? getChecked() : getUnchecked(),
						false, false, true,false,
						1, 1);
				tblPCon.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale)),
						false, false, true, false,
						0, 1);
				tblPCon.addIEPCell(sec.getPlacementAccepted1() == 'N' ? getChecked() : getUnchecked(),
						false, false, true,false,
						1, 1);
				tblPCon.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale)),
						false, false, true, false,
						0, 1);
				
				// ROW 2
				tblPCon.addIEPCell( new IEPParagraph(sec.getPlacementOptionsConsidered2()),
						false, true, true, false,
						0, 1,
						true);
				// Row two repeats row one's seven cells with the second set of getters.
				tblPCon.addIEPCell( new IEPParagraph(sec.getPotentiallyHarmful2()),
						false, true, true, false,
						0, 1,
						true);
				tblPCon.addIEP20Cell(new Phrase(), 
						false, false, true, false,
						0, 1);
				tblPCon.addIEPCell(sec.getPlacementAccepted2() == 'Y' ? getChecked() : getUnchecked(),
						false, false, true,false,
						1, 1);
				tblPCon.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale)),
						false, false, true, false,
						0, 1);
				tblPCon.addIEPCell(sec.getPlacementAccepted2() == 'N' ? getChecked() : getUnchecked(),
						false, false, true,false,
						1, 1);
				tblPCon.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale)),
						false, false, true, false,
						0, 1);
				
				// ROW 3
				tblPCon.addIEPCell( new IEPParagraph(sec.getPlacementOptionsConsidered3()),
						false, true, true, false,
						0, 1,
						true);
				// Row three is the last fixed row. All three rows are always printed, even when
				// their text is empty.
				tblPCon.addIEPCell( new IEPParagraph(sec.getPotentiallyHarmful3()),
						false, true, true, false,
						0, 1,
						true);
				tblPCon.addIEP20Cell(new Phrase(), 
						false, false, true, false,
						0, 1);
				tblPCon.addIEPCell(sec.getPlacementAccepted3() == 'Y' ? getChecked() : getUnchecked(),
						false, false, true,false,
						1, 1);
				tblPCon.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale)),
						false, false, true, false,
						0, 1);
				tblPCon.addIEPCell(sec.getPlacementAccepted3() == 'N' ? getChecked() : getUnchecked(),
						false, false, true,false,
						1, 1);
				tblPCon.addIEPCell( new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale)),
						false, false, true, false,
						0, 1);
				
				// TRANSPORTATION TABLE
				TightTable tblTrans = new TightTable(0.5f, 1f, 1f, 1f, 1.5f, 18f);
				// Transportation table with the same six-width question layout as the environment
				// table.
				tblTrans.addIEPCell(""); 				
				// 'Y' and 'N' control the boxes as in the other question tables.
				tblTrans.addIEPCell(sec.getTransToAndFrom() == 'Y' ? getChecked() : getUnchecked(), 
						1);
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale));
				tblTrans.addIEPCell(sec.getTransToAndFrom() == 'N' ? getChecked() : getUnchecked(), 
						1);
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale));
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.tofrom", locale));
				
				tblTrans.addIEPCell("");
				// The question about transport around school uses the same six-cell layout.
				tblTrans.addIEPCell(sec.getTransAroundSchool() == 'Y' ? getChecked() : getUnchecked(), 
						1);
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale));
				tblTrans.addIEPCell(sec.getTransAroundSchool() == 'N' ? getChecked() : getUnchecked(), 
						1);
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale));
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.around", locale));
				
				tblTrans.addIEPCell("");					
				// The specialized-equipment question is the third and last transport question.
				tblTrans.addIEPCell(sec.getTransSpecializedEquipment() == 'Y' ? getChecked() : getUnchecked(), 
						1);
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale));
				tblTrans.addIEPCell(sec.getTransSpecializedEquipment() == 'N' ? getChecked() : getUnchecked(), 
						1);
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale));
				tblTrans.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.specialequipment", locale));
				
				// Six spacer4 cells fill one row, then the describe label spans all six positions.
				tblTrans.addCell(spacer4);
				tblTrans.addCell(spacer4);
				tblTrans.addCell(spacer4);
				tblTrans.addCell(spacer4);
				tblTrans.addCell(spacer4);
				tblTrans.addCell(spacer4);
				tblTrans.addIEPCellColspan(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.describe", locale)), 6);
				
				// The transport text cell is built here but added straight to the root after a
				// spacer2 and a grayBorder, not into tblTrans.
				IEPPaddedCell cTransText = new IEPPaddedCell( new IEPParagraph(sec.getTransText()));
				cTransText.setMinimumHeight(minHeight);
				
				// EXTENDED SCHOOL YEAR
				TightTable tblExYear = new TightTable(0.5f, 1f, 1f, 1f, 1.5f, 18f);
				// Extended-school-year question: the indent and the two boxes with labels, then
				// pEx as the sixth cell in place of a plain question text.
				tblExYear.addIEPCell(""); 
				// The Yes box checks on 'Y' and the No box on 'N' below, as in the other question
				// rows.
				tblExYear.addIEPCell(sec.getExtendedSchoolYearServices() == 'Y' ? getChecked() : getUnchecked(), 
						1);
				tblExYear.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", locale));
				tblExYear.addIEPCell(sec.getExtendedSchoolYearServices() == 'N' ? getChecked() : getUnchecked(), 
						1);
				tblExYear.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", locale));
				
				// The description is built from two phrases: the first in the default font
				// followed by a space, the second in bold.
				IEPParagraph pEx = new IEPParagraph();
				pEx.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.desc1", locale) + " ", PDFUtilities.FONT_DEFAULT));
				pEx.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.desc2", locale), PDFUtilities.FONT_BOLD));
				
				tblExYear.addIEPCell( pEx);
				
				// The extended-year text is always printed, whatever the answer, in a padded cell
				// that keeps the shared minimum height.
				IEPPaddedCell cExScho = new IEPPaddedCell( new IEPParagraph(sec.getExtendedSchoolYearText()));
				cExScho.setMinimumHeight(minHeight);
				
				// EXTENDED SCHOOL YEAR SERVICES				
				TightTable tblServices = new TightTable( 2, 1, 2, 1,1,1);
				// Services table with six width values and six bold centered headers. Four data
				// rows of six cells follow.
				tblServices.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.spedservices", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_CENTER), 
						true, true, true, false,
						1, 1,
						true);
				tblServices.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.location", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_CENTER),
						true, true, true, false,
						1, 1,
						true);
				tblServices.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.amount", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_CENTER), 
						true, true, true, false,
						1, 1,
						true);
				tblServices.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.initiation", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_CENTER),
						true, true, true, false,
						1, 1,
						true);
				tblServices.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.duration", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_CENTER), 
						true, true, true, false,
						1, 1,
						true);
				// The goals header passes false as its second flag, and the goals cell of each
				// data row does the same.
				tblServices.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.goals", locale), PDFUtilities.FONT_SMALL_BOLD, Element.ALIGN_CENTER),
						true, false, true, false,
						1, 1,
						true);
				
				// ROW1
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearSpedService1()), false, true, true, false, 0, 5, 1, 2);
				// Every data cell in this table goes through addIEP20Cell with the same integer
				// tail. Only the date cells pass 1 as their first integer.
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearLocation1()), false, true, true, false, 0, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearAmnt1()), false, true, true, false, 0, 5, 1, 2);
				// A null date prints as an empty string. A set date uses the two-digit format and
				// is centered.
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearInitiation1()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getExtendedSchoolYearInitiation1()):"", PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearDuration1()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getExtendedSchoolYearDuration1()):"", PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1, 2);
				// The goals cell ends the row. Its second flag is false, matching the goals
				// header.
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearGoals1()), false, false, true, false, 0, 5, 1, 2);
				
				// ROW2			
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearSpedService2()), false, true, true, false, 0, 5, 1, 2);
				// Row two is always printed, whether or not it has data. Unlike the page-one
				// lists, these four rows are fixed and never skipped.
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearLocation2()), false, true, true, false, 0, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearAmnt2()), false, true, true, false, 0, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearInitiation2()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getExtendedSchoolYearInitiation2()):"", PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearDuration2()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getExtendedSchoolYearDuration2()):"", PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearGoals2()), false, false, true, false, 0, 5, 1, 2);
				
				// ROW3
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearSpedService3()), false, true, true, false, 0, 5, 1, 2);
				// Row three has the same six cells and the same null-date handling.
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearLocation3()), false, true, true, false, 0, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearAmnt3()), false, true, true, false, 0, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearInitiation3()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getExtendedSchoolYearInitiation3()):"", PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearDuration3()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getExtendedSchoolYearDuration3()):"", PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearGoals3()), false, false, true, false, 0, 5, 1, 2);
				
				// ROW4
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearSpedService4()), false, true, true, false, 0, 5, 1, 2);
				// Row four is the last fixed row of services.
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearLocation4()), false, true, true, false, 0, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearAmnt4()), false, true, true, false, 0, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearInitiation4()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getExtendedSchoolYearInitiation4()):"", PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearDuration4()!=null?PDFUtilities.getTwoDigitDateFormat().format(sec.getExtendedSchoolYearDuration4()):"", PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER), false, true, true, false, 1, 5, 1, 2);
				tblServices.addIEP20Cell(new IEPParagraph(sec.getExtendedSchoolYearGoals4()), false, false, true, false, 0, 5, 1, 2);
				
				// COMBINE TABLES
				tblRoot2.addCell(spacer4);
				// The same title cell object as page one heads page two.
				tblRoot2.addCell(mainTitleCell);
				tblRoot2.addCell(spacer7);
				
				tblRoot2.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.title",locale)));
				tblRoot2.addCell(spacer4);
				// The environment description is passed as a plain string and not as a prebuilt
				// paragraph.
				tblRoot2.addIEPCell( LanguageUtils.getResourceMessage("iep.rpt.edservplc.eduenv.desc",locale) );
				tblRoot2.addCell(spacer4);
				tblRoot2.addIEPCell(tblEduEnv);
				
				tblRoot2.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.title",locale)));
				tblRoot2.addCell(spacer4);
				tblRoot2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.placementcons.desc",locale));
				tblRoot2.addCell(spacer4);
				// The consultation row goes before the larger placement table, each followed by a
				// spacer4.
				tblRoot2.addIEPCell(tblPC);
				tblRoot2.addCell(spacer4);
				tblRoot2.addIEPCell(tblPCon);
				
				tblRoot2.addCell(spacer4);
				tblRoot2.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.title", locale)));
				tblRoot2.addCell(spacer4);
				// The transport description is added with the bold font, unlike the environment
				// and placement descriptions above it.
				tblRoot2.addIEPCell( LanguageUtils.getResourceMessage("iep.rpt.edservplc.trans.desc", locale), PDFUtilities.FONT_BOLD);
				tblRoot2.addCell(spacer4);
				tblRoot2.addIEPCell(tblTrans);
				tblRoot2.addCell(spacer2);
				// The gray rule and then the transport text cell follow the question table
				// directly in the root.
				tblRoot2.addCell(grayBorder);
				tblRoot2.addCell(cTransText);
				
				tblRoot2.addCell(spacer4);
				tblRoot2.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.title", locale)));
				tblRoot2.addCell(spacer4);
				tblRoot2.addIEPCell(tblExYear);
				tblRoot2.addCell(spacer4);
				tblRoot2.addCell(cExScho);
				// The bold label appears between the extended-year text and the services table.
				tblRoot2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.edservplc.extended.ifyes", locale), PDFUtilities.FONT_BOLD);
				tblRoot2.addCell(spacer4);
				tblRoot2.addIEPCell(tblServices);
				
				// Page two gets its own watermark request under the same status test, made after
				// newPage and before the root is added.
				if (sec.getStatus() == Section.STATUS_IN_PROGRESS ) {
					addWatermark( pdfDocument, pdfWriter, extraData );
				}
				
				// Any DocumentException while adding page two becomes a PDFMakerException with the
				// same message-only wrapping as page one.
				try {
					pdfDocument.add( tblRoot2 );
				} catch (DocumentException doc) {
					throw new PDFMakerException(doc.getLocalizedMessage());
				}
	}

	@Override
	public boolean canHandle(Section section) {
		// Uses instanceof, so subclasses of the section type are accepted too and a null section
		// returns false.
		return (section instanceof EducationalServicesAndPlacement);
	}

}
