/*
 * Describes the mux component to the design-time tool. It resolves VJMux and VJMuxCustomizer by
 * name under PKG, then builds a component descriptor and four two-way port descriptors from
 * VJMuxDTI18Ned text. It also returns icons, the help URL, contact and version text, and the
 * deploy list. The classes are looked up on every call, so a missing class makes either descriptor
 * method print a console warning and stack trace and return null instead of throwing.
 */
package com.sun.jpro.vj.components.mux;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.Image;
import java.net.URL;

public class VJMuxVJComponentInfo extends SimpleVJComponentInfo  {
    /**
     * Package prefix that both descriptor methods join with a simple class name for Class.forName;
     * it has to match the package these classes are declared in.
     */
    static String PKG = "com.sun.jpro.vj.components.mux";

    public VJComponentDescriptor getVJComponentDescriptor() {
	try {
            Class vjcompClass = Class.forName(PKG + ".VJMux");
            Class customizerClass = Class.forName(PKG + ".VJMuxCustomizer");
            // The second constructor argument is passed as null, while the third links
            // VJMuxCustomizer to the VJMux component.
            VJComponentDescriptor c = new VJComponentDescriptor(vjcompClass, null, customizerClass);
            c.setDisplayName(VJMuxDTI18Ned.displayName);
            c.setManufacturerName(VJMuxDTI18Ned.manufacturerName);
	    return c;
	} catch (Exception e) {
            ConsoleWarning.print("Exception occured in getVJComponentDescriptor: " +
                                 e.getMessage());
            ConsoleWarning.printStackTrace(e);
            return null;
        }
    }
    public VJPortDescriptor[] getVJPortDescriptors() {
	try {
            Class vjcompClass = Class.forName(PKG + ".VJMux");
            // port locations: 1 north, 5 south, 13 east, 9 west
            VJPortDescriptor  NPortDesc = null, SPortDesc = null;
            VJPortDescriptor  EPortDesc = null, WPortDesc = null;

            // All four ports share one display name, description and TWO_WAY direction, and differ
            // only in their location number.
            NPortDesc = new VJPortDescriptor(VJMuxDTI18Ned.portDispName,
					   VJMuxDTI18Ned.portShortDescr,
                                           VJPortDescriptor.TWO_WAY,
				           1,
                                           vjcompClass);

            SPortDesc = new VJPortDescriptor(VJMuxDTI18Ned.portDispName,
					   VJMuxDTI18Ned.portShortDescr,
                                           VJPortDescriptor.TWO_WAY,
				           5,
                                           vjcompClass);

            EPortDesc = new VJPortDescriptor(VJMuxDTI18Ned.portDispName,
					   VJMuxDTI18Ned.portShortDescr,
                                           VJPortDescriptor.TWO_WAY,
                                           13,
				           vjcompClass);

            WPortDesc = new VJPortDescriptor(VJMuxDTI18Ned.portDispName,
					   VJMuxDTI18Ned.portShortDescr,
                                           VJPortDescriptor.TWO_WAY,
                                           9,
				           vjcompClass);

            // The array order is north, south, east, west, not the numeric order of the location
            // codes (1, 5, 13, 9).
            VJPortDescriptor[] ports  = { NPortDesc, SPortDesc, EPortDesc,
                                          WPortDesc};
            return ports;
	} catch (Exception e) {
            ConsoleWarning.print("Exception occured in getPortDescriptors: " +
                                 e.getMessage());
            ConsoleWarning.printStackTrace(e);
            return null;
	}
    }
    public Image getSmallImage() {
	// The numbers in the icon names, 16, 24 and 32, follow the small, medium and large methods.
	Image img = loadImage("VJMuxIcon16.gif");
	return(img);
    }

    public Image getMediumImage() {
	Image img = loadImage("VJMuxIcon24.gif");
	return(img);
    }

    public Image getLargeImage() {
	Image img = loadImage("VJMuxIcon32.gif");
	return(img);
    }

    public long getComponentID() {
        return 1;
    }

    public String getContactInformation() {
        return VJMuxDTI18Ned.contactInfo;
    }

    public java.net.URL getHelpURL() {
        URL url = null;
        try {
            // A malformed or null helpUrl throws here, the empty catch swallows it, and the method
            // returns null.
            url = new URL(VJMuxDTI18Ned.helpUrl);
        } catch (Exception e) {
        }
        return(url);
    }

    public String[] getDeployFilesList() {
       // Only the VJMux class file is listed; neither the customizer nor this info class is
       // included.
       String[] files = {
            "com/sun/jpro/vj/components/mux/VJMux.class" };
       return files;
     }

  public String getVersionID() {
      return(VJMuxDTI18Ned.versionID);
  }
}
