/*
 * Lays out one six-cell header row: a date title and value, a student title and value, and a
 * birth-date title and value. Each value is bold, centered and underlined by a bottom border,
 * while each title carries no border.
 */
package net.dranerel.growiep.documents.itext;

import com.itextpdf.text.Element;

public class StudentTitleTable extends TightTable {
    
    public StudentTitleTable(String dateTitle, String studentTitle,                             String dobTitle,
                             String date,      String student,     String dob) {
        
        // The widths sum to 18.8, so the student value column gets 8/18.8, about 43% of the row,
        // and the date title only about 5%.
        super(1f, 2f,          2.5f,         8f,      3.3f, 2f);
        
        // The cells are added in the same left-to-right order as the widths, so moving a cell here
        // also means reordering the widths above.
        this.addCells(
                new TightCell(dateTitle,    Element.ALIGN_RIGHT),
                new TightCell(date,         PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER).setBorders(TightCell.BORDER_BOTTOM),
                new TightCell(studentTitle, Element.ALIGN_CENTER),
                new TightCell(student,      PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER).setBorders(TightCell.BORDER_BOTTOM),
                new TightCell(dobTitle,     Element.ALIGN_CENTER),
                new TightCell(dob,          PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER).setBorders(TightCell.BORDER_BOTTOM));
        
    }
}
