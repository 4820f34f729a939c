/*
 * Report subtype stored in the shared reports table under the discriminator value "jasper". Its
 * constructor starts with an empty, mutable parameter set, which the upload code adds to directly,
 * and enables both CSV and PDF output.
 */
package net.dranerel.growiep.reports;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashSet;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue(value = "jasper")
public class JasperBasedReport extends Report implements Serializable {

    public JasperBasedReport() {
        this.parameters = new HashSet<>();
        setOutputCsv(true);
        setOutputPdf(true);
    }

    @Override
    public void init() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void run(int output, OutputStream os) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
