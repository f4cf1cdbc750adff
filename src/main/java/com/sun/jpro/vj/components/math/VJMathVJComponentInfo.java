package com.sun.jpro.vj.components.math;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Image;
import java.net.URL;

/**
 * Component descriptor for the VJMath component.
 *
 * <li><b>MANUFACTURER</b> The name of the manufacturer.
 *
 * <li><b>MANUFACTURER_CONTACT</b> Information about how to reach the manufacturer.
 *
 * <li><b>SMALL_IMG</b> The file name of a 16x16 pixel version of the icon.
 *
 * <li><b>MEDIUM_IMG</b> The file name of a 24x24 pixel version of the icon.
 *
 * <li><b>LARGE_IMG</b> The file name of a 32x32 pixel version of the icon.
 *
 * <li><b>COMP_ID</b>	The component ID.
 * 
 */
public class VJMathVJComponentInfo extends SimpleVJComponentInfo {

    /** 
     * The component class.
     */
    private Class vjClass;

    /** 
     * The component back-end object class.
     */
    private Class beanClass;

    /** 
     * The component customizer class.
     */
    private Class custClass;

    private static final String PKG = 
	"com.sun.jpro.vj.components.math";

    private static final String MANUFACTURER = 
	VJMessageCatalog.getMessage("VJMath.manufacturerName");
    private static final String MANUFACTURER_CONTACT = 
	VJMessageCatalog.getMessage("VJMath.sunSupport");
    private static final String SMALL_IMG = "VJMath16.gif";
    private static final String MEDIUM_IMG = "VJMath24.gif";
    private static final String LARGE_IMG = "VJMath32.gif";
    private static final int COMP_ID = 4;


    public VJMathVJComponentInfo() {

	// initialize the same name(s) as in PKG above
	try {
	    vjClass = Class.forName(PKG + ".VJMath");
	    beanClass = Class.forName(PKG + ".ourMath");
	    custClass = Class.forName(PKG + ".VJMathCustomizer");
	} catch (Exception e) {
	    vjClass = null;
	    beanClass = null;
	    custClass = null;
	    ConsoleWarning.printStackTrace(e);
	}
    }

    public VJComponentDescriptor getVJComponentDescriptor() {
	if (vjClass != null) {
	    VJComponentDescriptor c = new VJComponentDescriptor(vjClass, 
			beanClass, custClass); 
	    c.setCustomizerShownOnInstantiate(true);
	    c.setDisplayName(
		VJMessageCatalog.getMessage("VJMath.displayName"));
	    c.setManufacturerName(MANUFACTURER);
	    return c;
	}

	return null;
    }

    public VJPortDescriptor[] getVJPortDescriptors() {
	if (vjClass == null) {
	    return null;
	}
	VJPortDescriptor[] portDesc = {
	    new VJPortDescriptor(
		VJMessageCatalog.getMessage("VJMath.result"),
		VJMessageCatalog.getMessage("VJMath.resultMessage"),
		VJPortDescriptor.OUT_ONLY,
		13,
		vjClass)
	};
	return portDesc;
    }

    public Image getSmallImage() {
	return loadImage(SMALL_IMG);
    }

    public Image getMediumImage() {
	return loadImage(MEDIUM_IMG);
    }

    public Image getLargeImage() {
	return loadImage(LARGE_IMG);
    }

    public long getComponentID() {
	return COMP_ID;
    }

    public String getContactInformation() {
	return MANUFACTURER_CONTACT;
    }

    /**
     * Help URL taken from the message catalog; null if it is malformed.
     */
    public URL getHelpURL() {
	URL r = null;
	try {
	    r = new URL(VJMessageCatalog.getMessage("VJMath.helpFile"));
	} catch (Exception e) {}
	return r;
    }

    /**
     * Class files needed at deploy time.
     */

    public String[] getDeployFilesList() {
	String[] s = { 
	    PKG.replace('.','/') + "/VJMath.class",
	    PKG.replace('.','/') + "/ourMath.class"
	};
	return s;
    }

    /**
     * Version identifier of this component.
     */
    public String getVersionID() {
	return "1.0";
    }
}
