/*
 * Describes the VJString component to the builder: its classes, display name, maker, icons, help
 * link, version, deploy files and its one output port. The constructor loads the component, bean
 * and customizer classes by name. The descriptor methods return null when that load failed.
 */
package com.sun.jpro.vj.components.string;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.Image;
import java.net.URL;

/**
 * VJComponentInfo for the VJString component.
 */
public class VJStringVJComponentInfo 
    extends SimpleVJComponentInfo {

    private Class   vjClass;
    private Class   beanClass;
    private Class   custClass;

    private static final String PKG                  = 
	"com.sun.jpro.vj.components.string";

    private static final String MANUFACTURER         =
       VJStringDTI18Ned.manufacturerName;

    private static final String MANUFACTURER_CONTACT =
      	VJStringDTI18Ned.contactInfo;

    private static final String SMALL_IMG            = "VJString16.gif";
    private static final String MEDIUM_IMG           = "VJString24.gif";
    private static final String LARGE_IMG            = "VJString32.gif";

    private static final int COMP_ID = 4;

    /**
     * Constructor
     */
    public VJStringVJComponentInfo() {
	// If any of the three lookups throws, all three fields are set to null, so a non-null vjClass
	// means every class was found.
	try {
	    vjClass   =
		Class.forName("com.sun.jpro.vj.components.string.VJString");
	    beanClass =
		Class.forName("com.sun.jpro.vj.components.string.StringFunc");
	    custClass =
		Class.forName("com.sun.jpro.vj.components.string.VJStringCustomizer");
	} catch (Exception e) {
	    vjClass   = null;
	    beanClass = null;
	    custClass = null;
	    ConsoleWarning.printStackTrace(e);
	}
    }

    /**
     * Used to get the definition of this component.
     */
    public VJComponentDescriptor getVJComponentDescriptor() {
	if (vjClass != null) {
	    VJComponentDescriptor c = new VJComponentDescriptor(vjClass,
								beanClass,
								custClass);
	    c.setCustomizerShownOnInstantiate(true);

	    c.setDisplayName(VJStringDTI18Ned.displayName);
	    
	    c.setManufacturerName(MANUFACTURER);
	    
	    return c;
	} else {
	    return null;
	}
    }

    /**
     * Used to get the descriptions of this components ports.
     */
    public VJPortDescriptor[] getVJPortDescriptors() {
	if (vjClass == null) {
	    return null;
	}
	// Only the result port is fixed here; the input ports are dynamic ports that VJStringPage adds
	// and removes.
	VJPortDescriptor[] portDesc = new VJPortDescriptor[] 
	   {
	   
           new VJPortDescriptor(
	       VJStringDTI18Ned.resultPortDispName, 
               VJStringDTI18Ned.resultPortShortDescr,
               VJPortDescriptor.OUT_ONLY,
               13,
               vjClass
           )
        };
        return portDesc;
    }

    public Image getSmallImage() {
	// Each image is fetched by file name through the inherited loadImage helper.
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


    public URL getHelpURL() {
	URL url = null;
	try {
	    // A help string that is not a well-formed URL throws here; the exception is swallowed and
	    // null is returned.
	    url =  new URL(VJStringDTI18Ned.helpUrl);
	}
	catch (Exception e) {
	}
	return url;
    }

    public String[] getDeployFilesList() {
	// Class names become resource paths by turning dots into slashes; for example, the StringFunc
	// class gives com/sun/jpro/vj/components/string/StringFunc.class.
	String[] files = {com.sun.jpro.vj.components.string.VJString.class.getName().replace('.', '/') + ".class", 
			  com.sun.jpro.vj.components.string.StringFunc.class.getName().replace('.', '/') + ".class"};
	return files;
    }

    public String getVersionID() {
	return VJStringDTI18Ned.versionID;
    }
}
