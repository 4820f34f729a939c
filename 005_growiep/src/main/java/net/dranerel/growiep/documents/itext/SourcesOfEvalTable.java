/*
 * Builds a table of evaluation sources, where each source is a checkbox cell followed by a
 * description cell. With the default widths of 1, 6, 1 and 6 the table has four columns, so two
 * checkbox-and-description pairs share a row. Each addSource call appends exactly two cells and
 * returns the table, so calls can be chained.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;

public class SourcesOfEvalTable extends TightTable {
    
    public SourcesOfEvalTable() {
        this(1f, 6f, 1f, 6f);
        
    }
    
    /**
     * The number of widths sets the column count. A checkbox-and-description pair fills two of
     * those columns.
     */
    public SourcesOfEvalTable(float ... widths) {
        super(widths);
        super.init();
    }
    
    public SourcesOfEvalTable addSource(Element checkbox, String desc) {
        addCells(new PaddedTightCell(checkbox));
        addCells(new PaddedTightCell(desc));
        return this;
    }
    
    /**
     * The description is followed by a space and then otherText in a bold underlined font. For
     * example, desc "Other:" and otherText "parent report" render as "Other: parent report", with
     * only the last two words styled.
     */
    public SourcesOfEvalTable addSource(Element checkbox, String desc, String otherText) {
        addCells(new PaddedTightCell(checkbox));
        TightParagraph other = new TightParagraph(desc + " ", PDFUtilities.FONT_DEFAULT);
        other.add(new Phrase(otherText, PDFUtilities.getBoldUnderlined()));
        addCells(new PaddedTightCell(other));
        return this;
    }
    
}
