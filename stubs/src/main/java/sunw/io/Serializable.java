// Stand-in for Java Studio's sunw.io.Serializable (Java Studio is not rebuilt here).
package sunw.io;

public interface Serializable extends java.io.Serializable {
}
