package com.sun.jpro.vj.components.splitter;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.Image;
import java.net.URL;

/**
 *	VJSplitterVJComponentInfo is a subclass of SimpleVJComponentInfo.
 *	Only some of the methods are overriden here.
 *	The standard naming convention used:
 *
 *	<ComponentName>VJComponentInfo
 */

public class VJSplitterVJComponentInfo extends SimpleVJComponentInfo {

    /**
     *	returns the VJComponentDescriptor of this component.
     *	
     *	It is built from the component class and the customizer class.
     */
    public VJComponentDescriptor getVJComponentDescriptor() {
      try {
        Class vjcompClass = Class.forName("com.sun.jpro.vj.components.splitter.VJSplitter");
        Class customizerClass = Class.forName("com.sun.jpro.vj.components.splitter.VJSplitterCustomizer");
	VJComponentDescriptor c = new VJComponentDescriptor(
		vjcompClass,
		null,
		customizerClass );

	/*	The displayed names are internationalized using the
		class <ComponentName>DTI18Ned.
	*/
	c.setDisplayName( VJSplitterDTI18Ned.displayName );
	c.setManufacturerName( VJSplitterDTI18Ned.manufacturerName );
	return c;
      } catch (Exception e) {
	ConsoleWarning.print ("Exception occured in getVJComponentDescriptor: " +
		e.getMessage());
	ConsoleWarning.printStackTrace(e);
        return null;
      }
    }

    /**
     *  returns the VJPortDescriptor[] of this component, giving the
     *  names of the ports, the description of the port, the port
     *  direction and its type.
     */
    public VJPortDescriptor[] getVJPortDescriptors() {
      try {
        Class vjcompClass = Class.forName("com.sun.jpro.vj.components.splitter.VJSplitter");
        VJPortDescriptor inPortDesc = new VJPortDescriptor( 
		VJSplitterDTI18Ned.inPortDispName,
		VJSplitterDTI18Ned.inPortShortDescr,
		VJPortDescriptor.IN_ONLY,
		6,
		vjcompClass );

	VJPortDescriptor outPortDesc = new VJPortDescriptor( 
		VJSplitterDTI18Ned.outPortDispName,
		" ",
		VJPortDescriptor.OUT_ONLY,
		8,
		vjcompClass );

	VJPortDescriptor inOutPortDesc = new VJPortDescriptor( 
		VJSplitterDTI18Ned.inOutPortDispName,
		" ",
		VJPortDescriptor.TWO_WAY,
		3,
		vjcompClass );

	VJPortDescriptor ports[] = { inPortDesc, outPortDesc, inOutPortDesc };

	return ports;
      } catch (Exception e) {
	ConsoleWarning.print ("Exception occured in getPortDescriptors: " +
		e.getMessage());
	ConsoleWarning.printStackTrace(e);
        return null;
      }
    }

    /**
     * returns the small, medium and the large image for 
     * the component's icon. The names of the gif files
     * follows the convention of using the Icon16, Icon24 and
     * Icon32.
     */
    public Image getSmallImage()
    {
        Image img = loadImage("VJSplitterIcon16.gif");
        return img;
    }
    public Image getMediumImage()
    {
        Image img = loadImage("VJSplitterIcon24.gif");
        return img;
    }
    public Image getLargeImage()
    {
        Image img = loadImage("VJSplitterIcon32.gif");
        return img;
    }

    /**
     * returns the number identifying the type of this component.
     */
    public long getComponentID() {
        return 1;
    }
    public String getVersionID() {
        return VJSplitterDTI18Ned.versionID;
    }
    public String getContactInformation() {
        return VJSplitterDTI18Ned.contactInfo;
    }
    public java.net.URL getHelpURL() {
	java.net.URL url = null;
	try {
		url = new java.net.URL(VJSplitterDTI18Ned.helpUrl);
	} catch (Exception e) {
	}

	return url;
    }
    /**
     * Returns the array of strings which are the names of the files that
     * are contained in the deployment jar.
     */
    public String[] getDeployFilesList() {
	String[] files = {"com/sun/jpro/vj/components/splitter/VJSplitter.class"};
	return files;
    }

}
