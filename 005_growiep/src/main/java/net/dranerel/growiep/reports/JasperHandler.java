/*
 * SAX handler that pulls the report name and the top-level parameter declarations out of a Jasper
 * report XML file. Callers parse with it and then read getReportName() and getParameters().
 * startDocument resets both, so a handler holds only the result of its last parse. Element text is
 * gathered in one shared builder that is replaced whenever a root, parameter, description or
 * default element opens, so at an element's end it holds just the text seen since then. Tag names
 * are matched on qName, ignoring case.
 */
package net.dranerel.growiep.reports;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class JasperHandler extends DefaultHandler {

    public static final String TAG_JR = "jasperReport";
    public static final String TAG_PARAM = "parameter";
    public static final String TAG_PARAMDESC = "parameterDescription";
    public static final String TAG_PARAM_DEFAULT = "defaultValueExpression";

    public static final String TAG_NAME = "name";
    public static final String TAG_CLASS = "class";

    /**
     * Stays null when the root element is not jasperReport or has no name attribute; ReportBean
     * then creates no record.
     */
    private String reportName;
    private List<ReportParameter> parameters;
    private ReportParameter currentParam;
    private StringBuilder builder;
    /**
     * Element depth, raised on every open tag and lowered on every close tag. The root is 1, so
     * its direct children are 2.
     */
    private int level;

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        setParameters(new ArrayList<ReportParameter>());
        reportName = null;
        builder = new StringBuilder();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // A parser may split one text node over several calls, so text is appended rather than
        // assigned.
        builder.append(ch, start, length);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        level++;

        if (qName != null && qName.equalsIgnoreCase(TAG_JR)) {
            builder = new StringBuilder();
            if (attributes != null) {
                reportName = attributes.getValue(TAG_NAME);
            }
        } else if (qName != null && qName.equalsIgnoreCase(TAG_PARAM) && level == 2) {
            // Only parameters that are direct children of the root (depth 2) start a new
            // ReportParameter.
            builder = new StringBuilder();
            currentParam = new ReportParameter();
            if (attributes != null) {
                currentParam.setName(attributes.getValue(TAG_NAME));
                String clazz = attributes.getValue(TAG_CLASS);
                // The class attribute sets the type code. Any other class leaves the type as
                // ReportParameter initialises it; e.g. class="java.util.Date" gives 4.
                if (clazz != null) {
                    // parameter types: 1 = string, 2 = double, 3 = integer, 4 = date
                    if (clazz.equalsIgnoreCase("java.lang.Integer")) {
                        currentParam.setParamType(3);
                    } else if (clazz.equalsIgnoreCase("java.lang.String")) {
                        currentParam.setParamType(1);
                    } else if (clazz.equalsIgnoreCase("java.util.Date")) {
                        currentParam.setParamType(4);
                    } else if (clazz.equalsIgnoreCase("java.lang.Double")) {
                        currentParam.setParamType(2);
                    }
                }
            }
        } else if (qName != null && currentParam != null && (qName.equalsIgnoreCase(TAG_PARAMDESC) || qName.equalsIgnoreCase(TAG_PARAM_DEFAULT))) {
            builder = new StringBuilder();
        }
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        super.endElement(uri, localName, name);
        level--;
        // The text is stored as received, without trimming, so surrounding whitespace and line
        // breaks are kept.
        if (name != null && currentParam != null && name.equalsIgnoreCase(TAG_PARAMDESC)) {
            currentParam.setDescription(builder.toString());
        } else if (name != null && name.equalsIgnoreCase(TAG_PARAM)) {
            // Any closing parameter element appends currentParam, which is null when its opening
            // tag was not collected at depth 2; ReportBean skips such null entries.
            parameters.add(currentParam);
            currentParam = null;
        } else if (name != null && currentParam != null && name.equalsIgnoreCase(TAG_PARAM_DEFAULT)) {
            System.out.println("here ");
            currentParam.setDefaultValue(builder.toString());
        }
    }

    public List<ReportParameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<ReportParameter> parameters) {
        this.parameters = parameters;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

}
