package com.sun.jpro.vj.components.checkbox;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Image;
import java.net.URL;

/** 
* VJCheckBoxVJComponentInfo class.
* <p>
* Implementation of the VJComponentInfo interface for the CheckBox VJ component.
*/

public class VJCheckBoxVJComponentInfo extends SimpleVJComponentInfo{

  /**
   * Must match the package these classes live in, because the class names below are built from it
   * by plain string joining.
   */
  private 	static final String packageName = "com.sun.jpro.vj.components.checkbox";

/**
* Provides a descriptor containing detailed information about the
* component this class describes.
*/
public VJComponentDescriptor getVJComponentDescriptor()
    {
    try {
	// If any of these three classes fails to load, the exception is caught below and the caller
	// gets null instead of a descriptor.
	Class vjcompClass = Class.forName(packageName+".VJCheckBox");
	Class enclClass = Class.forName(packageName+".CheckBox");
	Class customizerClass = Class.forName(packageName+".VJCheckBoxCustomizer");
	VJComponentDescriptor c =  new VJComponentDescriptor(vjcompClass, enclClass, customizerClass);
	c.setDisplayName(VJMessageCatalog.getMessage("VJCheckbox.displayName"));
	c.setManufacturerName(VJMessageCatalog.getMessage("VJCheckbox.manufacturerName"));
	return c;
    }catch(Exception e) {
	// The failure is only logged, not rethrown.
	ConsoleWarning.print("Exception occured in getVJComponentDescriptor: "+e.getMessage());
	ConsoleWarning.printStackTrace(e);
	return null;
    }
}
    
/**
* Provides an array of port descriptors for all of the ports of the
* component.
*/
public VJPortDescriptor[] getVJPortDescriptors() {
    try {
    	Class vjcompClass = Class.forName(packageName+".VJCheckBox");
	// 13 is the location of the output port: east
	VJPortDescriptor outDesc = new VJPortDescriptor(VJMessageCatalog.getMessage("VJCheckbox.outputPort"),
						VJMessageCatalog.getMessage("VJCheckbox.outputMessage"),
						 VJPortDescriptor.OUT_ONLY,
						13, vjcompClass);
    	
	// Exactly one port. When the lookup fails, callers get null rather than an empty array.
	VJPortDescriptor ports[] = {outDesc};
        return ports;
    }catch(Exception e) {
	ConsoleWarning.print("Exception occured in getPortDescriptors: "+e.getMessage());
	ConsoleWarning.printStackTrace(e);
	return null;
    }
}
	
/**
* Returns a 16x16 icon.
*/
public Image getSmallImage(){
	Image img = loadImage("VJCheckBoxIcon16.gif");
	return img;
}

/**
* Returns a 24x24 icon.
*/
public Image getMediumImage(){
	Image img = loadImage("VJCheckBoxIcon24.gif");
	return img;
}

/**
* Returns a 32x32 icon.
*/
public Image getLargeImage(){
	Image img = loadImage("VJCheckBoxIcon32.gif");
	return img;
}

/**
* Unique ID of this component
*/
public long getComponentID(){
	return 1;
}

/**
* Contact information for the component
*/
public String getContactInformation(){
	return VJMessageCatalog.getMessage("VJCheckbox.sunSupport");
}

/**
* Returns a URL to help for this component
*/
public URL getHelpURL(){
 
	URL url = null;
	try{
	   // A malformed catalog value throws MalformedURLException, which leaves the result null.
	   url = new URL(VJMessageCatalog.getMessage("VJCheckbox.helpFile"));
	} catch(Exception e){
		// no help URL available; null is returned
	}
	return url;
}

/**
* Names of files needed to deploy this component
*/
public String[] getDeployFilesList(){
	// Each path is the package name with dots turned into slashes, so these must change together
	// with packageName.
	String[] files = {
		"com/sun/jpro/vj/components/checkbox/CheckBox.class",
		"com/sun/jpro/vj/components/checkbox/CheckBoxEvent.class",
		"com/sun/jpro/vj/components/checkbox/CheckBoxListener.class",
		"com/sun/jpro/vj/components/checkbox/VJCheckBox.class"
	};
	return files;
}


/**
* Release version ID of this component
*/
public String getVersionID(){
	return "1.0";
}

}
