/*
 * Loads through System.loadLibrary, which throws UnsatisfiedLinkError on failure, so load either
 * returns true or throws.
 */
package nativeloader;

public class SystemLibraryLoader implements LibraryLoader {
    @Override
    public boolean load(String libraryName){
        System.loadLibrary(libraryName);
        return true;
    }
}
