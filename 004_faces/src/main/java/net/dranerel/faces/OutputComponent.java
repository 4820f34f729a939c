/*
 * Registers a JSF output component under its component type and makes it a naming container, so
 * its children get client ids scoped under its own id.
 */
package net.dranerel.faces;

import javax.faces.component.FacesComponent;
import javax.faces.component.NamingContainer;
import javax.faces.component.UINamingContainer;
import javax.faces.component.UIOutput;

/**
 * Composite naming container component
 */
@FacesComponent("d88faces.OutputComponent")
public class OutputComponent extends UIOutput implements NamingContainer {

  public static final String COMPONENT_TYPE = "d88faces.OutputComponent";

  /**
   * Family attribute
   */
  public String getFamily() {
    // Reports the standard naming-container family instead of the output family inherited from
    // UIOutput.
    return UINamingContainer.COMPONENT_FAMILY;
  }
}
