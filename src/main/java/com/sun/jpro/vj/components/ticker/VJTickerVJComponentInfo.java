/*
 * Describes the ticker component to a visual builder. It loads the component, enclosing bean and
 * customizer classes by name and supplies a display name, two input ports, icons, a help link, a
 * version and the class files to deploy. Text values come from VJTickerDTI18Ned. The two
 * descriptor methods print a stack trace and return null instead of throwing when class lookup
 * fails.
 */
package com.sun.jpro.vj.components.ticker;

public class VJTickerVJComponentInfo extends com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo {
	/**
	 * Prefix for the class names built below for Class.forName, so it must match the package
	 * declaration.
	 */
	private static final String packageName = "com.sun.jpro.vj.components.ticker";

	public VJTickerVJComponentInfo() {
	}

	public com.sun.jpropub.vj.vjcomp.VJComponentDescriptor getVJComponentDescriptor() {
		try {
			java.lang.Class theClass, enclosingClass, vjcustomizerClass;
			// Any missing class makes forName throw. The catch below turns that into a null
			// result, so callers must check for null.
			theClass = java.lang.Class.forName(packageName + ".VJTicker");
			enclosingClass = java.lang.Class.forName(packageName + ".TickerBean");
			vjcustomizerClass = java.lang.Class.forName(packageName + ".VJTickerCustomizer");

			com.sun.jpropub.vj.vjcomp.VJComponentDescriptor compDesc = 
				new com.sun.jpropub.vj.vjcomp.VJComponentDescriptor(theClass, enclosingClass, vjcustomizerClass);
			compDesc.setDisplayName(VJTickerDTI18Ned.displayName);
			compDesc.setManufacturerName(VJTickerDTI18Ned.manufacturerName);
			return compDesc;
		} catch (Exception err) {
			System.out.println("Exception occured in getVJComponentDescriptor: " + err.getMessage());
			err.printStackTrace();
			return null;
		}
	}

        public com.sun.jpropub.vj.vjcomp.VJPortDescriptor[] getVJPortDescriptors() {
                try {
                        java.lang.Class portDestClass;
                        portDestClass = java.lang.Class.forName(packageName + ".VJTicker");
                        // 9 is the location of both input ports: west
                        com.sun.jpropub.vj.vjcomp.VJPortDescriptor xInPort =
                                new com.sun.jpropub.vj.vjcomp.VJPortDescriptor(VJTickerDTI18Ned.xInPortDispName,
				VJTickerDTI18Ned.xInPortShortDescr,
                                com.sun.jpropub.vj.vjcomp.VJPortDescriptor.IN_ONLY,
                                9,
                                portDestClass);
                        // Uses the same IN_ONLY direction, west location and target class as the x
                        // port, and differs only in its name and description text.
                        com.sun.jpropub.vj.vjcomp.VJPortDescriptor yInPort =
                                new com.sun.jpropub.vj.vjcomp.VJPortDescriptor(VJTickerDTI18Ned.yInPortDispName,
				VJTickerDTI18Ned.yInPortShortDescr,
                                com.sun.jpropub.vj.vjcomp.VJPortDescriptor.IN_ONLY,
                                9,
                                portDestClass);
                        // The order is fixed: the x port at index 0, the y port at index 1.
                        com.sun.jpropub.vj.vjcomp.VJPortDescriptor[] pds = new com.sun.jpropub.vj.vjcomp.VJPortDescriptor[2];
                        pds[0] = xInPort;
                        pds[1] = yInPort;
                        return pds;
                } catch (Exception err) {
                    System.out.println("Exception occured in getPortDescriptors: " + err.getMessage());
                    err.printStackTrace();
                    return null;
                }
        }

	public java.awt.Image getSmallImage() {
		java.awt.Image img = loadImage("VJTTIcon16.gif");
		return img;
	}

	public java.awt.Image getMediumImage() {
		java.awt.Image img = loadImage("VJTTIcon24.gif");
		return img;
	}

	public java.awt.Image getLargeImage() {
		java.awt.Image img = loadImage("VJTTIcon32.gif");
		return img;
	}

	public long getComponentID() {
		// A constant identifier of 1 that is the same for every instance.
		return 1L;
	};

	public String getContactInformation() {
		return VJTickerDTI18Ned.contactInfo;
	};

	public java.net.URL getHelpURL() {
		java.net.URL url = null;
		try {
			// A malformed helpUrl string makes this constructor throw. The empty catch swallows
			// it, so the method returns null.
			url = new java.net.URL(VJTickerDTI18Ned.helpUrl);
		} catch (Exception err) {
		}
		return url;
	};

	public String[] getDeployFilesList() {
		// Slash-separated class file paths relative to the classpath root, under the same package
		// as packageName.
		String[] strs =	{	
						"com/sun/jpro/vj/components/ticker/TickerBean.class",
						"com/sun/jpro/vj/components/ticker/Timer.class",
						"com/sun/jpro/vj/components/ticker/VJTicker.class",
						"com/sun/jpro/vj/components/ticker/TickerBeanEvent.class",
						"com/sun/jpro/vj/components/ticker/TickerBeanListener.class",
					};
		return strs;
	}

	public String getVersionID() {
		return VJTickerDTI18Ned.versionID;
	}
}
