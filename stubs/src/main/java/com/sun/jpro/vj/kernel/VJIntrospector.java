// Stand-in for Java Studio's component introspector (Java Studio is not rebuilt here).
package com.sun.jpro.vj.kernel;

import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

/**
 * Finds the descriptors of a component's ports.
 */
public class VJIntrospector {

    /**
     * @return one descriptor per port in port order: the static ones from the
     * component's <ClassName>VJComponentInfo, then each dynamic port's own
     * (null for a dynamic port made without one)
     */
    public static VJPortDescriptor[] getVJPortDescriptors(VJComponent c) throws Exception {
        SimpleVJComponentInfo info = (SimpleVJComponentInfo)
            Class.forName(c.getClass().getName() + "VJComponentInfo").newInstance();
        VJPortDescriptor[] statics = info.getVJPortDescriptors();
        VJPortDescriptor[] all = new VJPortDescriptor[c.getNumberOfPorts()];
        for (int i = 0; i < all.length; i++) {
            all[i] = (i < c.getNumberOfStaticPorts()) ? statics[i]
                : c.getPortAt(i).getVJDynamicPortDescriptor();
        }
        return all;
    }
}
