// Stand-in for Luban (top.zibin:Luban), which the registry does not serve: the filter deciding which paths get compressed.
package top.zibin.luban;

public interface CompressionPredicate {

    /** Returns true when the file at this path should be compressed; false leaves it as it is. */
    boolean apply(String path);
}
