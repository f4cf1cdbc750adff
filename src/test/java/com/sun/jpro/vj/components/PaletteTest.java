/*
 * Loads the info class of each listed component by reflection and checks what the palette shows of
 * it: a descriptor naming a VJComponent class and a customizer class that can be instantiated,
 * display, manufacturer and contact text that do not begin with "VJ", version "1.0", one port
 * descriptor per static port with matching input direction, icon sizes, and deploy files that can
 * be found as resources.
 */
package com.sun.jpro.vj.components;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.kernel.VJHost;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import org.junit.jupiter.api.Test;

class PaletteTest {

    /**
     * Names relative to the components package; "VJComponentInfo" is appended to each to form the
     * info class name.
     */
    static final String[] COMPONENTS = {
        "checkbox.VJCheckBox", "constant.VJConstant", "logic.VJLogic", "math.VJMath", "mux.VJMux",
        "relational.VJRelational", "splitter.VJSplitter", "string.VJString", "ticker.VJTicker" };

    @Test
    void everyInfoDescribesItsComponentForThePalette() throws Exception {
        for (String name : COMPONENTS) {
            SimpleVJComponentInfo info = (SimpleVJComponentInfo)
                Class.forName("com.sun.jpro.vj.components." + name + "VJComponentInfo").newInstance();
            VJComponentDescriptor d = info.getVJComponentDescriptor();
            assertTrue(VJComponent.class.isAssignableFrom(d.getComponentClass()), name);
            assertNotNull(d.getCustomizerClass().newInstance(), name);
            assertFalse(d.getDisplayName().startsWith("VJ"), name);
            assertFalse(d.getManufacturerName().startsWith("VJ"), name);
            assertFalse(info.getContactInformation().startsWith("VJ"), name);
            assertEquals("1.0", info.getVersionID(), name);

            VJComponent c = VJHost.create(info, name, false);
            VJPortDescriptor[] ports = info.getVJPortDescriptors();
            assertEquals(c.getNumberOfStaticPorts(), ports.length, name);
            for (int i = 0; i < ports.length; i++) {
                assertFalse(ports[i].getDisplayName().startsWith("VJ"), name);
                // A descriptor with the IN_ONLY bit must belong to a port that has an input
                // transfer, and one without it to a port that has none.
                boolean in = (ports[i].getPortDirection() & VJPortDescriptor.IN_ONLY) != 0;
                assertEquals(in, c.getPortAt(i).getInputDataTransfer() != null, name + " port " + i);
            }

            // Only one dimension of each icon is checked: a small width of 16, a medium height of
            // 24 and a large width of 32.
            assertEquals(16, info.getSmallImage().getWidth(null), name);
            assertEquals(24, info.getMediumImage().getHeight(null), name);
            assertEquals(32, info.getLargeImage().getWidth(null), name);
            // Each deploy file is looked up through the test's class loader.
            for (String file : info.getDeployFilesList()) {
                assertNotNull(getClass().getClassLoader().getResource(file), file);
            }
        }
    }
}
