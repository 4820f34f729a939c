/*
 * Renders a behavior plan progress report as one root table that holds a centered title, a
 * twelve-column header grid and a six-column results grid. The header lays out student, report
 * date, staff name and staff title as label rows over value rows, next to four numbered check
 * boxes and one further check box. The body has three numbered rows, each with a desired outcome,
 * a replacement behavior, a two-box progress rating and comments. Both grids are nested in padded
 * cells of the root table. The section is watermarked while in progress, and no page break is
 * added afterwards.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.iep.ReportOfProgressBip;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.PaddedTightCell;
import net.dranerel.growiep.documents.itext.TightParagraph;
import net.dranerel.growiep.documents.itext.TightTable;

public class ReportOfProgressBipSection extends AbstractPDFSection<ReportOfProgressBip>
{  

  @Override
  public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l,
      net.dranerel.growiep.documents.Document growDocument, ReportOfProgressBip sec,
      Map<String, Object> extraData) throws PDFMakerException {
    TightTable tblRoot = generateRoot();

    // The title text is looked up by key for the given locale and centered through the
    // TightParagraph alignment argument.
    Paragraph title = new TightParagraph(getText("iep.rpt.prog.bip.title", l), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER);

    // The twelve width values must match the rows below, and each row totals twelve columns: a
    // label or value cell plus a blank or heading spanning the other eleven, or, in the date and
    // staff-name rows, single cells. The date row runs date value, report-kind label, blank, four
    // box-and-number pairs in the narrow 1.5 and 1 columns, then a blank in the width-7 column;
    // the staff-name row ends with one box and a blank spanning nine. A cell added or removed
    // without adjusting a colspan shifts every later row. The cast requires IEPDocumentDetails,
    // otherwise a ClassCastException is thrown.
    TightTable header = 
        new TightTable(27, 8, 2, 1.5f, 1f, 1.5f, 1f, 1.5f, 1f, 1.5f, 1f, 7)
          .addCells(
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.rp1.student", l), PDFUtilities.FONT_SMALL_BOLD), 3),
              new PaddedTightCell(new TightParagraph(""), 1).setColspanSelf(11),
              new PaddedTightCell(new TightParagraph(((IEPDocumentDetails)growDocument.getDocumentDetails()).getGeneralSection().getStudentName()), 6),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.typeofreport", l), PDFUtilities.FONT_BOLD, 1), 4).setColspanSelf(11),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.date", l), PDFUtilities.FONT_SMALL_BOLD), 2),
              new PaddedTightCell(new TightParagraph("")).setColspanSelf(11),
              new PaddedTightCell(new TightParagraph(formatDate(sec.getProgressDate(), PDFUtilities.getTwoDigitDateFormat())), 6),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.progressreport", l), PDFUtilities.FONT_BOLD, 2), 4),
              new PaddedTightCell(new TightParagraph(""), 4),
              new PaddedTightCell(getCheckBox(sec.isW1()), 4),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.1", l)), 4),
              new PaddedTightCell(getCheckBox(sec.isW2()), 4),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.2", l)), 4),
              new PaddedTightCell(getCheckBox(sec.isW3()), 4),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.3", l)), 4),
              new PaddedTightCell(getCheckBox(sec.isW4()), 4),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.4", l)), 4),
              new PaddedTightCell(new TightParagraph(""), 4),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.staff", l), PDFUtilities.FONT_SMALL_BOLD), 2),
              new PaddedTightCell(new TightParagraph("")).setColspanSelf(11),
              new PaddedTightCell(new TightParagraph(sec.getStaffName()), 6),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.parconf", l), PDFUtilities.FONT_BOLD, 2), 4),
              new PaddedTightCell(getCheckBox(sec.isPtc()), 4),
              new PaddedTightCell(new TightParagraph(""), 4).setColspanSelf(9),
              new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.stafftitle", l), PDFUtilities.FONT_SMALL_BOLD), 2),
              new PaddedTightCell(new TightParagraph("")).setColspanSelf(11),
              new PaddedTightCell(new TightParagraph(sec.getStaffTitle()), 2),
              new PaddedTightCell(new TightParagraph("")).setColspanSelf(11)
              );
    
    // The heading spans two rows. Item number, outcomes, replacement and comments each span both
    // rows, while the progress heading spans columns four and five. That leaves the expected and
    // not-expected headings as the only cells of the second row, and they land under it. Each of
    // the three data rows then adds exactly six cells. A rating of 'E' checks the expected box and
    // 'Z' checks the not-expected box; any other character, such as an unset value, leaves both
    // boxes empty.
    TightTable body = 
        new TightTable(1f, 3, 3, 1, 1, 3)
          .addCells(
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.itemnum", l), PDFUtilities.FONT_BOLD, 1), 7)
              .setRowspanSelf(2)
              .setBackgroundColorSelf(BaseColor.LIGHT_GRAY)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE)
              .setHorizontalAlignmentSelf(Element.ALIGN_CENTER),
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.outcomes", l), PDFUtilities.FONT_BOLD, 1), 7)
              .setRowspanSelf(2)
              .setBackgroundColorSelf(BaseColor.LIGHT_GRAY)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE)
              .setHorizontalAlignmentSelf(Element.ALIGN_CENTER),              
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.replacement", l), PDFUtilities.FONT_BOLD, 1), 7)
              .setRowspanSelf(2)
              .setBackgroundColorSelf(BaseColor.LIGHT_GRAY)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE)
              .setHorizontalAlignmentSelf(Element.ALIGN_CENTER),
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.progress", l), PDFUtilities.FONT_BOLD, 1), 7)
              .setColspanSelf(2)
              .setBackgroundColorSelf(BaseColor.LIGHT_GRAY)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE)
              .setHorizontalAlignmentSelf(Element.ALIGN_CENTER),
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.comments", l), PDFUtilities.FONT_BOLD, 1), 7)
              .setRowspanSelf(2)
              .setBackgroundColorSelf(BaseColor.LIGHT_GRAY)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE)
              .setHorizontalAlignmentSelf(Element.ALIGN_CENTER),
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.expected", l), PDFUtilities.FONT_BOLD, 1), 6)
              .setBackgroundColorSelf(BaseColor.LIGHT_GRAY)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE)
              .setHorizontalAlignmentSelf(Element.ALIGN_CENTER),
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.notexpected", l), PDFUtilities.FONT_BOLD, 1), 6)
              .setBackgroundColorSelf(BaseColor.LIGHT_GRAY)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE)
              .setHorizontalAlignmentSelf(Element.ALIGN_CENTER),
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.1", l), PDFUtilities.FONT_BOLD, 1), 6)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE),
            new PaddedTightCell(new TightParagraph(sec.getDesiredOutcomes1()), 6),
            new PaddedTightCell(new TightParagraph(sec.getReplacementBehavior1()), 6),
            new PaddedTightCell(getCheckBox(sec.getRop1() == 'E'), 4),
            new PaddedTightCell(getCheckBox(sec.getRop1() == 'Z'), 6),
            new PaddedTightCell(new TightParagraph(sec.getComments1()), 4),
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.2", l), PDFUtilities.FONT_BOLD, 1), 6)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE),
            new PaddedTightCell(new TightParagraph(sec.getDesiredOutcomes2()), 6),
            new PaddedTightCell(new TightParagraph(sec.getReplacementBehavior2()), 6),
            new PaddedTightCell(getCheckBox(sec.getRop2() == 'E'), 4),
            new PaddedTightCell(getCheckBox(sec.getRop2() == 'Z'), 6),
            new PaddedTightCell(new TightParagraph(sec.getComments2()), 4),
            new PaddedTightCell(new TightParagraph(getText("iep.rpt.prog.bip.3", l), PDFUtilities.FONT_BOLD, 1), 6)
              .setVerticalAlignmentSelf(Element.ALIGN_MIDDLE),
            new PaddedTightCell(new TightParagraph(sec.getDesiredOutcomes3()), 6),
            new PaddedTightCell(new TightParagraph(sec.getReplacementBehavior3()), 6),
            new PaddedTightCell(getCheckBox(sec.getRop3() == 'E'), 4),
            new PaddedTightCell(getCheckBox(sec.getRop3() == 'Z'), 6),
            new PaddedTightCell(new TightParagraph(sec.getComments3()), 4)
              );
    

    // The order here is the top-to-bottom order on the page: spacer, title, spacer, then the
    // header and body grids, each wrapped in a padded cell of the root table.
    tblRoot.addCells(
        spacer4,
        new PaddedTightCell(title),
        spacer4,
        new PaddedTightCell(header),
        new PaddedTightCell(body)
        );

    // The watermark is added only while the section's status is in progress.
    if(sec.getStatus() == Section.STATUS_IN_PROGRESS)
    {
      addWatermark(pdfDocument, pdfWriter, extraData);
    }

    // Unlike the manifestation section, no page break follows this table, whatever the section
    // counters in extraData say.
    try {
      pdfDocument.add(tblRoot);
    } catch (DocumentException doc) {
      // Only the localized message of the DocumentException is kept in the PDFMakerException.
      throw new PDFMakerException(doc.getLocalizedMessage());
    }
  }
  
  @Override
  public boolean canHandle(Section section) {
    // Matches ReportOfProgressBip and any subclass, so the caller can choose this renderer by
    // section type.
    return (section instanceof ReportOfProgressBip);
  }
}
